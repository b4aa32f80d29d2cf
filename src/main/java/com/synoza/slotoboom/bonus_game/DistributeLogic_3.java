/*
 * Passes the full totalWin to BonusGameLogic.Distribute with a second argument of 1, 2 or 3, each
 * about one third likely; SetLogic must come first.
 */
package com.synoza.slotoboom.bonus_game;

public class DistributeLogic_3 implements IDistributeLogic {

	private BonusGameLogic logic;

	@Override
	public void Distribute(int totalWin) {
		double rand = Math.random();
		
		if (rand < 0.33) 
			logic.Distribute(totalWin, 1);
		else 
			if (rand < 0.66)
				logic.Distribute(totalWin, 2);
			else 
				logic.Distribute(totalWin, 3);

	}

	@Override
	public void SetLogic(BonusGameLogic logic) {
		this.logic = logic;
	}

}
