/*
 * Returns a new SafeWithShelf on every Create call, so each bonus slot gets its own safe.
 */
package com.synoza.slotoboom.bonus_game.impl;

import com.synoza.slotoboom.bonus_game.BonusItem;
import com.synoza.slotoboom.bonus_game.BonusItemFactory;

/**
 * Фаблика сейфов
 * 
 */
public class SafeFactory implements BonusItemFactory {

	@Override
	public BonusItem Create() {
		return new SafeWithShelf();
	}

}
