/*
 * Integer codes for kinds of line; the two negative values are STOP and NOT_LINE.
 */
package com.synoza.slotoboom.games;

public class LineType
{
	public final static int LINE    = 0;
	public final static int STOP    = -2;
	public final static int SYMBOLS = 1;
	public final static int BONUS   = 2;
	public final static int NOT_LINE = -1;
}
