package com.synoza.system;

/**
 * Shares a message as plain text or through Facebook.
 */
public interface IShare {
	public void Send(String message);
	/**
	 * On Android Send goes out as an ACTION_SEND intent wrapped in a chooser.
	 */
	public void StartFacebook(String message, String picture);
}
