package com.synoza.slotoboom.bonus_game;

public class DistributeLogic_1 implements IDistributeLogic {

	private BonusGameLogic logic;
	
	@Override
	public void Distribute(int totalWin) {
		
		// Even odds for the first argument: 0 or the full totalWin. The second argument is always
		// 1.
		if (Math.random() < 0.5)
			logic.Distribute(0, 1);
		else
			logic.Distribute(totalWin, 1);
		
	}

	@Override
	public void SetLogic(BonusGameLogic logic) {
		this.logic = logic;
	}
	

}
