/*
 * Passes totalWin unchanged to BonusGameLogic.Distribute with a random second argument from 1 to
 * 4, chosen by cumulative thresholds.
 */
package com.synoza.slotoboom.bonus_game;

public class DistributeLogic_4 implements IDistributeLogic {

	private BonusGameLogic logic;
	
	@Override
	public void Distribute(int totalWin) {

		// One draw decides every branch; for example 0.5 is past 0.40 but under 0.75, so it gives
		// 3.
		double rand = Math.random();

		// 15 -> 1
		if (rand < 0.15) 
			logic.Distribute(totalWin, 1);
		else {
			// 25 -> 2
			if (rand < 0.40)
				logic.Distribute(totalWin, 2);
			else {
				// 35 -> 3
				if (rand < 0.75)
					logic.Distribute(totalWin, 3);
				else
				// 25 -> 4
					logic.Distribute(totalWin, 4);
			}
		}

	}

	@Override
	public void SetLogic(BonusGameLogic logic) {
		this.logic = logic;
	}
	
}
