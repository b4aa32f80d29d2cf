package com.synoza.slotoboom;

import com.synoza.items.Font;
import com.synoza.items.resources.ResourceManager;
import com.synoza.resource.Fonts;
import com.synoza.resource.Sounds;

/**
 * A game-specific ResourceManager. The constructor turns a target size and a resource size into
 * scale factors. Load then brings in fonts, the lobby and game packs, the language pack and the
 * slot sounds, in that order.
 */
public class Resources extends ResourceManager {

	public Resources(float width, float height, float w, float h, String lang){
		// Passes width/w and height/h, so DesktopStarter's 360, 240, 960 and 640 give 0.375 on
		// both axes.
		super(width / w, height / h, lang);
	}
	private void LoadFonts(){
		// The pack is loaded before any Font is built, because each Font names the "fonts" pack.
		LoadPack("fonts");

		AddFont(Fonts.FONT_NORMAL, new Font(-4.0f, 20.0f, "fonts", Fonts.FONT_NORMAL, this));
		AddFont(Fonts.FONT_MONEY, new Font(-2.0f, 20.0f, "fonts", Fonts.FONT_MONEY, this));
		AddFont(Fonts.FONT_BUY, new Font(-2.0f, 20.0f, "fonts", Fonts.FONT_BUY, this));
		AddFont(Fonts.FONT_BUY_DISCOUNT, new Font(-4.5f, 20.0f, "fonts", Fonts.FONT_BUY_DISCOUNT, this));
		AddFont(Fonts.FONT_BUY_CREDITS, new Font(-5.0f, 20.0f, "fonts", Fonts.FONT_BUY_CREDITS, this));
		
		AddFont(Fonts.FONT_LEVEL, new Font( -1.0f, 20.0f, "fonts", Fonts.FONT_LEVEL, this));
		AddFont(Fonts.FONT_DIGIT, new Font( 0.0f, 20.0f, "fonts", Fonts.FONT_DIGIT, this));
		AddFont(Fonts.FONT_FREE_SPINS, new Font( 0.0f, 20.0f, "fonts", Fonts.FONT_FREE_SPINS, this));
		AddFont(Fonts.FONT_GAME_LEVEL, new Font( 0.0f, 20.0f, "fonts", Fonts.FONT_GAME_LEVEL, this));
		AddFont(Fonts.FONT_HELP_TEXT, new Font( -3.75f, 10.0f, "fonts", Fonts.FONT_HELP_TEXT, this));
		AddFont(Fonts.FONT_HELP_WILD_PRIZES, new Font( -3.5f, 9.0f, "fonts", Fonts.FONT_HELP_WILD_PRIZES, this));
		AddFont(Fonts.FONT_HELP_PRIZES, new Font( -4.0f, 20.0f, "fonts", Fonts.FONT_HELP_PRIZES, this));
		AddFont(Fonts.FONT_OPTIONS_LABELS, new Font( -5.0f, 16.0f, "fonts", Fonts.FONT_OPTIONS_LABELS, this));
		AddFont(Fonts.FONT_DIALOG_TEXT, new Font( 0.0f, 15.0f, "fonts", Fonts.FONT_DIALOG_TEXT, this));
		AddFont(Fonts.FONT_BONUS_TIMER, new Font( -5.0f, 20.0f, "fonts", Fonts.FONT_BONUS_TIMER, this));
	}

	@Override
	public void Load() {
		// Fonts load first; LoadFonts is private and reached only from here.
		LoadFonts();
		LoadPack("lobby");
		LoadPack("game");
		LoadLangPack();
		LoadSounds(Sounds.slot);
	}
}
