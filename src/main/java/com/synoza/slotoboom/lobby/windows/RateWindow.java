/*
 * A rating prompt with five star images in a row, a localized "like the game" message and a rate
 * button. Pressing the button stores 0 under "show-rate-window" in prefs and then opens the app's
 * store page.
 */
package com.synoza.slotoboom.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.Cuc;

public class RateWindow extends CucWindow {
	private StaticItem[] stars = new StaticItem[5];
	private ClickableItem rateButton;
	private CenteredText info;
	
	public RateWindow() {
		// The stars step 30 units apart from x = 65, landing at 65, 95, 125, 155 and 185, all at y
		// = 50.
		float currentX = 65;
		
		for(int i=0; i<stars.length; i++) {
			stars[i] = new StaticItem(Cuc.Resources().GetSprite("lobby", "rate-star"));
			stars[i].x = currentX;
			stars[i].y = 50;
			currentX += 30;
			
			AddItem(stars[i]);
		}
		
		rateButton = new ClickableItem(Cuc.Resources().GetLangSprite("button-rate"), new ItemCallback() {
			@Override
			public void Event(long value) {
				Cuc.Prefs().PutLong("show-rate-window", 0);
				Cuc.Market().GoToAppPage();
			}
		});
		
		// The message is drawn in white at 0.9 scale and centred at x = 135.
		info = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		info.SetColor(Color.WHITE);
		info.SetScale(0.9f);
		
		AddItem(rateButton);
		AddItem(info);
		
		rateButton.x = 100;
		rateButton.y = 20;
		
		info.x = 135;
		info.y = 120;
	
		info.SetText(Strings.Get("like-game"));
	}
}
