/*
 * A CucDialog with an OK button in the lower-left corner, at 9 by 8, that closes the dialog
 * exactly as the close button does.
 */
package com.synoza.slotoboom.lobby.windows;

import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.RH;

public class OkDialog extends CucDialog {
	private ClickableItem okButton = new ClickableItem(RH.Sprite("dialog-button-ok"), new ItemCallback() {
		@Override
		public void Event(long value) {
			CloseWindow();
		}
	});

	public OkDialog() {
		AddItem(okButton);
		okButton.x = 9f;
		okButton.y = 8f;
	}
}
