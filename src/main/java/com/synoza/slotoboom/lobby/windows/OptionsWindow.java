/*
 * An options window with a sound toggle, buttons that share the app through Facebook or other
 * apps, and a rate button that opens the app's store page. The sound choice is stored in prefs
 * under "sound-on" as 1 or 0 and applied to the resources at once. RestoreSound reads the saved
 * value back, treating a missing value as on, so the toggle matches the saved setting whenever the
 * window opens.
 */
package com.synoza.slotoboom.lobby.windows;

import com.synoza.items.ButtonWithText;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Font;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.ToggleButton;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;
import com.synoza.share.FacebookShareActivity;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;

public class OptionsWindow extends CucWindow {
	private ToggleButton soundOnOff;

	public OptionsWindow() {
		StaticItem optionsLabel = RH.Static("game", "options-label");
		StaticItem back = RH.Static("options-window-back");
		
		Font font = Cuc.Resources().GetFont(Fonts.FONT_OPTIONS_LABELS); 
		TextItem soundLabel = new TextItem(font);
		TextItem sendAppLabel = new TextItem(font);
		TextItem rateGameLabel = new TextItem(font);
		
		CenteredText rateButtonLabel = new CenteredText(font);

		soundLabel.SetValue("Sound");
		sendAppLabel.SetValue("Send app to\na friend");
		rateGameLabel.SetValue("Rate game");
	
		rateButtonLabel.SetText("Rate");
		rateButtonLabel.x = 35f;
		rateButtonLabel.y = 2f;
		
		ButtonWithText rateButton = new ButtonWithText(RH.Sprite("options-window-button-rate"), null, rateButtonLabel, new ItemCallback() {
			@Override
			public void Event(long value) {
				Cuc.Market().GoToAppPage();
			}
		});
		
		// Any value above zero counts as on. Both the saved pref and the live sound state are
		// updated, so the two stay in step.
		soundOnOff = new ToggleButton(RH.Sprite("options-window-sound-on"), RH.Sprite("options-window-sound-off"), new ItemCallback() {			
			@Override
			public void Event(long value) {
				if (value > 0) {
					Cuc.Prefs().PutLong("sound-on", 1);
					Cuc.Resources().SoundOn(true);
				} else {
					Cuc.Prefs().PutLong("sound-on", 0);
					Cuc.Resources().SoundOn(false);
				}
			}
		});
		
		ClickableItem facebookButton = new ClickableItem(RH.Sprite("options-window-button-facebook"), new ItemCallback() {			
			@Override
			public void Event(long value) {
				// The static callback on FacebookShareActivity is cleared before each share
				// started from here.
				FacebookShareActivity.callback = null;
				Cuc.Share().StartFacebook(Strings.Get("share-tell"), "http://files.example/app-download");
			}
		});
		
		ClickableItem othersButton = new ClickableItem(RH.Sprite("options-window-button-others"), new ItemCallback() {			
			@Override
			public void Event(long value) {
				// Other apps receive only the localized share text.
				Cuc.Share().Send(Strings.Get("share-tell"));
			}
		});
		
		AddItem(back);
		AddItem(optionsLabel);
		AddItem(soundLabel);
		AddItem(sendAppLabel);
		AddItem(rateGameLabel);
		AddItem(rateButton);
		AddItem(soundOnOff);
		AddItem(facebookButton);
		AddItem(othersButton);
		
		optionsLabel.x = 20;
		optionsLabel.y = 170;
	
		back.x = 9f;
		back.y = 46f;

		soundLabel.x = 22f;
		soundLabel.y = 128f;
		
		sendAppLabel.x = 22f;
		sendAppLabel.y = 98f;
		
		rateGameLabel.x = 22f;
		rateGameLabel.y = 53f;
		
		rateButton.x = 242f;
		rateButton.y = 50f;
		
		soundOnOff.x = 242f;
		soundOnOff.y = 126f;
		
		// The Facebook and other-apps buttons share one row at y = 87.5, with Facebook to the left
		// at 164.3.
		othersButton.x = 242f;
		facebookButton.y = 87.5f;
		othersButton.y = 87.5f;
		
		facebookButton.x = 164.3f;
		
		RestoreSound();
	}
	
	/**
	 * GetLong defaults to 1, so a device with no saved choice starts with sound on.
	 */
	public void RestoreSound(){
		if (Cuc.Prefs().GetLong("sound-on", 1) > 0){
			soundOnOff.ToggleOn();
		} else {
			soundOnOff.ToggleOff();
		}
	}
}
