/*
 * Builds a lobby popup for sharing a game event: each Share_* method picks one sprite, one
 * localized message and one picture URL, stores the message and URL in shared fields, and opens
 * the window. The window shows the sprite as an icon beside the message text. Tapping the share
 * button hands the stored message and URL to the platform dialogs, which offer the share targets.
 */
package com.synoza.slotoboom.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;

public class ShareWindow extends CucWindow {
	
	/**
	 * Picture URLs passed along with the message when sharing; each Share_* method picks exactly
	 * one of them.
	 */
	private final String share_2000_url = "http://media.example/share-2000";
	private final String share_4_url = "http://media.example/share-4";
	private final String share_5000_url = "http://media.example/share-5000";
	private final String share_5_url = "http://media.example/share-5";
	private final String share_bonus_url = "http://media.example/share-bonus";
	
	/**
	 * Public and static, unlike the other URLs, so code outside this window can read it without an
	 * instance.
	 */
	public static final String share_tell_url = "http://media.example/share-tell";
	
	/**
	 * Set together by every Share_* method before Show; SendRequest reads both, so the button
	 * shares whichever event was shown last.
	 */
	private String message, picture;
	
	private StaticItem icon = new StaticItem(null);
	
	private Sprite share_4, share_5, share_2000;
	
	private Sprite share_5000, share_bonus, share_tell;
	
	private CenteredText text;
	
	/**
	 * The callback ignores its value argument and only forwards the tap to SendRequest.
	 */
	private ClickableItem shareButton = new ClickableItem(RH.LangSprite("share-button"), new ItemCallback() {
		@Override
		public void Event(long value) {
			SendRequest();
		}
	});
	
	public ShareWindow() {
		// All six icon sprites come from the "lobby" atlas and are loaded once here, so the
		// Share_* methods only swap references.
		share_4 = Cuc.Resources().GetSprite("lobby", "share-4");
		share_5 = Cuc.Resources().GetSprite("lobby", "share-5");
		share_2000 = Cuc.Resources().GetSprite("lobby", "share-2000");
		
		share_5000 = Cuc.Resources().GetSprite("lobby", "share-5000");
		share_bonus = Cuc.Resources().GetSprite("lobby", "share-bonus");
		share_tell = Cuc.Resources().GetSprite("lobby", "share-tell");
		
		text = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_HELP_TEXT));
		text.SetColor(Color.WHITE);
		
		AddItem(icon);
		AddItem(text);
		AddItem(shareButton);
		
		// Fixed layout in window coordinates: the button sits at the bottom, the icon at the left
		// and the text to its right at the same height.
		shareButton.x = 135;
		shareButton.y = 20;
		
		icon.x = 15;
		icon.y = 100;
		
		text.x = 140;
		text.y = 100;
	}
	
	/**
	 * Hands the stored message and picture to the platform share list; the share button calls it
	 * once a Share_* method has set both.
	 */
	private void SendRequest() {
		Cuc.Dialogs().ShowShareList(message, picture);
	}
	
	/**
	 * Reads message, so the caller must assign it first, as every Share_* method does.
	 */
	private void Show() {
		text.SetText(message);
		
		Cuc.GetScreens().ShowWindow(this);
	}
	
	/**
	 * Each Share_* method follows the same order: set the icon, set message and picture, then
	 * Show, which copies message into the text item.
	 */
	public void Share_2000() {
		icon.SetSprite(share_2000);
		
		message = Strings.Get("share-2000");
		picture = share_2000_url;
		
		Show();
	}
	
	public void Share_4() {
		icon.SetSprite(share_4);
		
		message = Strings.Get("share-4");
		picture = share_4_url;
		
		Show();
	}
	
	public void Share_5() {
		icon.SetSprite(share_5);
		
		message = Strings.Get("share-5");
		picture = share_5_url;
		
		Show();
	}
	
	public void Share_5000() {
		icon.SetSprite(share_5000);
		
		message = Strings.Get("share-5000");
		picture = share_5000_url;
		
		Show();
	}
	
	public void Share_Bonus() {
		icon.SetSprite(share_bonus);
		
		message = Strings.Get("share-bonus");
		picture = share_bonus_url;
		
		Show();
	}
	
	public void Share_Tell() {
		icon.SetSprite(share_tell);
		
		message = Strings.Get("share-tell");
		picture = share_tell_url;
		
		Show();
	}

}
