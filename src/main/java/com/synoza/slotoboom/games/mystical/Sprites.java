/*
 * Names the sprites for the Mystical game's symbols, looked up through RH.Sprite in the help
 * screen and listed in the symbols array.
 */
package com.synoza.slotoboom.games.mystical;

public class Sprites {
    /**
     * The first five constants make up Mystical's static symbols array.
     */
    public static final String SYM_1 = "";
    public static final String SYM_2 = "";
    public static final String SYM_3 = "";
    public static final String SYM_4 = "";
    public static final String SYM_5 = "";
    public static final String SYM_6 = "";
    public static final String SYM_7 = "";
    public static final String SYM_8 = "";
    public static final String SYM_W = ""; //Wild
    public static final String SYM_S = ""; //Scatter
    public static final String SYM_B = ""; //Bonus
}
