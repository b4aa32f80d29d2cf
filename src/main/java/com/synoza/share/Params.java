/*
 * Mutable static share settings; MESSAGE and PICTURE become the description and picture of the
 * Facebook feed post.
 */
package com.synoza.share;

import android.os.Handler;

public class Params {
	public static String PICTURE = "";
	public static String MESSAGE = "";
	public static Handler facebookOkHandler = null;
	public static void SetHandlers(Handler fb){
		facebookOkHandler = fb;
	}
}
