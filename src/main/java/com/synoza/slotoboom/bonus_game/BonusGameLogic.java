package com.synoza.slotoboom.bonus_game;

import java.util.Random;

/**
 * Логика двойной игры
 *
 */
public class BonusGameLogic {
	private int[] prizes; // призы за шарики
	private int nextPrize = 0; // следующий приз
	private IDistributeLogic distrLogic; // логика, по которой распределяются призы
	private int superGame = 0; // приз суперигры
	
	/**
	 * The constructor hands itself to distrLogic before Reset, because Reset calls
	 * distrLogic.Distribute, which may call back into this object.
	 */
	public BonusGameLogic(int prizesCount, IDistributeLogic distrLogic) {
		prizes = new int[prizesCount];
		this.distrLogic = distrLogic;
		distrLogic.SetLogic(this);
		Reset();
	}
	
	/*
	 * Общий выигрыш (в ставках), который распределяется по шарикам
	 */
	private int GetTotalWin() {
		Random generator = new Random();
		// About one draw in a thousand takes the rare branch, so the total is usually 0 to 199
		// bets and rarely 200 to 499.
		if (generator.nextDouble() > 0.001) // обычный выигрыш 0...199
			return (int)(generator.nextDouble() * 200);
		// редкий крупный выигрыш 200...499
		return (int)(300 * generator.nextDouble() + 200);
	}
	
	/*
	 * Заполнить выигрыши
	 */
	private void InitPrizes() {
		int totalWin = GetTotalWin();
		for (int i=0; i<prizes.length; i++)
			prizes[i] = 0;
		
		distrLogic.Distribute(totalWin);
	}
	
	/*
	 * Распределить шарики
	 */
	public void Distribute(int total, int prizesCount) {
		int prizesToAdd;
		int position;
		boolean p;
		
		// The total is split across prizesCount balls only when it exceeds their count. Each
		// ball gets 1 first, and the rest is added at random, so with 10 over 4 balls every ball
		// ends with at least 1.
		if (total - prizesCount > 0) {
			prizesToAdd = total - prizesCount;
			for (int i=0; i<prizesCount; i++)
				prizes[i] = 1;
			
			position = 0;
			while(prizesToAdd > 0) {
				// Each pass gives the current ball a unit with probability about one half, so the
				// loop keeps cycling until every extra unit is placed.
				p = Math.random() < Math.random();
				if (p) {
					prizes[position]++;
					prizesToAdd--;
				}
				position++;
				if (position >= prizesCount)
					position = 0;
			}

		} else
			prizes[0] = total;
	}
	
	/*
	 * Узнать выигрыш
	 */
	public int GetNextPrize() {
		int i;
		
		// Picks past the last prize return 0, which callers treat as a loss.
		if (nextPrize < prizes.length) {
			i = prizes[nextPrize];
			nextPrize++;
		} else
			i = 0;
		
		return i;
	}
	
	public int GetSuperGamePrize() {
		return superGame;
	}
	
	/*
	 * Сброс
	 */
	public void Reset() {
		nextPrize = 0;
		InitPrizes();
	}
	
	/**
	 * Reset here redraws the real prizes, so running this test changes the current round.
	 */
	public void Test() {
		int p;
		long v = 0;
		int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
		
		for (int j=0; j<100000; j++) {
			p = GetTotalWin();
			if (p > max)
				max = p;
			if (p < min)
				min = p;
			v += p;
		}
		Reset();
		for (p=0; p<4; p++)
			GetNextPrize();
	}

}
