/*
 * The base for small dialogs: a lobby dialog background, a close button and one centred text, with
 * the window placed at 46 by 40. Closing returns to the previous screen through
 * Cuc.GetScreens().Back(). Subclasses such as OkDialog reuse CloseWindow for their own buttons.
 * The reported size is the background's, so children extending past it do not change the window
 * bounds.
 */
package com.synoza.slotoboom.lobby.windows;

import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.Window;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;

public class CucDialog extends Window {
	private StaticItem back = RH.Static("lobby", "dialog-bg");
	private CenteredText text = new CenteredText(RH.GetFont(Fonts.FONT_DIALOG_TEXT));

	private ClickableItem closeButton = new ClickableItem(RH.Sprite("dialog-button-close"), new ItemCallback() {
		@Override
		public void Event(long value) {
			CloseWindow();
		}
	});

	public CucDialog() {
		AddItem(back);
		AddItem(closeButton);

		AddItem(text);

		closeButton.x = 241f;
		closeButton.y = 145f;

		x = 46f;
		y = 40f;
	}

	/**
	 * Being protected lets subclass buttons close the dialog the same way as the close button
	 * does.
	 */
	protected void CloseWindow() {
		Cuc.GetScreens().Back();
	}

	public void SetText(String txt) {
		text.SetText(txt);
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
