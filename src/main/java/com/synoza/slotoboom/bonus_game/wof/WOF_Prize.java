/*
 * Immutable prize entry holding an index, a win amount, and the wheel angle in degrees where the
 * wheel stops.
 */
package com.synoza.slotoboom.bonus_game.wof;

public class WOF_Prize {
	public final int id;
	public final int prize;
	public final float angle;
	
	public WOF_Prize(int id, int prize, float angle) {
		this.id = id;
		this.prize = prize;
		this.angle = angle;
	}
}
