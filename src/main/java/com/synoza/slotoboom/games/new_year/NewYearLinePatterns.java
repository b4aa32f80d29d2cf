/*
 * Supplies this slot's pay table to LinePatterns. The constructor forwards the symbol set with a
 * wild multiplier of 2, and SetPrizes fills ten maps, each keyed by how many matching symbols
 * appear, with the payout for that count.
 */
package com.synoza.slotoboom.games.new_year;

import com.synoza.slotoboom.games.patterns.LinePatterns;

import java.util.Hashtable;

public class NewYearLinePatterns extends LinePatterns {
	
	public NewYearLinePatterns(char alphabet[], char wild, char nonWildSymbols[], char bonus, char scatter) {
		super(alphabet, wild, nonWildSymbols, bonus, scatter, 2); // 2 = множитель вайлда
	}

	@Override
	protected void SetPrizes() {		
		// A fresh map is made for every slot before any put, and indices 0 to 9 are filled below,
		// so PRIZES_NUM must be at least 10.
		for (int i = 0; i < PRIZES_NUM; i++) prizes[i] = new Hashtable<Integer, Integer>();
		prizes[0].put(3, 3);
		prizes[0].put(4, 5);
		prizes[0].put(5, 10);
		
		prizes[1].put(3, 5);
		prizes[1].put(4, 10);
		prizes[1].put(5, 15);
		
		prizes[2].put(3, 10);
		prizes[2].put(4, 15);
		prizes[2].put(5, 30);
		
		prizes[3].put(3, 15);
		prizes[3].put(4, 25);
		prizes[3].put(5, 60);
		
		prizes[4].put(3, 25);
		prizes[4].put(4, 50);
		prizes[4].put(5, 100);
		
		prizes[5].put(3, 50);
		prizes[5].put(4, 100);
		prizes[5].put(5, 200);
		
		prizes[6].put(3, 100);
		prizes[6].put(4, 200);
		prizes[6].put(5, 1000);
		
		prizes[7].put(3, 200);
		prizes[7].put(4, 1000);
		prizes[7].put(5, 5000);
		
		// Only rows 8 and 9 also pay on two symbols; they match the wild and scatter prize lists
		// in NewYear.InitHelp.
		prizes[8].put(2, 5);
		prizes[8].put(3, 200);
		prizes[8].put(4, 2000);
		prizes[8].put(5, 10000);
		
		prizes[9].put(2, 2);
		prizes[9].put(3, 5);
		prizes[9].put(4, 25);
		prizes[9].put(5, 50);
	}

}
