/*
 * Holds the sprite name constants that NewYear passes to RH.Sprite with its PACK path, for the
 * help screen and the bonus wheel icons.
 */
package com.synoza.slotoboom.games.new_year;

public class Sprites {
	/**
	 * SYM_S, SYM_W and SYM_B name the scatter, wild and bonus images in InitHelp.
	 */
	public final static String SYM_S = "";
	public final static String SYM_W = "";
	public final static String SYM_B = "";
	public final static String SYM_1 = "";
	public final static String SYM_2 = "";
	public final static String SYM_3 = "";
	public final static String SYM_4 = "";
	public final static String SYM_5 = "";
	public final static String SYM_6 = "";
	public final static String SYM_7 = "";
	public final static String SYM_8 = "";

}
