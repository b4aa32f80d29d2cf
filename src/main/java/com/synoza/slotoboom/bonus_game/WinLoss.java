/*
 * Holds a win label and a loss label, both hidden at creation; Win or Loss shows one, and Reset
 * hides both again.
 */
package com.synoza.slotoboom.bonus_game;

import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.slotoboom.RH;

public class WinLoss extends ItemsContainer {

	private StaticItem win = RH.Static("game", "prize-win-label");
	private StaticItem loss = RH.Static("game", "prize-loss-label");

	public WinLoss() {
		AddItem(win);
		AddItem(loss);

		Reset();
		// Each label's x is minus half its width, so it is centred horizontally on the container's
		// origin.
		win.x = -win.GetWidth() / 2;
		loss.x = -loss.GetWidth() / 2;
	}
	
	public void Loss() {
		loss.visible = true;
	}

	public void Reset() {
		win.visible = false;
		loss.visible = false;
	}

	public void Win() {
		win.visible = true;
	}
}
