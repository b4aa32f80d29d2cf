/*
 * Groups three prize labels (tie, win, loss) in one container and switches which one shows; every
 * method leaves at most one visible.
 */
package com.synoza.slotoboom.double_game;

import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.slotoboom.RH;

public class TieWinLoss extends ItemsContainer {
	private StaticItem tie = RH.Static("game", "prize-tie-label");
	private StaticItem win = RH.Static("game", "prize-win-label");
	private StaticItem loss = RH.Static("game", "prize-loss-label");
	
	public TieWinLoss() {
		// Starts with all labels hidden until a result is set.
		Hide();
		
		AddItem(tie);
		AddItem(win);
		AddItem(loss);
	}
	
	public void Hide() {
		tie.visible = false;
		win.visible = false;
		loss.visible = false;
	}
	
	public void Loss() {
		tie.visible = false;
		win.visible = false;
		loss.visible = true;
	}
	
	public void Tie() {
		tie.visible = true;
		win.visible = false;
		loss.visible = false;
	}
	
	public void Win() {
		tie.visible = false;
		win.visible = true;
		loss.visible = false;
	}
}
