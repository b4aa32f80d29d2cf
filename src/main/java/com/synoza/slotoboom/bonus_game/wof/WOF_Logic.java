/*
 * Holds a prize list given through SetPrizes and reports the last prize, which starts at 0.
 */
package com.synoza.slotoboom.bonus_game.wof;

import java.util.Random;

public class WOF_Logic {	

	private WOF_Prize prizes[] = null;
	private final Random random = new Random();
	private int lastPrize = 0;
	
	public WOF_Logic() {
		
	}

	public void SetPrizes(WOF_Prize[] prizes) {
		this.prizes = prizes;
	}
	
	public int GetLastPrize() {
		return lastPrize;
	}
	
	public static void Test() {
	}
	
}
