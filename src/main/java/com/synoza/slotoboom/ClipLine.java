package com.synoza.slotoboom;

import com.badlogic.gdx.math.Rectangle;
import com.synoza.slotoboom.games.Line;

/**
 * Clips a segment to a rectangle with outcodes, draws the part before the rectangle, and puts the
 * part after it into out.
 */
public class ClipLine {
	/**
	 * (x0, y0) is the rectangle's corner. Returns false when the segment lies wholly outside on
	 * one side.
	 */
	public static boolean Clip(float x1, float y1, float x2, float y2, float x0, float y0, float width, float height, Rectangle out){
		float x = x1;
		float y = y1;
		float endX = x2;
		float endY = y2;

		boolean accept = true;
		while (true)
		{
			int outcode0 = OutCodes(x1, y1, x0, y0, width, height);
			int outcode1 = OutCodes(x2, y2, x0, y0, width, height);
			if (rejectCheck(outcode0, outcode1))
			{
				accept = false;
				break;
			}
			else if (acceptCheck(outcode0, outcode1))
			{
				accept = true;
				break;
			}
			else
			{
				// the clipped end always continues as (x1, y1), the other end as (x2, y2)
				int outcodeOut;
				float outX, outY, otherX, otherY;
				if (outcode0 != 0)
				{
					outcodeOut = outcode0;
					outX = x1;
					outY = y1;
					otherX = x2;
					otherY = y2;
				}
				else
				{
					outcodeOut = outcode1;
					outX = x2;
					outY = y2;
					otherX = x1;
					otherY = y1;
				}

				if ((outcodeOut & 0x1) != 0)
				{
					// Moves the outside end onto the line y0 + height; the division is safe because
					// bit 0x1 means the other end is not past that line.
					x1 = outX + (otherX - outX) * (y0 + height - outY) / (otherY - outY);
					y1 = y0 + height;
				}
				else if ((outcodeOut & 0x2) != 0)
				{
					x1 = outX + (otherX - outX) * (y0 - outY) / (otherY - outY);
					y1 = y0;
				}
				else if ((outcodeOut & 0x4) != 0)
				{
					y1 = outY + (otherY - outY) * (x0 + width - outX) / (otherX - outX);
					x1 = x0 + width;
				}
				else if ((outcodeOut & 0x8) != 0)
				{
					y1 = outY + (otherY - outY) * (x0 - outX) / (otherX - outX);
					x1 = x0;
				}
				else
				{
					x1 = outX;
					y1 = outY;
				}

				x2 = otherX;
				y2 = otherY;
			}
		}

		// The end with the larger x is taken as the exit point. out is filled as (exit x, exit y,
		// original end x, original end y), not as a width and height.
		if (accept){
			if (x1 < x2){
				float l = x1 - x - 1;
				// The part before the rectangle is drawn only when it is at least 5 units long
				// once one unit is taken off; e.g. a start at 10 and an entry at 16 gives 16 - 10
				// - 1 = 5, so it is drawn.
				if (l >= 5){	Line.DrawLine(Cuc.GetShapeRenderer(), x, y, x1, y1); }
				
				out.x = x2;
				out.y = y2;
				out.width = endX;
				out.height = endY; 
			} else {
				float l = x2 - x - 1;
				if (l >= 5){	Line.DrawLine(Cuc.GetShapeRenderer(), x, y, x2, y2); }
				
				out.x = x1;
				out.y = y1;
				out.width = endX;
				out.height = endY; 
			}
		}

		return accept;
	}

	/**
	 * Bits: 0x1 above y0 + height, 0x2 below y0, 0x4 right of x0 + width, 0x8 left of x0; a point on an
	 * edge counts as inside.
	 */
	private static int OutCodes(float x, float y, float x0, float y0, float width, float height)
	{
		int outcodes = 0;

		if (y > y0 + height)
		{
			outcodes |= 0x1;
		}
		else if (y < y0)
		{
			outcodes |= 0x2;
		}
		if (x > x0 + width)
		{
			outcodes |= 0x4;
		}
		else if (x < x0)
		{
			outcodes |= 0x8;
		}

		return outcodes;
	}

	private static boolean acceptCheck(int outcode0, int outcode1)
	{
		return (outcode0 | outcode1) == 0;
	}

	private static boolean rejectCheck(int outcode0, int outcode1)
	{
		return (outcode0 & outcode1) != 0;
	}
}
