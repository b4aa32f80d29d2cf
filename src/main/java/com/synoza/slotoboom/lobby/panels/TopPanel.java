/*
 * Builds the slot game's top bar: a right-aligned credits readout, a level number over an
 * experience progress bar, lobby and options buttons, and a free-spins counter that takes the
 * progress bar's place while spins remain. The constructor adds the items and places them at fixed
 * coordinates. It then subscribes to the shared money and experience publishers from Cuc.GetData()
 * and fills every readout once, so the bar shows current values before any notification arrives.
 * The game drives it through SetCallback, SetFreeSpins, Reset and EnableButtons.
 */
package com.synoza.slotoboom.lobby.panels;

import com.synoza.items.CenteredText;
import com.synoza.items.HighlightedButton;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.games.ISlotButtons;
import com.synoza.slotoboom.lobby.windows.OptionsWindow;

public class TopPanel extends ItemsContainer {
	private HighlightedButton buyButton = new HighlightedButton(RH.Sprite("game", "button-buy"), RH.Sprite("game", "button-buy-dis"), RH.Sprite("game", "button-buy-hl"), 0.5f, 1, 0.5f, -3f, new ItemCallback() {
		@Override
		public void Event(long value) {
		}
	});

	/**
	 * Lobby presses go to the ISlotButtons stored by SetCallback, so SetCallback has to run before
	 * this button can be pressed.
	 */
	private HighlightedButton lobbyButton = new HighlightedButton(RH.Sprite("game", "button-lobby"), null, RH.Sprite("game", "button-lobby-hl"), 0f, 1, 0.5f, -3f, new ItemCallback() {
		@Override
		public void Event(long value) {
			callback.OnBackButton();
		}
	});

	/**
	 * Each press builds a new OptionsWindow, so the window always reads the saved sound setting
	 * afresh.
	 */
	private HighlightedButton optionsButton = new HighlightedButton(RH.Sprite("game", "button-options"), RH.Sprite("game", "button-options-dis"), RH.Sprite("game", "button-options-hl"), 0f, 1, 0.5f, -3f, new ItemCallback() {
		@Override
		public void Event(long value) {
			Cuc.GetScreens().ShowWindow(new OptionsWindow());
		}
	});

	private ISlotButtons callback;

	private StaticItem creditsPanel = RH.Static("game", "credits-panel");
	private HorizontalProgress expProgress = new HorizontalProgress(RH.Sprite("game", "exp-panel", 1), RH.Sprite("game", "exp-panel", 2), 0);
	private TextItem creditsValue = new TextItem(RH.GetFont(Fonts.FONT_DIGIT));
	private CenteredText levelValue = new CenteredText(RH.GetFont(Fonts.FONT_GAME_LEVEL));

	private StaticItem freeSpinsPanel = RH.Static("game", "free-spins-panel");
	private StaticItem freeSpinsLabel = RH.Static("game", "free-spins-label");
	private CenteredText freeSpinsValue = new CenteredText(RH.GetFont(Fonts.FONT_FREE_SPINS));

	public TopPanel() {
		AddItem(creditsPanel);

		AddItem(expProgress);

		AddItem(lobbyButton);
		AddItem(optionsButton);

		AddItem(creditsValue);
		AddItem(levelValue);

		AddItem(freeSpinsPanel);
		AddItem(freeSpinsLabel);
		AddItem(freeSpinsValue);

		buyButton.x = 114.5f;
		buyButton.y = 219f;
		buyButton.ToggleOff();
		buyButton.visible = false;

		// The credits panel's right edge ends at buyButton.x, 114.5. A panel 80 wide gets x =
		// 34.5. The buy button is positioned this way even though it is never shown.
		creditsPanel.x = buyButton.x - creditsPanel.GetWidth();
		creditsPanel.y = 219f;

		// The free-spins panel and the progress bar share one spot, 181 by 219, so SetFreeSpins
		// can swap them by visibility alone.
		freeSpinsPanel.x = expProgress.x = 181;
		freeSpinsPanel.y = expProgress.y = 219f;

		lobbyButton.x = 285.5f;
		lobbyButton.y = 219f;

		optionsButton.x = 339f;
		optionsButton.y = 219f;

		creditsValue.y = 222f;

		levelValue.x = 163f;
		levelValue.y = 218f;

		freeSpinsLabel.x = freeSpinsPanel.x + 3;
		freeSpinsLabel.y = freeSpinsPanel.y + 3;

		// The value starts 13 units past the label's right edge, which is itself 3 units inside
		// the panel.
		freeSpinsValue.x = freeSpinsLabel.x + freeSpinsLabel.GetWidth() + 13f;
		freeSpinsValue.y = freeSpinsPanel.y + 3;

		// The subscriptions only react when the publishers notify, so the explicit updates below
		// fill in the starting values.
		Subscribe();

		UpdateCreditsValue();
		UpdateExpValue();
		SetFreeSpins(0);
		freeSpinsPanel.visible = false;
	}

	private void Subscribe() {
		Cuc.GetData().money.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				UpdateCreditsValue();
			}
		});

		Cuc.GetData().exp.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				UpdateExpValue();
			}
		});
	}

	/**
	 * Right-aligns the credits so they end at x = 110. A 42-wide text for "1500" gets x = 68. The
	 * offset is recomputed on every change because the width grows with the digit count.
	 */
	private void UpdateCreditsValue() {
		creditsValue.SetValue("" + Cuc.GetData().money.Get());
		creditsValue.x = 110f - creditsValue.GetWidth();
	}

	/**
	 * The level and the bar's fill both come from the same exp object, so one notification
	 * refreshes both.
	 */
	private void UpdateExpValue() {
		levelValue.SetText("" + Cuc.GetData().exp.GetLevel());
		expProgress.SetValue(Cuc.GetData().exp.ExpProgress());
	}

	/**
	 * Only the options button is toggled here; the lobby button stays active, and the buy button
	 * is kept hidden whichever way this is called.
	 */
	public void EnableButtons(boolean enable) {
		if (enable) {
			optionsButton.ToggleOn();
		} else {
			optionsButton.ToggleOff();
		}
		buyButton.visible = false;
	}

	public void Reset() {
		SetFreeSpins(0);
	}

	public void SetCallback(ISlotButtons callback) {
		this.callback = callback;
	}

	/**
	 * A positive count, such as 5, shows "5" with its panel and label and hides the progress bar.
	 * Zero or a negative count clears the text and restores the bar.
	 */
	public void SetFreeSpins(int spins) {
		if (spins > 0) {
			freeSpinsValue.SetText("" + spins);
			expProgress.visible = false;
			freeSpinsPanel.visible = true;
			freeSpinsLabel.visible = true;
		} else {
			freeSpinsValue.SetText("");
			expProgress.visible = true;
			freeSpinsPanel.visible = false;
			freeSpinsLabel.visible = false;
		}
	}
}
