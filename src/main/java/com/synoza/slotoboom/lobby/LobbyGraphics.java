/*
 * Lobby chrome: a draggable background, previous and next page arrows, share and options buttons,
 * the bonus panel, money info and the experience panel. Arrow clicks are forwarded to the Callback
 * supplied by the owner, which pages the game list. The owner also switches each arrow between its
 * enabled and disabled look through the two setter methods.
 */
package com.synoza.slotoboom.lobby;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ClickableItem;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TouchScroller;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.lobby.panels.BonusPanel;
import com.synoza.slotoboom.lobby.panels.MoneyInfo;
import com.synoza.slotoboom.lobby.windows.OptionsWindow;

public class LobbyGraphics extends ItemsContainer {
	public interface Callback {
		void Next();
		void Prev();
	}

	private TouchScroller											background;
	private ClickableItem											buttonTell;
	private ClickableItem											buttonPrefs;
	private DisabledClickableItem							prevButton;
	private DisabledClickableItem							nextButton;
	private BonusPanel												bonusPanel;
	private Callback												callback;

	public LobbyGraphics(Callback callback) {
		this.callback = callback;
		CreateBackground();
		CreateArrows();
		CreateTellButton();
		CreateBonusPanel();
		CreateBuyButton();
		CreatePrefsButton();
		AddItem(new MoneyInfo());
		AddItem(new ExpPanel());
	}

	private void CreateArrows() {
		Sprite backSprite = RH.Sprite("lobby", "button-prev");
		Sprite forwardSprite = RH.Sprite("lobby", "button-next");
		// The next arrow has no disabled sprite of its own; it reuses the previous arrow's
		// disabled sprite, mirrored horizontally.
		Sprite forwardDisabledSprite = RH.Sprite("lobby",
				"button-prev-dis");
		forwardDisabledSprite.flip(true, false);

		prevButton = new DisabledClickableItem(backSprite, RH.Static("lobby", "button-prev-dis"), 0.5f, 3.5f,
				new ItemCallback() {
					@Override
					public void Event(long value) {
						// The null check means the arrows can be clicked without error when no
						// callback was supplied.
						if (callback != null) callback.Prev();
					}
				});
		nextButton = new DisabledClickableItem(forwardSprite, new StaticItem(
				forwardDisabledSprite), 5.5f, 3.5f, new ItemCallback() {
			@Override
			public void Event(long value) {
				if (callback != null) callback.Next();
			}
		});

		AddItem(prevButton);
		AddItem(nextButton);

		prevButton.x = 0;
		// The next arrow is right-aligned to a width of 360, so its x depends on its own sprite
		// width.
		nextButton.x = 360 - nextButton.GetWidth();
		prevButton.y = nextButton.y = 90;
	}

	private void CreateBackground() {
		background = new TouchScroller(RH.Sprite("lobby",
				"background"));
		background.SetCallbacks(null, new TouchScroller.DragCallback() {
			@Override
			public void Drag(float x, float y) {
				// A drag whose x is more than 100 away from zero in either direction calls Reset
				// on the background.
				if (Math.abs(x) > 100) background.Reset();
			}
		});
		AddItem(background);
	}

	private void CreateBonusPanel() {
		bonusPanel = new BonusPanel();
		AddItem(bonusPanel);
		bonusPanel.x = 156;
		bonusPanel.y = 7;
	}

	private void CreateBuyButton() {
	}

	private void CreatePrefsButton() {
		buttonPrefs = new ClickableItem(
				RH.Sprite("button-prefs"),
				new ItemCallback() {
					@Override
					public void Event(long value) {
						// Each click opens a new OptionsWindow instance.
						Cuc.GetScreens().ShowWindow(new OptionsWindow());
					}
				});
		AddItem(buttonPrefs);
		// This works out to x = 316.
		buttonPrefs.x = 328 -12;
		buttonPrefs.y = 215;
	}

	private void CreateTellButton() {
		buttonTell = new ClickableItem(
				RH.LangSprite("share-button"),new ItemCallback() {
					@Override
					public void Event(long value) {
						String text = Strings.Get("share-tell");
						// The share text comes from the string table, and the second argument is
						// passed as an empty string.
						Cuc.Dialogs().ShowShareList(text, "");
					}
				});
		AddItem(buttonTell);
		// This works out to x = 24.5.
		buttonTell.x = 12+12.5f;
		buttonTell.y = 7;
	}

	public void SetNextButtonEnable(boolean enable) {
		if (enable) nextButton.Enable();
		else nextButton.Disable();
	}

	public void SetPrevButtonEnable(boolean enable) {
		if (enable) prevButton.Enable();
		else prevButton.Disable();
	}

	/**
	 * Lobby reaches the bonus panel's timer only through this method.
	 */
	public void StartBonusTimer(long seconds) {
		bonusPanel.StartBonusTimer(seconds);
	}

}
