package com.synoza.slotoboom;

import com.synoza.items.types.Size;

/**
 * Fixed settings for the slot game: the base screen and resource sizes used for scaling,
 * preference and notification names, share texts, store product ids and daily-bonus values.
 */
public class Params {
	/**
	 * BASE_SCREEN and RES_SIZE share a 3:2 ratio (360:240 and 960:640), so the width and height
	 * scale factors that Resources derives from them are equal.
	 */
	public final static Size BASE_SCREEN = new Size(360, 240);
	public final static Size RES_SIZE = new Size(960, 640);
	public final static String SHARED_PREFS_NAME = "slotobbom";
	public final static CharSequence NOTIF_TICKER = "Slotoboom Slot Machines!";
	public final static CharSequence NOTIF_TITLE = "Slotoboom Slot Machines";
	public final static String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
	public static final String NEWS_URL = "";
    public static final String SHARE_PICTURE_URL = "";

    /**
     * FacebookShareActivity writes the same link and caption inline into its feed post instead of
     * reading these constants.
     */
    public static final String SHARE_LINK = "http://play.google.com/store/apps/details?id=com.dalsano.slot.mach.gp";
    public static final String SHARE_CAPTION = "Slotoboom Slot Machines";

	public final static String URL_FOR_MARKET = "http://play.google.com/store/apps/details?id=com.dalsano.slot.mach.gp";
	public static final String CREDITS_100000_300000 = "com.dalsano.slot.mach.gp.credits_100000_300000";
	public static final String CREDITS_50000_100000 = "com.dalsano.slot.mach.gp.credits_50000_100000";
	public static final String CREDITS_25000_35000 = "com.dalsano.slot.mach.gp.credits_25000_35000";
	public static final String CREDITS_10000_8000 = "com.dalsano.slot.mach.gp.credits_10000_8000";
	public static final String CREDITS_5000_1000 = "com.dalsano.slot.mach.gp.credits_5000_1000";
	public static final String CREDITS_2000 = "com.dalsano.slot.mach.gp.credits_2000";
	public static final String CREDITS_52500_7880 = "com.dalsano.slot.mach.gp.credits_52500_7880";
	public static final String CREDITS_240000_36000 = "com.dalsano.slot.mach.gp.credits_240000_36000";
	public static final String CREDITS_750000_112500 = "com.dalsano.slot.mach.gp.credits_750000_112500";
	public static final String CREDITS_12750_1900 = "com.dalsano.slot.mach.gp.credits_12750_1900";
	public static final String CREDITS_1250_190 = "com.dalsano.slot.mach.gp.credits_1250_190";
	public static final String CREDITS_3250_490 = "com.dalsano.slot.mach.gp.credits_3250_490";
	public static final long DAILY_BONUS_INTERVAL = 28800;// 8 * 3600
	public static final String DAILY_BONUS_SERVICE_NAME = "slotoboom";
	public static final String DAILY_BONUS_APPSPOT_NAME = "bonus-service-example";
	/**
	 * Holds only the first six CREDITS ids. The other six constants declared above are not in this
	 * array, so code that walks productsList never sees them.
	 */
	public static final String[] productsList = new String[] {
		CREDITS_100000_300000,
		CREDITS_50000_100000,
		CREDITS_25000_35000,
		CREDITS_10000_8000,
		CREDITS_5000_1000,
		CREDITS_2000,
	};
}
