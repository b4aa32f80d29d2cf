/*
 * Base for scene items. It holds a position relative to the parent, a visibility flag and the
 * parent link. Drawing, updating, orientation and size are empty hooks for subclasses to override.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Item {
	public float x;
	public float y;
	public boolean visible = true;
	public Item parent = null;

	public void Draw(SpriteBatch sb) { Draw(sb, Math.round(x), Math.round(y)); }

	public void Draw(SpriteBatch sb, float tx, float ty) {}
	public void DrawPrimitives() { DrawPrimitives(x, y); }

	public void DrawPrimitives(float tx, float ty) {}

	/**
	 * Sums x along the parent chain; an item at x 5 inside a parent at x 100 gives 105.
	 */
	public float GetAbsoluteX() {
		if(parent != null)
			return x + parent.GetAbsoluteX();
		else
			return x;
	}

	public float GetAbsoluteY() {
		if(parent != null)
			return y + parent.GetAbsoluteY();
		else
			return y;
	}
	
	public float GetHeight() { return 0; }
	public Sprite GetSprite() { return null; }
	public float GetWidth() { return 0; }

	public void SetLandscape() {}
	public void SetPortrait() {}
	public void SetSprite(Sprite s) {}
	public void Update(float delta) {}
}
