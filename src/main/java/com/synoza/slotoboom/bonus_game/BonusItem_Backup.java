/*
 * Ball item with no behaviour: the constructor ignores its arguments, IsOpenned always returns
 * false, and Reset and Hide do nothing.
 */
package com.synoza.slotoboom.bonus_game;

import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

/**
 * Пункт двой игры. Шарик
 * 
 *
 */
public class BonusItem_Backup extends ItemsContainer {
	
	public BonusItem_Backup(int index, ItemCallback callback) {

	}

	public boolean IsOpenned() {
		return false;
	}
	
	public void Reset() {

	}
	
	public void Hide() {

	}

}
