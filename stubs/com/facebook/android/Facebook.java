package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Facebook sign-in and feed service, which cannot be reached here. No sign-in is
 * possible: authorize answers as a cancelled sign-in, and so does dialog without one. Only a test's
 * own call to Answer may make them complete or fail.
 */
public class Facebook {

	public enum Result { CANCEL, COMPLETE, ERROR, FACEBOOK_ERROR }

	private static Result result = Result.CANCEL;

	private boolean signedIn = false;

	public interface DialogListener {
		public void onComplete(Bundle values);
		public void onFacebookError(FacebookError e);
		public void onError(DialogError e);
		public void onCancel();
	}

	/**
	 * Empty body: appId is ignored, even null, unlike the Facebook SDK, which throws on null.
	 */
	public Facebook(String appId) {
	}

	/** Sets how the service answers from now on; for tests only. */
	public static void Answer(Result answer) {
		result = answer;
	}

	public void authorize(Activity activity, DialogListener listener) {
		signedIn = result == Result.COMPLETE;
		answer(listener);
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		if (signedIn) {
			answer(listener);
		} else {
			listener.onCancel();
		}
	}

	private static void answer(DialogListener listener) {
		switch (result) {
			case COMPLETE:
				listener.onComplete(new Bundle());
				break;
			case ERROR:
				listener.onError(new DialogError("dialog error", -1, ""));
				break;
			case FACEBOOK_ERROR:
				listener.onFacebookError(new FacebookError("service error"));
				break;
			default:
				listener.onCancel();
				break;
		}
	}
}
