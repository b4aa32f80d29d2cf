package com.facebook.android;

/**
 * Stand-in for the Facebook service's dialog error (see Facebook).
 */
public class DialogError extends Throwable {

	public DialogError(String message, int errorCode, String failingUrl) {
		// errorCode and failingUrl are dropped here, unlike the Facebook SDK, which keeps both.
		super(message);
	}
}
