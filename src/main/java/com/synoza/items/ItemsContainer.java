/*
 * Container that owns a list of child items positioned relative to itself. It forwards drawing,
 * updates, orientation changes and touch input to the children. A hidden container skips all of
 * these, which also hides and freezes its children.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.IClickable;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemsContainer extends Item implements IClickable {
	protected ArrayList<Item> items;
	protected boolean isPortrait;

	public ItemsContainer() {
		items = new ArrayList<Item>();
		isPortrait = false;
	}

	/**
	 * Setting parent lets children compute absolute positions for hit testing. RemoveItem and
	 * ClearItems leave the parent links as they are.
	 */
	public void AddItem(Item item) {
		items.add(item);
		item.parent = this;
	}
	
	public void ClearItems() {
		items.clear();
	}

	public void Draw(SpriteBatch sb) {
		if(!visible) return;
		
		for(Item item : items)
			item.Draw(sb, Math.round(item.x + x), Math.round(item.y + y));
	}
	
	public void Draw(SpriteBatch sb, float tx, float ty) {
		if(!visible) return;

		for(Item item : items)
			item.Draw(sb, item.x + tx, item.y + ty);
	}

	public void DrawPrimitives() {
		if(!visible) return;

		for(Item item : items)
			item.DrawPrimitives(item.x + x, item.y + y);
	}
	
	public void DrawPrimitives(float tx, float ty) {
		if(!visible) return;

		for(Item item : items)
			item.DrawPrimitives(item.x + tx, item.y + ty);
	}

	/**
	 * Uses the height of the child with the largest y only, plus the y span and 1, then truncates.
	 * Children at y 0 and y 30 (height 20) give 20+30+1=51.
	 */
	public float GetHeight() {
		if(items.size() == 0) return 0;

		Item max = items.get(0);
		double min = Double.MAX_VALUE;
		double maxY = -Double.MAX_VALUE;
		for(Item i : items) {
			if(i.y < min)
				min = i.y;
			if(i.y > maxY) {
				max = i;
				maxY = i.y;
			}
		}

		return (int)(max.GetHeight() + maxY - min + 1);
	}

	public Iterator<Item> GetItems() { return items.iterator(); }
	
	/**
	 * Measured the same way as the height: the width of the child with the largest x, plus the x
	 * span and 1.
	 */
	public float GetWidth() {
		if(items.size() == 0) return 0;

		Item max = null;
		double min = Double.MAX_VALUE;
		double maxX = -Double.MAX_VALUE;
		for(Item i : items) {
			if(i.x < min)
				min = i.x;
			if(i.x > maxX) {
				max = i;
				maxX = i.x;
			}
		}
		
		if(max == null)
			return 0;

		return (int)(max.GetWidth() + maxX - min + 1);
	}

	/**
	 * Scans from last to first, so the child added last, which is drawn on top, gets the press
	 * first. The scan stops at the first child that takes it.
	 */
	public boolean ProcessDown(float x, float y) {
		if(visible) {
			
			for(int i = items.size() - 1; i >= 0; --i) {
				Item item = items.get(i); 
				if(item instanceof IClickable) {
					IClickable cl = (IClickable)item;
					if(cl.ProcessDown(x, y))
						return true;
				}
			}
		}

		return false;
	}

	public void ProcessMove(float x, float y) {
		if(visible) {
			for(Item item : items)
				if(item instanceof IClickable) {
					IClickable cl = (IClickable)item;
					cl.ProcessMove(x, y);
				}
		}
	}
	
	/**
	 * The count is read once, so children added by a click callback during this loop are not
	 * visited.
	 */
	public void ProcessUp() {
		if(visible) {
			int count = items.size();
			for(int i = 0; i < count; ++i) {
				Item item = items.get(i); 

				if(item instanceof IClickable) {
					IClickable cl = (IClickable)item;
					cl.ProcessUp();
				}
			}
		}
	}
	
	public void RemoveItem(Item item) {
		items.remove(item);
	}

	public void SetLandscape() {
		isPortrait = false;
		for(Item item : items) item.SetLandscape();
	}

	public void SetPortrait() {
		isPortrait = true;
		for(Item item : items) item.SetPortrait();
	}

	public void Update(float delta) {
		if(visible)
			for(Item item : items)
				item.Update(delta);
	}
}
