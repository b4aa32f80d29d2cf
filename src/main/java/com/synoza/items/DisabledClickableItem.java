/*
 * ClickableItem with an extra overlay drawn on top while it is disabled. Disable and Enable keep
 * the enabled flag and the overlay's visibility in step.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

public class DisabledClickableItem extends ClickableItem {

	private StaticItem disabled;
	
	public DisabledClickableItem(Sprite sprite, StaticItem disabled, ItemCallback clickCallback) 
	{
		super(sprite, clickCallback);
		this.disabled = disabled;
		this.disabled.visible = false;
	}
	
	public DisabledClickableItem(Sprite sprite, StaticItem disabled,  float x, float y, ItemCallback clickCallback) 
	{
		super(sprite, clickCallback);
		this.disabled = disabled;
		this.disabled.visible = false;
		this.disabled.x = x;
		this.disabled.y = y;
	}
	
	@Override
	public void Disable() {
		super.Disable();
		disabled.visible = true;
	}
	
	@Override
	public void Draw(SpriteBatch sb, float tx, float ty) {
		super.Draw(sb, tx, ty);
		// The overlay's own x, y act as an offset from the button's draw position; the
		// five-argument constructor sets them.
		if(visible && !enabled)
			disabled.Draw(sb, disabled.x + tx, disabled.y + ty);		
	}
	
	@Override
	public void Enable() {
		super.Enable();
		disabled.visible = false;
	}
}
