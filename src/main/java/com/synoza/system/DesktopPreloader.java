package com.synoza.system;

/**
 * The desktop has no splash screen, so there is nothing to remove.
 */
public class DesktopPreloader implements IPreloader {

	/**
	 * Calling it any number of times has no effect.
	 */
	@Override
	public void RemoveSplashScreen() {

	}

}
