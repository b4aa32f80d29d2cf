/*
 * Declares the panel operations a game drives: enabling buttons, showing bet, lines, total bet,
 * prize and free spins, setting button callbacks, and switching the double and auto controls.
 */
package com.synoza.slotoboom.lobby.panels;

import com.synoza.slotoboom.games.ISlotButtons;

public interface IGeneralPanel 
{
	void EnableButtons(boolean enabled);

	void SetBetValue(int bet);

	void SetBottomPanelVisiblity(boolean visible);

	void SetButtonsCallbacks(ISlotButtons callback);

	void SetFreeSpinsValue(int fs);

	void SetLinesValue(int lines);

	void SetTopPanelCoords(float x0, float x1, float x2, float x3, float x4, float x5);

	void SetTotalBetValue(int totalBet);

	void SetTotalPrizeValue(long prize);

	void ShowDoubleButton(boolean visible);

	void ToggleAutoButton(boolean auto);



}
