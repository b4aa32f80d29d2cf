package com.synoza.system;

/**
 * Takes the platform's splash screen away once loading has finished.
 */
public interface IPreloader {
	/**
	 * May be called from the GL thread, so an implementation that changes views must pass that
	 * work to the UI thread.
	 */
	public void RemoveSplashScreen();
}
