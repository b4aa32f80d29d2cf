/*
 * Holds eleven string constants named after the reel symbols 1 to 8 and the S, W and B symbols,
 * declared out of numeric order.
 */
package com.synoza.slotoboom.games.wild_west;

public class Sprites {

	public static final String SYM_2 = "";
	public static final String SYM_3 = "";
	public static final String SYM_4 = "";
	public static final String SYM_6 = "";
	public static final String SYM_8 = "";
	public static final String SYM_7 = "";
	public static final String SYM_5 = "";
	public static final String SYM_1 = "";
	
	public static final String SYM_S = "";
	public static final String SYM_W= "";
	public static final String SYM_B = "";

}
