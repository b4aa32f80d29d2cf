/*
 * Drives the libGDX application. On create it builds the sprite batch, registers itself for input,
 * loads and post-processes resources through Cuc, then starts and removes the splash screen. Each
 * resize records the pixel size, fits originCamera to the aspect ratio, stores the base-to-pixel
 * scale in ratio, and applies landscape or portrait to stretchedCamera and initialScreen. Each
 * frame updates initialScreen and then draws it through the camera SetCamera picked. Touches are
 * turned into world coordinates with that camera before they reach initialScreen. Update, drawing,
 * orientation changes, resume and touch handling wait until Start sets the start flag, and Start
 * holds the same lock that touchUp takes.
 */
package com.synoza.slotoboom;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.collision.Ray;
import com.synoza.items.InitialScreen;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.items.types.Size;

public class Root implements ApplicationListener, InputProcessor {

	private static final Size CURRENT_SCREEN = new Size();

	/**
	 * Base-screen units per pixel along each axis, set on every resize; in portrait the base width
	 * and height are swapped before dividing.
	 */
	public static Size ratio = new Size();

	/**
	 * Last orientation asked for. It is kept even before start so that UpdateLayout can replay it
	 * when Start runs.
	 */
	private boolean isPortrait;
	private boolean load;
	private boolean start;

	private OrthographicCamera currentCamera;
	private OrthographicCamera originCamera;
	private OrthographicCamera stretchedCamera;
	private SpriteBatch spriteBatch;

	private ItemCallback initCallback;
	private InitialScreen initialScreen;
	private ResourceManager resources;

	public Root(InitialScreen initialScreen, ResourceManager resources, ItemCallback initCallback) {
		start = false;
		isPortrait = false;
		load = false;
		this.initialScreen = initialScreen;
		this.resources = resources;
		this.initCallback = initCallback;

		originCamera = new OrthographicCamera();
		stretchedCamera = new OrthographicCamera();
	}

	/**
	 * Long side over short side, so the result is at least 1 whichever way the screen turns;
	 * 1920x1080 and 1080x1920 both give about 1.78.
	 */
	private float GetAspectRatio(int w, int h) {
		return w > h ? (float) w / (float) h : (float) h / (float) w;
	}

	public static Size GetCurrentScreen() {
		return CURRENT_SCREEN;
	}

	/**
	 * Runs synchronously inside create, so Start and the splash removal both happen before the
	 * first render call.
	 */
	private void Load() {
		Cuc.Resources().Load();

		Cuc.Resources().PostProcess();

		Start();

		Cuc.Preloader().RemoveSplashScreen();
	}

	private void Render(float deltaTime) {

		if (start) {
			// Clears to fully transparent and pairs with the premultiplied-alpha blend below,
			// which adds the source colour unscaled and scales the destination by one minus the
			// source alpha.
			Gdx.gl.glClearColor(0, 0, 0, 0);

			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			Gdx.gl.glEnable(GL20.GL_DITHER);
			spriteBatch.enableBlending();

			spriteBatch.setBlendFunction(GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_ALPHA);

			currentCamera.update();

			spriteBatch.setProjectionMatrix(currentCamera.combined);

			spriteBatch.begin();

			initialScreen.Draw(spriteBatch);
			// finish
			spriteBatch.end();

			// Drawn after end, so the batch has already flushed its sprites.
			initialScreen.DrawPrimitives();
		} else {
			// Until start, each frame is only an opaque black clear.
			Gdx.gl.glClearColor(0, 0, 0, 1);

			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		}
	}

	private void SetAspectRatioNormal(int w, int h) {

		// The base height is kept and the view widens, so a 2:1 landscape screen gets a viewport
		// twice the base height wide, centred on the base area so that the extra shows on both
		// sides. In portrait the ratio is below 1, so dividing the base height by it makes the
		// view taller instead.
		float ratio = (float) w / (float) h;

		if (w > h) {
			originCamera.viewportWidth = ratio * Params.BASE_SCREEN.h;
			originCamera.viewportHeight = Params.BASE_SCREEN.h;

			originCamera.position.set(Params.BASE_SCREEN.w / 2.0f, Params.BASE_SCREEN.h / 2.0f, 0.0f);
		} else {
			originCamera.viewportWidth = Params.BASE_SCREEN.h;
			originCamera.viewportHeight = Params.BASE_SCREEN.h / ratio;

			originCamera.position.set(Params.BASE_SCREEN.h / 2.0f, Params.BASE_SCREEN.w / 2.0f, 0.0f);
		}
	}

