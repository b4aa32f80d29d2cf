/*
 * An OK dialog announcing a new level: a message with the level and credits awarded, and an
 * optional icon of a newly opened game. The caption under the message is shown only when an icon
 * sprite is given.
 */
package com.synoza.slotoboom.lobby.windows;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.CenteredText;
import com.synoza.items.StaticItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.Cuc;

public class NewLevelWindow extends OkDialog {
	private CenteredText info = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_DIALOG_TEXT));
	private CenteredText newGame = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_DIALOG_TEXT));
	private StaticItem icon = new StaticItem(null);

	public NewLevelWindow() {
		AddItem(info);
		AddItem(icon);
		AddItem(newGame);

		info.x = 140;
		info.y = 125;

		newGame.x = 140;
		newGame.y = 95;

		icon.x = 120;
		icon.y = 47;
		
		newGame.SetText(Strings.Get("new-game-access"));
	}

	/**
	 * A null sprite hides the caption and still clears the icon, so the dialog can announce a
	 * level with no game attached.
	 */
	public void SetIcon(Sprite sprite) {
		if (sprite == null) {
			newGame.visible = false;
		} else {
			newGame.visible = true;
		}
		
		icon.SetSprite(sprite);
	}

	/**
	 * Each string's "{1}" is replaced with its number, and the two lines are joined with a
	 * newline. Level 5 and 1000 credits fill the first and second strings respectively.
	 */
	public void SetParams(int level, int credits) {
		info.SetText(Strings.Get("new-level-2").replace("{1}", level + "") + "\n"+Strings.Get("new-credits").replace("{1}", credits + ""));
	}
}
