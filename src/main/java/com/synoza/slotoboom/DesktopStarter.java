/*
 * Starts the desktop build. It creates Resources scaled from the base screen to the resource size
 * and registers the lobby as a scene. It then fills Cuc with the Root and desktop or dummy
 * services before opening the LWJGL3 window. Root's callback finishes the setup that needs a
 * running GL context.
 */
package com.synoza.slotoboom;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.lobby.Lobby;
import com.synoza.system.DailyBonusDummy;
import com.synoza.system.DesktopMarketDummy;
import com.synoza.system.DesktopMoreApps;
import com.synoza.system.DesktopPreferencesDummy;
import com.synoza.system.DesktopPreloader;
import com.synoza.system.DialogsDummy;
import com.synoza.system.GameLoaderDummy;
import com.synoza.system.ShareDummy;

public class DesktopStarter {
	/**
	 * Used both for Resources and for Strings.SetLanguage in the Root callback, so the assets and
	 * the texts use the same language.
	 */
	private static final String LANG = "en";

	static private ResourceManager resources;
	static private Root root;

	public static void main (String [] args) {
		// With these Params the scale factors are 360/960 = 0.375 and 240/640 = 0.375.
		resources = new Resources(
				Params.BASE_SCREEN.w,
				Params.BASE_SCREEN.h, 
				Params.RES_SIZE.w,
				Params.RES_SIZE.h,
				LANG);
		
		Cuc.SetResources(resources);

		final Lobby lobby = new Lobby();
		final Screens screens = new Screens();
		screens.AddScene(lobby);
		// The lobby is initialised from the Root callback, not here. The ShapeRenderer needs the GL
		// context and the texts need Gdx.files, so both are set there too, before the lobby.
		Root r = new Root(screens, resources, new ItemCallback() {
			@Override public void Event(long id) {
				Cuc.SetShapeRenderer(new ShapeRenderer());
				Strings.SetLanguage(LANG);
				lobby.Init();
			}
		});
		
		Cuc.SetPreloader(new DesktopPreloader());
		// Must come before ChangeCamera, which calls root.SetCamera.
		Cuc.SetRoot(r);
		Cuc.ChangeCamera(Camera.STRETCHED);
		Cuc.SetPreferences(new DesktopPreferencesDummy());
		Cuc.SetDialogs(new DialogsDummy());
		Cuc.SetGameLoader(new GameLoaderDummy());
		Cuc.SetScreens(screens);
		
		Cuc.SetDailyBonus(new DailyBonusDummy());
		Cuc.SetMarket(new DesktopMarketDummy());
		Cuc.SetShare(new ShareDummy());
		Cuc.SetMoreApps(new DesktopMoreApps());

		// The window is 960x540. The constructor returns only when the window closes.
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Slotoboom");
		config.setWindowedMode(960, 540);
		new Lwjgl3Application(r, config);
	}
}
