/*
 * Declares keys for Strings.Get and builds a phrase of a number plus a word whose form depends on
 * the number's last digits. CreditsString fetches three word forms by key and passes them to
 * NumString, which picks one.
 */
package com.synoza.resource.strings;

public class StringId {
	
	public static final String EXIT_DIALOG = "exit-dialog";
	public static final String CREDITS_IM    = "credits-im";
	public static final String CREDITS_ROD   = "credits-rod";
	public static final String CREDITS_MN    = "credits-mn";
	public static final String YES = "yes";
	public static final String NO = "no";
	public static final String SHARE_2000 = "share-2000";
	public static final String SHARE_4 = "share-4";
	public static final String SHARE_5 = "share-5";
	public static final String SHARE_5000 = "share-5000";
	public static final String SHARE_LEVEL = "share-level";
	public static final String SHARE_BONUS = "share-bonus";
	public static final String SHARE_TELL = "share-tell";
	public static final String SHARE_OTHERS = "share-others";
	public static final String SHARE_FS = "share-fs";
	public static final String NEW_CREDITS = "new-credits";
	public static final String LIKE_GAME = "like-game";
	public static final String NEW_LEVEL_1 = "new-level-1";
	public static final String NEW_LEVEL_2 = "new-level-2";
	public static final String NEW_GAME_ACCESS = "new-game-access";
	
	public static final String HELP_DOUBLE = "help-double";
	public static final String HELP_BONUS = "help-bonus";
	public static final String HELP_PRIZES_1 = "help-prizes-1";
	public static final String HELP_PRIZES_2 = "help-prizes-2";
	
	public static final String BUY_CREDITS_DIALOG = "buy-credits-dialog";
	public static final String HELP_FS_2 = "help-fs-2";
	public static final String HELP_FS_1 = "help-fs-1";
	public static final String HELP_WILD_MUL = "help-wild-mul";
	public static final String HELP_WILD = "help-wild";
	public static final String YOU_HAVE_BOUGHT = "you-have-bought";
	public static final String YOU_GOT_DAILY_BONUS = "you-got-daily-bonus";
	public static final String NOT_ENOUGH_LEVEL = "not-enough-level-for-running";
	/**
	 * Same value as NOT_ENOUGH_LEVEL, so both constants read a single entry.
	 */
	public static final String NOT_ENOUGH_LEVEL_FOR_RUNNING = "not-enough-level-for-running";
	public static final String NOT_ENOUGH_CREDITS = "not-enough-credits";
	public static final String BILLING_NOT_FOUND = "billing-not-found";
	public static final String AFTER_PURCHASE_ERROR = "after-purchase-error";
	public static final String BONUS_HINT = "bonus-hint";
	
	/**
	 * If the three keys are not loaded, Strings.Get returns empty words and the result is the
	 * number followed by a space, for example "5 ".
	 */
	public static String CreditsString(int number) {
		return NumString(number, Strings.Get(CREDITS_IM), Strings.Get(CREDITS_ROD), Strings.Get(CREDITS_MN));
	}
	
	public static String NumString(int number, String str1, String str2, String str3) {
		// Remainders 5 through 20 take str3 before the last digit is checked, so 11, 12 and 112
		// give str3, while 21 gives str1 and 104 gives str2.
		if((number % 100 > 4) && (number % 100 <= 20))
			return number + " " + str3;
		// Java remainders of negative numbers are negative, so -1 and -3 fall to default and take
		// str3; 0 takes str3 too.
		switch(number % 10) {
		case 1:
			return number + " " + str1;
		
		case 2:	
		case 3:	
		case 4:
			return number + " " + str2;
		
		default: 
			return number + " " + str3;
		}
	}
	
}
