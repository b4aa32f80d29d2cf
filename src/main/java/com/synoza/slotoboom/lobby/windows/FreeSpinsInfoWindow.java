/*
 * An OK dialog that reports the outcome of a free-spins round as one centred line.
 */
package com.synoza.slotoboom.lobby.windows;

import com.synoza.items.CenteredText;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;

public class FreeSpinsInfoWindow extends OkDialog {
	private CenteredText totalPrize = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_DIALOG_TEXT));

	public FreeSpinsInfoWindow() {
		AddItem(totalPrize);
		totalPrize.x = 140f;
		totalPrize.y = 90f;
	}

	/**
	 * The total is basePrize + multiplier * accumulatedWin. With 10 spins, a base of 100, a win of
	 * 50 and multiplier 3, it shows "10 free spins x 3 = 250". A multiplier of 1 or less omits the
	 * "x" part.
	 */
	public void SetTotalPrize(int spins, long basePrize, long accumulatedWin, int multiplier) {
		long totalPrize = basePrize + multiplier * accumulatedWin;

		if (multiplier > 1) {
			this.totalPrize.SetText( spins + " free spins x " + multiplier + " = " + totalPrize);
		} else {
			this.totalPrize.SetText( spins + " free spins = " + totalPrize);
		}
	}
}
