package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the Chartboost ad service, which cannot be reached here: the more-apps page and the
 * interstitial show nothing.
 */
public class Chartboost {

	public Chartboost(Activity activity) {
	}

	/**
	 * Shows nothing here; the real Chartboost shows its more-apps page.
	 */
	public void showMoreApps() {
	}

	public void showInterstitial() {
	}
}
