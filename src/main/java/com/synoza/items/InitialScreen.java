package com.synoza.items;

/**
 * The top container that Root draws and hands input to; Resume is called when the app resumes.
 */
public class InitialScreen extends ItemsContainer {
	/**
	 * Does nothing here, so a subclass that needs to act on resume must override it.
	 */
	public void Resume() {
	}
}
