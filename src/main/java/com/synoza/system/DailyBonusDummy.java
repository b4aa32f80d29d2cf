/*
 * Daily bonus without a grant: Get only restarts the lobby timer with 8 * 3600 = 28800 seconds.
 */
package com.synoza.system;

import com.synoza.slotoboom.Cuc;

public class DailyBonusDummy implements IDailyBonus {

	@Override
	public void Get() {
		Cuc.GetLobby().StartBonusTimer(8 * 3600);
	}
	
}
