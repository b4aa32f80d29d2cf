/*
 * Works as a global registry: each platform service and shared object sits in a static field with
 * a setter and, for most, a getter. DesktopStarter fills most slots before the window opens.
 * Nothing checks for null, so a getter or forwarding call made before its setter returns null or
 * throws. root and gameLoader have no getter and are reached only through ChangeCamera and
 * LoadInBackground.
 */
package com.synoza.slotoboom;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.data.Data;
import com.synoza.slotoboom.lobby.Lobby;
import com.synoza.system.IDailyBonus;
import com.synoza.system.IDialogs;
import com.synoza.system.IGameLoader;
import com.synoza.system.IMarket;
import com.synoza.system.IMoreApps;
import com.synoza.system.IPreferences;
import com.synoza.system.IPreloader;
import com.synoza.system.IShare;

public class Cuc {
	private static Screens screens;
	private static ResourceManager resources;
	private static Root root;
	private static IPreloader preloader;
	private static IPreferences prefs;
	private static IDialogs dialogs = null;
	private static IGameLoader gameLoader = null;
	/**
	 * The only slot created here, so GetData never returns null.
	 */
	private static Data data = new Data();
	private static Lobby lobby;
	private static IDailyBonus dailyBonus;
	private static IMarket market;
	private static IShare share;
	private static ShapeRenderer shapeRenderer; 
	private static IMoreApps moreApps;

	public static IMoreApps MoreApps(){
		return moreApps;
	}

	public static void SetMoreApps(IMoreApps ma){
		moreApps = ma;
	}

	public static void SetShapeRenderer(ShapeRenderer sr){
		shapeRenderer = sr;
	}

	/**
	 * Null until the Root callback in DesktopStarter creates the renderer, which needs the GL
	 * context.
	 */
	public static ShapeRenderer GetShapeRenderer(){
		return shapeRenderer;
	}

	public static Lobby GetLobby(){
		return lobby;
	}

	public static void SetLobby(Lobby l){
		lobby = l;
	}

	public static void SetShare(IShare sh){
		share = sh;
	}
	public static IShare Share(){
		return share;
	}

	public static void SetDailyBonus(IDailyBonus db){
		dailyBonus = db;
	}
	public static IDailyBonus DailyBonus(){
		return dailyBonus;
	}

	public static void SetMarket(IMarket m){
		market = m;
	}

	public static IMarket Market(){
		return market;
	}

	public static Data GetData(){
		return data;
	}

	public static Screens GetScreens(){
		return screens;
	}
	public static void SetScreens(Screens sc){
		screens = sc;
	}

	public static void SetResources(ResourceManager res){
		resources = res;
	}

	public static ResourceManager Resources(){
		return resources;
	}

	public static void SetRoot(Root r){
		root = r;
	}

	public static void SetPreloader(IPreloader p){
		preloader = p;
	}

	public static IPreloader Preloader(){
		return preloader;
	}
	public static void SetPreferences(IPreferences p){
		prefs = p;
	}
	public static IPreferences Prefs(){
		return prefs;
	}
	public static void SetDialogs(IDialogs d){
		dialogs = d;
	}
	public static IDialogs Dialogs(){
		return dialogs;
	}
	public static void SetGameLoader(IGameLoader gl){
		gameLoader = gl;
	}
	/**
	 * Throws NullPointerException if SetGameLoader has not run.
	 */
	public static void LoadInBackground(ItemCallback callback){
		gameLoader.Load(callback);
	}
	/**
	 * Needs SetRoot first; DesktopStarter calls SetRoot just before ChangeCamera.
	 */
	public static void ChangeCamera(Camera sc){
		root.SetCamera(sc);
	}
}
