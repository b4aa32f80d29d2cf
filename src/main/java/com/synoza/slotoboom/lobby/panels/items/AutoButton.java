/*
 * A clickable sprite with highlighted and disabled overlays, both offset by 0.5 and 1, that
 * forwards clicks to the given callback only while the disabled overlay is hidden. TurnOn and
 * TurnOff set the highlight, while Enable sets the disabled overlay. A highlighted button cannot
 * be disabled. The button starts with both overlays hidden.
 */
package com.synoza.slotoboom.lobby.panels.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class AutoButton extends ItemsContainer {
	private ItemCallback clickCallback;
	private ClickableItem button;
	private StaticItem highlighted;
	private StaticItem disabled;
	
	public AutoButton(Sprite sprite, Sprite highlighted, Sprite disabled, ItemCallback callback) {
		clickCallback = callback;
		
		button = new ClickableItem(sprite, new ItemCallback() {
			@Override
			public void Event(long value) {
				OnClick();
			}
		});
		
		this.highlighted = new StaticItem(highlighted);
		this.highlighted.x = 0.5f;
		this.highlighted.y = 1;
		
		this.disabled = new StaticItem(disabled);
		this.disabled.x = 0.5f;
		this.disabled.y = 1;
		
		AddItem(button);
		AddItem(this.highlighted);
		AddItem(this.disabled);
		
		TurnOff();
	}
	
	/**
	 * Clicks do nothing when no callback was given or the button is disabled; the callback always
	 * receives 0.
	 */
	private void OnClick() {
		if (clickCallback!=null && !disabled.visible) {
			clickCallback.Event(0);
		}
	}
	
	/**
	 * Disabling is ignored while highlighted, and TurnOn itself clears the disabled state, so a
	 * highlighted button always stays clickable.
	 */
	public void Enable(boolean enable) {
		if (enable) {
			disabled.visible = false;
		} else {
			if (!highlighted.visible) {
				disabled.visible = true;
			}
		}
	}
	
	public void TurnOff() {
		highlighted.visible = false;
		disabled.visible = false;
	}
	
	public void TurnOn() {
		highlighted.visible = true;
		disabled.visible = false;
	}
}
