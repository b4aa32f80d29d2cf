/*
 * Cycles a bet through thirteen fixed amounts from 1 to 25, wrapping to the first after 25.
 */
package com.synoza.slotoboom.games;

public class Bets {
	private final int[] bets = new int[] {
		1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 25
	};
	
	private int currentBet = 0;
	
	public int Get() {
		return bets[currentBet];
	}
	
	public int GetBetIdx () {
		return currentBet;
	}
	
	public void NextBet() {
		currentBet++;
		if(currentBet >= bets.length) {
			currentBet = 0;
		}
	}
	
	public void SetBetIdx(int idx) {
		// Wraps large indices, so 15 selects index 2, amount 3.
		currentBet = idx % bets.length;
	}
}
