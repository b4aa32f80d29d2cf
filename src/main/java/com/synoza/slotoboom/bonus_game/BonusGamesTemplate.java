/*
 * Shared frame for the bonus games: a background, a paytable button wired to the caller's
 * callback, and two panels showing the current step and prize in the digit font. Owners update the
 * panels only through SetStepInfo and SetPrizeValue, which start at step 1 and prize 0.
 */
package com.synoza.slotoboom.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.CenteredText;
import com.synoza.items.Font;
import com.synoza.items.HighlightedButton;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;

public class BonusGamesTemplate extends ItemsContainer {
	private CenteredText stepInfo, prizeValue;
	private StaticItem background;
	private HighlightedButton paytableButton;
	private StaticItem stepPanel, prizePanel, doubleGameLabel, stepLabel, prizeLabel;
	
	public BonusGamesTemplate(ItemCallback paytableCallback) {
		Font f = Cuc.Resources().GetFont(Fonts.FONT_DIGIT);
		stepInfo = new CenteredText(f);
		prizeValue = new CenteredText(f);
		background = RH.Static("game", "bonus-game-bg");
		paytableButton = new HighlightedButton(RH.Sprite("game", "button-paytable"), 
											  null,
					                          RH.Sprite("game", "button-paytable-hl"), 0.5f, 1f, 0.5f, -3, paytableCallback);
		stepPanel = RH.Static("game", "total-bet-panel");
		// Both panels use the same total-bet panel sprite and are placed 14.5 units apart
		// vertically.
		prizePanel = RH.Static("game", "total-bet-panel");
		doubleGameLabel = RH.Static("game", "bonus-game-label");
		stepLabel = RH.Static("game", "bonus-step-label");
		prizeLabel = RH.Static("game", "bonus-prize-label");

		
		AddItem(background);
		AddItem(paytableButton);
		AddItem(stepPanel);
		AddItem(prizePanel);
		AddItem(doubleGameLabel);
		AddItem(stepLabel);
		AddItem(prizeLabel);
		AddItem(stepInfo);
		AddItem(prizeValue);
		prizeValue.SetColor(new Color(1f, 1f, 0.8f, 1f));
		stepInfo.SetColor(new Color(1f, 1f, 0.8f, 1f));
		SetPrizeValue(0);
		SetStepInfo(1);
		
		paytableButton.x = 18.5f;
		paytableButton.y = 9f;
		stepPanel.x = 74f;
		stepPanel.y = 26.5f;
		prizePanel.x = 74f;
		prizePanel.y = 12f;
		// Each label sits 5 units right and 3 up from its panel, and each value text 47 right;
		// these offsets are computed once here, so moving a panel later means repositioning its
		// label and number too.
		stepLabel.x = stepPanel.x + 5;
		stepLabel.y = stepPanel.y + 3;
		prizeLabel.x = prizePanel.x + 5;
		prizeLabel.y = prizePanel.y + 3;
		doubleGameLabel.x = 180;
		doubleGameLabel.y = 7;
		stepInfo.x = stepPanel.x + 47;
		stepInfo.y = stepPanel.y + 3;
		prizeValue.x = prizePanel.x + 47;
		prizeValue.y = prizePanel.y + 3;
	}
	
	public void Draw(SpriteBatch canvas, float offsetX, float offsetY) {
		super.Draw(canvas, offsetX, offsetY);
	}
	
	/**
	 * Writes the plain decimal form with no grouping, so 1500 shows as 1500.
	 */
	public void SetPrizeValue(long prize) {
		prizeValue.SetText(""+prize);
	}
	
	public void SetStepInfo(int step) {
		stepInfo.SetText(""+step);
	}
}
