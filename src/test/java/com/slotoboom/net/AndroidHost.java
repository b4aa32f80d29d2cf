package com.slotoboom.net;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.dalsano.slot.mach.gp.MainActivity;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.Root;

import org.mockito.stubbing.Answer;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

/**
 * Starts MainActivity as its host does, and plays the GL thread: Root.create() with only the GL
 * device stood in, and the runnables posted to that thread.
 */
public class AndroidHost {

	public static MainActivity Start() {
		// setup() takes the activity through create, start and resume, so onCreate has set up Cuc
		// before this returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** What the GL surface does when it comes up: Root.create() and the first resize. */
	public static Root CreateGame(MainActivity activity) {
		// Robolectric has no GL device; both fields are set so that code using either one reaches
		// the mock.
		Gdx.gl = Gdx.gl20 = MockGl();
		// The extension list the surface would read from the device: none.
		try {
			Field extensions = AndroidGraphics.class.getDeclaredField("extensions");
			extensions.setAccessible(true);
			extensions.set(Gdx.graphics, "");
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		// This is the Root that onCreate handed to initialize().
		Root root = (Root) Gdx.app.getApplicationListener();
		root.create();
		root.resize(960, 540);
		Idle();
		return root;
	}

	/** Runs what was posted to the GL thread, then what the UI thread has queued. */
	public static void RunGlThread(MainActivity activity) {
		Array<Runnable> posted = activity.getRunnables();
		Runnable[] runnables;
		// Copied and cleared under the lock, then run outside it, so a runnable that posts again
		// is left for the next call.
		synchronized (posted) {
			runnables = posted.toArray(Runnable.class);
			posted.clear();
		}
		for (Runnable r : runnables) r.run();
		// Runs what the GL runnables queued with runOnUiThread, such as the activity's own back
		// handling.
		Idle();
	}

	/** A touch at base-screen coordinates, as Root hands it on after mapping it through the camera. */
	public static void Click(float x, float y) {
		// Goes straight to Screens, past Root's camera mapping, so x and y are base-screen points.
		Cuc.GetScreens().ProcessDown(x, y);
		Cuc.GetScreens().ProcessUp();
		Idle();
	}

	public static void Idle() {
		// Robolectric's main looper does not run posted work by itself; this runs everything
		// queued on it.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	private static GL20 MockGl() {
		GL20 gl = mock(GL20.class);
		// Nonzero handles, because GL returns 0 from these calls on failure.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Shaders compile and link; no active attributes or uniforms are reported.
		Answer<Void> status = inv -> {
			int pname = inv.getArgument(1);
			IntBuffer params = inv.getArgument(2);
			// Only element 0 is written; every other query reads 0.
			params.put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		};
		doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		return gl;
	}
}
