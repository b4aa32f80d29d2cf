package com.synoza.items.types;

/**
 * Receives touch input; ProcessDown returns true when the press is taken.
 */
public interface IClickable {
	/**
	 * The tests send base-screen coordinates here, not device pixels.
	 */
	public boolean ProcessDown(float x, float y);
	public void ProcessMove(float x, float y);
	public void ProcessUp();
}
