/*
 * Gamble round: Game gives it the help layer, then the prize, then starts it.
 */
package com.synoza.slotoboom.games;

import com.synoza.items.ItemsContainer;

public interface IDoubleGame {
	void Start();
	void SetPrizeValue(long prize);
	void AddToScreens();
	void SetHelp(ItemsContainer help);
}
