/*
 * Sprite name and position for one symbol placed on the wheel.
 */
package com.synoza.slotoboom.bonus_game.wof;

public class WOF_Symbol {
	public String sprite;	
	public float x, y;

	public WOF_Symbol(String sprite, float x, float y) {
		super();
		this.sprite = sprite;
		this.x = x;
		this.y = y;
	}
	
	
}
