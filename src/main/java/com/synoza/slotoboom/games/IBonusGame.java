/*
 * Bonus round that Game adds to the screens, then starts with the per-line bet.
 */
package com.synoza.slotoboom.games;

public interface IBonusGame {
	void AddToScreens();
	void Start(int bet);
}
