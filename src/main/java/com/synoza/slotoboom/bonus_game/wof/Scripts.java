/*
 * Holds preset sequences of wheel prizes and hands out one at random. Each script lists indexes
 * into prizes, and each prize carries an amount and the angle where the wheel stops, spaced 45
 * degrees apart.
 */
package com.synoza.slotoboom.bonus_game.wof;

import java.util.Random;

public class Scripts {

	public final static int _25 = 0;
	public final static int _30 = 1;
	public final static int _50 = 2;
	public final static int _60 = 3;
	public final static int _75 = 4;
	public final static int _100 = 5;
	
	private WOF_Prize[] prizes = new WOF_Prize[] {
		new WOF_Prize(_25, 25, 45),
		new WOF_Prize(_30, 30, 90),
		new WOF_Prize(_50, 50, 135),
		new WOF_Prize(_60, 60, 180),
		new WOF_Prize(_75, 75, 225),
		new WOF_Prize(_100, 100, 270),
	};
	
	/**
	 * There are twenty scripts of one to three spins, each equally likely, so a single-spin script
	 * comes up 6 times in 20.
	 */
	private static int scripts[][] = new int[][] 
			{
			{_25},
			{_30},
			{_50},
			{_60},
			{_75},
			{_100},
			{_25, _25, _25},
			{_30, _30, _30},
			{_50, _50},
			{_60, _60},
			{_25, _50},
			{_25, _30, _25},
			{_30, _25, _30},
			{_50, _25},
			{_30, _50},
			{_50, _30},
			{_25, _60},
			{_60, _25},
			{_30, _60},
			{_60, _30},
			};
	
	public Scripts() {

	}
	
	public WOF_Prize[] GetRandomScript() {		
		int randomScript = new Random().nextInt(scripts.length);
		WOF_Prize[] result = new WOF_Prize[scripts[randomScript].length];
		
		for(int i=0;i<result.length;i++) {			
			// For example, {_25, _50} yields the prizes 25 at 45 and 50 at 135.
			result[i] = prizes[scripts[randomScript][i]];
		}

		return result;
	}
	
}
