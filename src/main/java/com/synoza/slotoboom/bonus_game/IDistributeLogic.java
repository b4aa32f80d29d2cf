/*
 * Contract for passing a bonus win to the BonusGameLogic supplied by SetLogic.
 */
package com.synoza.slotoboom.bonus_game;

public interface IDistributeLogic {
	 public void Distribute(int totalWin);
	 public void SetLogic(BonusGameLogic logic);
}