	/**
	 * Used when the ratio is below 1.5. The viewport is exactly the base size, swapped in
	 * portrait, so the image stretches to fill the screen.
	 */
	private void SetAspectRatioSmall(int w, int h) {
		if (w > h) {
			originCamera.viewportWidth = Params.BASE_SCREEN.w;
			originCamera.viewportHeight = Params.BASE_SCREEN.h;

			originCamera.position.set(Params.BASE_SCREEN.w / 2.0f, Params.BASE_SCREEN.h / 2.0f, 0.0f);
		} else {
			originCamera.viewportWidth = Params.BASE_SCREEN.h;
			originCamera.viewportHeight = Params.BASE_SCREEN.w;

			originCamera.position.set(Params.BASE_SCREEN.h / 2.0f, Params.BASE_SCREEN.w / 2.0f, 0.0f);
		}
	}

	private void Update(float deltaTime) {
		if (start) {
			initialScreen.Update(deltaTime);
		}
	}

	/**
	 * Only place currentCamera is assigned, and drawing and touch handling read it once start is
	 * true. Other enum values leave it unchanged.
	 */
	public void SetCamera(Camera camera) {

		switch (camera) {
			case ORIGIN:
				currentCamera = originCamera;
				break;
			case STRETCHED:
				currentCamera = stretchedCamera;
				break;
			default:
				break;
		}
	}

	void SetLandscape() {
		isPortrait = false;

		if (start) {
			stretchedCamera.viewportWidth = Params.BASE_SCREEN.w;
			stretchedCamera.viewportHeight = Params.BASE_SCREEN.h;

			stretchedCamera.position.set(Params.BASE_SCREEN.w / 2.0f, Params.BASE_SCREEN.h / 2.0f, 0.0f);

			initialScreen.SetLandscape();
		}
	}

	void SetPortrait() {
		isPortrait = true;

		if (start) {
			stretchedCamera.viewportWidth = Params.BASE_SCREEN.h;
			stretchedCamera.viewportHeight = Params.BASE_SCREEN.w;

			stretchedCamera.position.set(Params.BASE_SCREEN.h / 2.0f, Params.BASE_SCREEN.w / 2.0f, 0.0f);

			initialScreen.SetPortrait();
		}
	}

	public void Start() {
		// Shares this lock with touchUp, so a release cannot be handled while start is being set
		// and the layout applied.
		synchronized (this) {
			start = true;

			UpdateLayout();

			initCallback.Event(0);
		}
	}

	void UpdateLayout() {
		if (isPortrait) {
			SetPortrait();
		} else {
			SetLandscape();
		}
	}

	public void create() {
		spriteBatch = new SpriteBatch();

		Gdx.input.setInputProcessor(this);

		Load();
	}

	public void dispose() {
		spriteBatch.dispose();
	}

	public boolean keyDown(int keycode) {
		return false;
	}

	public boolean keyTyped(char character) {

		// Space acts as back. False is returned so the key is not marked as handled.
		if (character == ' ') {
			Cuc.GetScreens().Back();
		}

		return false;
	}

	public boolean keyUp(int keycode) {
		return false;
	}

	public void pause() {
	}

	public void render() {
		float dt = Gdx.graphics.getDeltaTime();

		Update(dt);

		Render(dt);
	}

	public void resize(int width, int height) {

		Gdx.app.log("DEBUG", "resize: " + width + ", " + height);

		CURRENT_SCREEN.w = width;
		CURRENT_SCREEN.h = height;

		// For example, 1024x768 gives 1.33, which is below 1.5, so the small-ratio layout is used;
		// 1920x1080 gives 1.78 and takes the normal one.
		float ratio = GetAspectRatio(width, height);

		if (ratio >= 1.5) {
			SetAspectRatioNormal(width, height);
		} else {
			SetAspectRatioSmall(width, height);
		}

		if (width > height) {
			Root.ratio.w = Params.BASE_SCREEN.w / width;
			Root.ratio.h = Params.BASE_SCREEN.h / height;

			SetLandscape();
		} else {
			Root.ratio.w = Params.BASE_SCREEN.h / width;
			Root.ratio.h = Params.BASE_SCREEN.w / height;

			SetPortrait();
		}
	}

	public void resume() {
		if (start) {
			initialScreen.Resume();
		}
	}

	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		if (start) {
			// For an orthographic camera the pick ray starts at the world point under the pixel,
			// so the screen gets coordinates in camera units.
			Ray ray = currentCamera.getPickRay(x, y);

			initialScreen.ProcessDown(ray.origin.x, ray.origin.y);
		}

		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		if (start) {
			Ray ray = currentCamera.getPickRay(x, y);

			initialScreen.ProcessMove(ray.origin.x, ray.origin.y);
		}

		return false;
	}

	public boolean mouseMoved(int x, int y) {
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		synchronized (this) {
			if (start) {
				initialScreen.ProcessUp();
			}
		}

		return false;
	}
}
