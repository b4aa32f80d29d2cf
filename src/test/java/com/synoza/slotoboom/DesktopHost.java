package com.synoza.slotoboom;

import com.badlogic.gdx.Gdx;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the desktop program as DesktopStarter starts it, in a real window (under Xvfb here), and
 * does the tests' work on its GL thread.
 */
public class DesktopHost {

	/**
	 * Started once and shared by every test in the JVM; the program keeps its state between tests.
	 */
	private static Thread program;

	public static synchronized void Start() throws Exception {
		if (program == null) {
			program = new Thread(() -> DesktopStarter.main(new String[0]), "desktop");
			// A daemon thread, so the open window does not keep the JVM alive after the tests end.
			program.setDaemon(true);
			program.start();
			long deadline = System.currentTimeMillis() + 60000;
			while (Gdx.app == null && System.currentTimeMillis() < deadline) Thread.sleep(50);
		}
		// Returns only once the program runs frames, which is later than Gdx.app being set.
		OnGl(() -> null);
	}

	/** Runs the call on the GL thread, between two frames, and hands back its result. */
	public static <T> T OnGl(Callable<T> call) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<T>();
		Gdx.app.postRunnable(() -> {
			try {
				result.complete(call.call());
			} catch (Throwable t) {
				// Assertion errors inside the call reach the test thread too, wrapped in
				// ExecutionException by get.
				result.completeExceptionally(t);
			}
		});
		return result.get(60, TimeUnit.SECONDS);
	}

	/** A mouse click at a point of the 360x240 base screen, in the 960x540 window's pixels. */
	public static void Click(float x, float y) throws Exception {
		// Base y points up and window y points down. For example, (180, 165) gives px = round(480)
		// = 480 and py = round(168.75) = 169.
		final int px = Math.round(x * 960 / 360), py = Math.round((240 - y) * 540 / 240);
		OnGl(() -> {
			Root root = (Root) Gdx.app.getApplicationListener();
			root.touchDown(px, py, 0, 0);
			root.touchUp(px, py, 0, 0);
			return null;
		});
	}

	/** Lets the program run a few frames (animations, timers). */
	public static void Frames(int n) throws Exception {
		for (int i = 0; i < n; i++) OnGl(() -> null);
	}

	@SuppressWarnings("unchecked")
	public static <T> T Get(Object owner, String name) throws Exception {
		// Walks up the superclasses, because a field may be declared on a base class. Private
		// fields are read through setAccessible.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
