/*
 * Defines a window with a yes button and a no button side by side on one row near the bottom. Both
 * buttons get null callbacks, so this class attaches no action to a tap.
 */
package com.synoza.slotoboom.lobby.windows;

import com.synoza.items.ClickableItem;
import com.synoza.slotoboom.RH;

public class YesNoDialog extends CucWindow {
	
	private ClickableItem yesButton = new ClickableItem(RH.LangSprite("yes-button"), null), noButton = new ClickableItem(RH.LangSprite("no-button"), null);
	
	public YesNoDialog() {
		AddItem(yesButton);
		AddItem(noButton);
		
		// Buttons sit 155 units apart horizontally, both 10 units up from the bottom.
		yesButton.x = 30;
		noButton.x = 185;
		
		noButton.y = 10;
		yesButton.y = 10;
	}

}
