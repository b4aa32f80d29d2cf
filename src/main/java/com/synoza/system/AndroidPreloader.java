/*
 * Removes the splash screen by calling Remove on the activity's splashScreen field.
 */
package com.synoza.system;

import com.slotoboom.net.SlotoboomActivity;

public class AndroidPreloader implements IPreloader {

	private SlotoboomActivity activity;
	
	
	public AndroidPreloader(SlotoboomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void RemoveSplashScreen() {
		activity.splashScreen.Remove();
	}
	
}
