/*
 * Forwards the more-apps request to the Chartboost instance given to the constructor.
 */
package com.synoza.system;

import com.chartboost.sdk.Chartboost;

public class AndroidMoreApps implements IMoreApps{
	
	private final Chartboost cb;
	
	public AndroidMoreApps(Chartboost cb){
		this.cb = cb;
	}

	@Override
	public void MoreApps() {
		cb.showMoreApps();
	}

}
