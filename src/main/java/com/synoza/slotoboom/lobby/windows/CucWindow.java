/*
 * The base for full windows such as the buy, options and rate windows: a background, a top strip
 * pinned to its upper edge, and a close button that returns to the previous screen. The window
 * sits at 10 by 10 and reports the background's size as its own.
 */
package com.synoza.slotoboom.lobby.windows;

import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.Window;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;

public class CucWindow extends Window {
	private StaticItem back = RH.Static("window-bg");
	private StaticItem top = RH.Static("window-top");

	private ClickableItem closeButton = new ClickableItem(RH.Sprite("button-close"), new ItemCallback() {
		@Override
		public void Event(long value) {
			CloseWindow();
		}
	});

	public CucWindow() {
		AddItem(back);
		AddItem(top);
		AddItem(closeButton);

		// Aligns the strip's top edge with the background's. A 200-high background and a 30-high
		// strip give y = 170.
		top.y = back.GetHeight() - top.GetHeight();
		top.x = -0.5f;

		closeButton.x = 296.5f;
		closeButton.y = 178.0f;

		x = 10f;
		y = 10f;
	}

	protected void CloseWindow() {
		Cuc.GetScreens().Back();
	}

	@Override
	public float GetHeight() {
		return back.GetHeight();
	}

	@Override
	public float GetWidth() {
		return back.GetWidth();
	}
}
