/*
 * Progress bar that draws a background and then a fill sprite cropped horizontally to a value
 * between 0 and 1. The fill shrinks both in drawn size and in texture region, so it is cut off
 * rather than squeezed.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class HorizontalProgress extends StaticItem {
	private Sprite progress;
	private float progressWidth;
	private float progressHeight;
	private float progressRegionWidth;
	private float ratio;
	private float value;
	
	public HorizontalProgress(Sprite background, Sprite fill, float offset) {
		super(background);

		value = 1.0f;
		ratio = 1;
		
		progress = fill;
		// ratio converts texture region pixels to drawn size, and offset, in region pixels, is
		// removed from both. For example, width 200, region 100 and offset 10 give ratio 2, drawn
		// width 180 and region 90.
		ratio = progress.getWidth() / progress.getRegionWidth();
		progressWidth = progress.getWidth() - ratio * offset;
		progressHeight = progress.getHeight();
		progressRegionWidth = progress.getRegionWidth() - offset;
	}
	
	public void Draw(SpriteBatch sb, float tx, float ty) {
		super.Draw(sb, tx, ty);

		if(!visible) return;
		
		progress.setPosition(tx, ty);
		progress.setSize(progressWidth * value, progressHeight);
		// At value 0.5 in that example, the fill is drawn 90 wide from 45 region pixels.
		progress.setRegionWidth((int)(progressRegionWidth * value));
		progress.draw(sb);
	}
	
	
	public float GetValue() { return value; }
	
	public void SetValue(float val) {
		if(val < 0)
			value = 0;
		else if(val > 1.0f)
			value = 1.0f;
		else
			value = val;
	}
}
