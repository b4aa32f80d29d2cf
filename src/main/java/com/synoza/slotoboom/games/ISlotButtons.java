/*
 * Actions the slot's control buttons call on the game screen.
 */
package com.synoza.slotoboom.games;

public interface ISlotButtons {
	void StartDoubleGame();
	void PaytableButton();
	void StartRotation();
	void NextBet();
	void NextLine();
	void ToggleAutoMode(boolean on);
	void MaxLines();
	void OnBackButton();
}
