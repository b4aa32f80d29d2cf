package com.synoza.system;

/**
 * Claims the daily bonus on the platform.
 */
public interface IDailyBonus {
	/**
	 * A second claim too soon adds no money; the Android version then shows its failure message.
	 */
	public void Get();
}
