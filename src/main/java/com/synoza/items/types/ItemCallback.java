package com.synoza.items.types;

/**
 * Callback that items and services fire with an event id.
 */
public interface ItemCallback {
	/**
	 * The Root callback in the Android activity ignores the id.
	 */
	public void Event(long id);
}
