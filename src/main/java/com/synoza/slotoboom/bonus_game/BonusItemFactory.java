/*
 * Creates a new BonusItem per ball; the games then Init and place each one.
 */
package com.synoza.slotoboom.bonus_game;

public interface BonusItemFactory {
	public BonusItem Create();
}
