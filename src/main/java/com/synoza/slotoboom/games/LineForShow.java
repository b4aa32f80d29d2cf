/*
 * Mutable holder of a position, a flag for showing the line and a symbol animation.
 */
package com.synoza.slotoboom.games;

import com.synoza.items.Animation;

public class LineForShow
{
	public float x;
	public float y;
	public boolean showLine;
	public Animation symbol;
	
	public LineForShow(float x, float y, boolean showLine, Animation symbol)
	{
		this.x = x;
		this.y = y;
		this.showLine = showLine;
		this.symbol = symbol;
	}
}
