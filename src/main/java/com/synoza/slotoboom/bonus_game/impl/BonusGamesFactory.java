/*
 * Builds two bonus games with safes from SafeFactory at four points, pairing the arrays as
 * (65,55), (65,130), (190,55), (190,130); CreateBonusGame_1 returns a BonusGame_2 and
 * CreateBonusGame_4 a BonusGame_1.
 */
package com.synoza.slotoboom.bonus_game.impl;

import com.synoza.slotoboom.bonus_game.BonusGame_1;
import com.synoza.slotoboom.bonus_game.BonusGame_2;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.IBonusGame;

/**
 * Фабрика Мини-игр
 * 
 * 
 */
public class BonusGamesFactory {

	public static IBonusGame CreateBonusGame_1(Game game) {
		return new BonusGame_2(4, new float[]{65, 65, 190, 190}, new float[]{55, 130, 55, 130}, new SafeFactory(), game, "game");
	}

	public static IBonusGame CreateBonusGame_4(Game game) {
		return new BonusGame_1(4, new float[]{65, 65, 190, 190}, new float[]{55, 130, 55, 130}, new SafeFactory(), game, "game");
	}
}
