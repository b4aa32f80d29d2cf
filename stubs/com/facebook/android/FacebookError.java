package com.facebook.android;

/**
 * Stand-in for the error the Facebook service answers with (see Facebook).
 */
public class FacebookError extends RuntimeException {

	public FacebookError(String message) {
		super(message);
	}
}
