/*
 * Runs the game activity, keeps the latest created instance in a static field, and builds the two
 * money listeners that offer bonus dialogs.
 */
package com.dalsano.slot.mach.gp;

import android.os.Bundle;

import com.slotoboom.net.SlotoboomActivity;

public final class MainActivity extends SlotoboomActivity {

	private static MainActivity instance = null;
	/**
	 * Null until onCreate first runs.
	 */
	public static MainActivity getInstance() {
		return instance;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;

        // Need call constructor for register subscribers
        moneyListener = new MoneyChangedListener(this);
        shareDialog = new ShareDialog(this);
    }

	private MoneyChangedListener moneyListener;
    private ShareDialog shareDialog;
}
