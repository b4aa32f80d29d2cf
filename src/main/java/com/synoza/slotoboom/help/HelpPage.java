/*
 * Holds named integer constants for the help topics wild, bonus, scatter, prizes, lines and
 * double.
 */
package com.synoza.slotoboom.help;

public class HelpPage {
    public static final int WILD = 0;
    public static final int BONUS = 1;
    public static final int SCATTER = 2;
    public static final int PRIZES = 3;
    public static final int LINES = 8;
    public static final int DOUBLE = 6;
}
