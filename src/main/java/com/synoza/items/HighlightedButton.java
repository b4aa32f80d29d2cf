/*
 * Button with a highlight overlay and a disabled overlay. ToggleOn shows the highlight and allows
 * clicks; ToggleOff shows the disabled overlay and blocks them through the enabled flag. The
 * constructor starts the button toggled on.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

public class HighlightedButton extends ItemsContainer {
	private ClickableItem button;
	private StaticItem disabled;
	private StaticItem highlight;
	
	private ItemCallback clickCallback;
	
	private boolean enabled;

	public HighlightedButton(Sprite sprite, Sprite disabledSprite, Sprite highlight, float disabledX, float disabledY, float highlightX, float highlightY, ItemCallback callback) {
		clickCallback = callback;
		button = new ClickableItem(sprite, new ItemCallback() {
			@Override
			public void Event(long param) {
				// The user callback always receives 0, whatever param the inner button reports.
				OnClick();
			}
		});
		
		disabled = new StaticItem(disabledSprite);
		this.highlight = new StaticItem(highlight);
		
		disabled.x = disabledX;
		disabled.y = disabledY;
		this.highlight.x = highlightX;
		this.highlight.y = highlightY;
		
		AddItem(button);
		AddItem(disabled);
		AddItem(this.highlight);
		
		ToggleOn();
	}
	
	private void OnClick() {
		if(clickCallback != null && enabled)
			clickCallback.Event(0);
	}

	public void ToggleOff() {
		enabled = false;
		highlight.visible = false;
		disabled.visible = true;
	}
	
	public void ToggleOn()
	{
		enabled = true;
		highlight.visible = true;
		disabled.visible = false;
	}
}
