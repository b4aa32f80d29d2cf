/*
 * Button made of a clickable sprite, a centered label and a disabled overlay drawn on top. The
 * overlay's visibility is the enabled state. Clicks pass from the inner ClickableItem to OnClick,
 * which forwards them to the user callback only when the container is visible and the overlay is
 * hidden.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

public class ButtonWithText extends ItemsContainer {

	private ClickableItem button;
	private StaticItem disabled;
	private CenteredText text;
	
	private ItemCallback clickCallback;

	public ButtonWithText(int id, Sprite sprite, Sprite disabledSprite, CenteredText text, ItemCallback callback)
	{
		button = new ClickableItem(id, sprite,  new ItemCallback() 
		{
			@Override
			public void Event(long param) 
			{
				OnClick(param);
			}
		});

		disabled = new StaticItem(disabledSprite);
		this.text = text;
		clickCallback = callback;

		// Order matters for drawing: the overlay is added last, so it is drawn over the button and
		// the text.
		AddItem(button); AddItem(this.text); AddItem(disabled);

		Enable();
	}

	public ButtonWithText(Sprite sprite, Sprite disabledSprite, CenteredText text, ItemCallback callback)
	{
		this(0, sprite, disabledSprite, text, callback);
	}

	/**
	 * param is the id given to the constructor, which is 0 for the shorter constructor.
	 */
	private void OnClick(long param)
	{
		if(clickCallback != null && visible && !disabled.visible)
			clickCallback.Event(param);
	}

	public void Disable() { Enable(false); }
	public void Enable() { Enable(true); }
	public void Enable(boolean enable)
	{
		if(enable)
			disabled.visible = false;
		else
			disabled.visible = true;
	}

	public boolean IsEnabled() { return !disabled.visible; }

	public void SetClickCallback(ItemCallback callback) { clickCallback = callback; }
}
