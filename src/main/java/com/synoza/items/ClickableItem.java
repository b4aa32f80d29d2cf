/*
 * Wraps an Item and tracks a press. ProcessDown marks it pressed when the point falls inside the
 * item's absolute bounds. ProcessMove cancels the press if the pointer leaves the bounds.
 * ProcessUp fires the click callback only if the press is still active. Callbacks receive param,
 * which is -1 unless an id is supplied.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.IClickable;
import com.synoza.items.types.ItemCallback;

public class ClickableItem extends Item implements IClickable {

	int param = -1;
	protected boolean clicked = false;
	protected boolean enabled = true;
	protected Item item = null;
	/**
	 * When true, the pressed state is drawn shifted by (1, -1).
	 */
	protected boolean doOffset = false;
	
	ItemCallback upCallback;
	ItemCallback downCallback;

	ItemCallback clickCallback;

	public ClickableItem(Sprite sprite, ItemCallback callback) {
		SetItem(new StaticItem(sprite));
		clickCallback = callback;
	}

	public ClickableItem(int id, Sprite sprite, ItemCallback callback) {
		this(sprite, callback);
		param = id;
	}

	public ClickableItem(Item item, ItemCallback callback) {
		SetItem(item);
		clickCallback = callback;
	}

	public ClickableItem(int id, Item item, ItemCallback callback) {
		this(item, callback);
		param = id;
	}

	public void Disable() { enabled = false; }

	public void Draw(SpriteBatch sb, float tx, float ty) {
		if(!visible) return;
		if(clicked && doOffset)
			item.Draw(sb, tx + 1, ty - 1);
		else
			item.Draw(sb, tx, ty);
	}

	public void Enable() { enabled = true; }

	public float GetHeight() {  return item.GetHeight(); }
	public Item GetItem() { return item; }
	public int GetParam() { return param; }
	public float GetWidth() { return item.GetWidth(); }

	/**
	 * Bounds are inclusive and use the absolute position from the parent chain. An item at (10,20)
	 * sized 30x40 accepts x from 10 to 40 and y from 20 to 60.
	 */
	protected boolean InRect(float x, float y) {
		double minX = GetAbsoluteX();
		double minY = GetAbsoluteY();
		return item != null && x >= minX && y >= minY && x <= (minX + item.GetWidth()) && y <= (minY + item.GetHeight());
	}

	/**
	 * Returns true when the press is taken, which lets a container stop offering it to other
	 * children.
	 */
	public boolean ProcessDown(float x, float y) {
		if(InRect(x, y) && enabled && visible) {
			clicked = true;
			if(downCallback != null)
				downCallback.Event(param);
			return true;
		}
		return false;
	}

	/**
	 * Leaving the bounds cancels the press, so the later release fires no click; upCallback fires
	 * here on leaving, not on release.
	 */
	public void ProcessMove(float x, float y) {
		if(clicked && !InRect(x, y) && enabled && visible) {
			clicked = false;
			if(upCallback != null)
				upCallback.Event(param);
		}
	}

	/**
	 * Only the clicked flag is checked here, not enabled or visible; disabling must happen before
	 * the press for it to block a click.
	 */
	public void ProcessUp() {
		if(clicked) {
			clicked = false;
			if(clickCallback != null)
				clickCallback.Event(param);
		}
	}

	public void SetClickCallback(ItemCallback callback)
	{
		clickCallback = callback;
	}

	public void SetItem(Item i) { item = i; }
	public void SetListeners(ItemCallback down, ItemCallback up) { 
		downCallback = down; 
		upCallback = up;
	}

	public void SetParam(int id) { param = id; }
	public void SetSprite(Sprite sprite) { item = new StaticItem(sprite); }
}
