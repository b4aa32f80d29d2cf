package com.slotoboom.net;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.chartboost.sdk.Chartboost;
import com.dalsano.slot.mach.gp.NotifService;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.Params;
import com.synoza.slotoboom.Resources;
import com.synoza.slotoboom.Root;
import com.synoza.slotoboom.Screens;
import com.synoza.slotoboom.lobby.Lobby;
import com.synoza.system.AndroidDailyBonus;
import com.synoza.system.AndroidDialogs;
import com.synoza.system.AndroidGameLoader;
import com.synoza.system.AndroidMarket;
import com.synoza.system.AndroidMoreApps;
import com.synoza.system.AndroidPreferences;
import com.synoza.system.AndroidPreloader;
import com.synoza.system.AndroidShare;

import java.util.Locale;

/**
 * Android entry point. It builds the same core objects as DesktopStarter, puts the Android
 * services into Cuc and hands Root to libGDX; a splash covers the screen until loading is done.
 */
public class SlotoboomActivity extends AndroidApplication {

	/**
	 * A plain placeholder view over the game until Root has loaded the resources.
	 */
	public class SplashScreen {
		final View view;

		SplashScreen() {
			view = new View(SlotoboomActivity.this);
			view.setBackgroundColor(Color.rgb(30, 42, 74));
			addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}

		/**
		 * Root calls this from the GL thread, so the view is taken off on the UI thread.
		 */
		public void Remove() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The view may already be detached, for example when Remove runs a second
					// time; then nothing is removed.
					ViewGroup parent = (ViewGroup) view.getParent();
					if (parent != null) parent.removeView(view);
				}
			});
		}
	}

	public SplashScreen splashScreen;

	private Chartboost chartboost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Worked out once, so the resources and the texts set in the callback below use the same
		// language.
		final String lang = Strings.CheckLanguageSupport(Locale.getDefault().getLanguage());
		ResourceManager resources = new Resources(
				Params.BASE_SCREEN.w,
				Params.BASE_SCREEN.h,
				Params.RES_SIZE.w,
				Params.RES_SIZE.h,
				lang);

		Cuc.SetResources(resources);

		final Lobby lobby = new Lobby();
		final Screens screens = new Screens();
		screens.AddScene(lobby);
		// The ShapeRenderer needs the GL context and the texts need Gdx.files, so both wait for
		// the callback that Root calls from create().
		Root root = new Root(screens, resources, new ItemCallback() {
			@Override public void Event(long id) {
				Cuc.SetShapeRenderer(new ShapeRenderer());
				Strings.SetLanguage(lang);
				lobby.Init();
			}
		});

		// Made before SetMoreApps below, which takes it; ShowInterstitial uses the same instance.
		chartboost = new Chartboost(this);

		Cuc.SetPreloader(new AndroidPreloader(this));
		Cuc.SetRoot(root);
		Cuc.ChangeCamera(Camera.STRETCHED);
		Cuc.SetPreferences(new AndroidPreferences(getSharedPreferences(Params.SHARED_PREFS_NAME, MODE_PRIVATE)));
		Cuc.SetDialogs(new AndroidDialogs(this));
		Cuc.SetGameLoader(new AndroidGameLoader(this));
		Cuc.SetScreens(screens);

		Cuc.SetDailyBonus(new AndroidDailyBonus(this));
		Cuc.SetMarket(new AndroidMarket(this));
		Cuc.SetShare(new AndroidShare(this));
		Cuc.SetMoreApps(new AndroidMoreApps(chartboost));

		// Must follow every Cuc setter above, since Root and the lobby read Cuc once the GL
		// surface calls Root.create().
		initialize(root, new AndroidApplicationConfiguration());
		// Added after initialize() so that it lies over the game view; initialize() sets the
		// content view and would replace a view added before it.
		splashScreen = new SplashScreen();

		// The 72-hour daily bonus reminder.
		startService(new Intent(this, NotifService.class));
	}

	/**
	 * Does nothing when show is false.
	 */
	public void ShowInterstitial(boolean show) {
		if (show) chartboost.showInterstitial();
	}

	/**
	 * Screens live on the GL thread, so the back step runs there; the activity is left only when
	 * there is nothing to go back to.
	 */
	@Override
	public void onBackPressed() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// Back returns false only when there is no earlier scene; otherwise the step is
				// taken in the game.
				if (!Cuc.GetScreens().Back()) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Calls Activity's own back handling, not this override, which would
							// post to the GL thread again.
							SlotoboomActivity.super.onBackPressed();
						}
					});
				}
			}
		});
	}
}
