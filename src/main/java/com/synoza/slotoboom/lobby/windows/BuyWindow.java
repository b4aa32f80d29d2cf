/*
 * A purchase window that lists six credit packs, each row showing the amount, a bonus note and a
 * price button. Pressing a price button starts billing for the matching store product. The rows
 * come from DATA top-down, and each row's index becomes its button id. Buy uses that id to index
 * Params.productsList, so the two arrays must list the packs in the same order.
 */
package com.synoza.slotoboom.lobby.windows;

import com.badlogic.gdx.Gdx;
import com.synoza.items.ButtonWithText;
import com.synoza.items.CenteredText;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.Params;
import com.synoza.slotoboom.RH;

public class BuyWindow extends CucWindow {
	private final int DISCOUNT = 15;
	/**
	 * Rows are listed in display order, top first. The constructor arguments are credits, bonus
	 * text and price, in that order.
	 */
	private final CreditsPriceInfo DATA[] = { new CreditsPriceInfo("100000", "+300000 FREE", "99,99"), new CreditsPriceInfo("50000", "+100000 FREE", "49,99"),
			new CreditsPriceInfo("25000", "+35000 FREE", "24,99"), new CreditsPriceInfo("10000", "+8000 FREE", "9,99"), new CreditsPriceInfo("5000", "+1000 FREE", "4,99"),
			new CreditsPriceInfo("2000", "", "1,99") };
	private ItemCallback buyCallback;

	public BuyWindow() {
		StaticItem label = new StaticItem(RH.LangSprite("buy-label"));
		StaticItem list = RH.Static("buy-window-list");
		StaticItem buttonsPanel = RH.Static("buy-window-buttons-panel");

		AddItem(label);
		AddItem(list);
		AddItem(buttonsPanel);

		label.x = 25f;
		label.y = 169f;

		list.x = 10f;
		list.y = 8;

		// The buttons panel is right-aligned with an 8-unit margin; its y stays at the default.
		buttonsPanel.x = GetWidth() - buttonsPanel.GetWidth() - 8;

		// One callback serves every price button; the row id arrives as the event value.
		buyCallback = new ItemCallback() {
			@Override
			public void Event(long value) {
				Buy((int) value);
			}
		};

		InitLabels();
	}

	/**
	 * Only the upper bound is checked. InitLabels hands out ids 0 through 5, and any id at or
	 * beyond productsList.length is ignored.
	 */
	private void Buy(int id) {
		if (id < Params.productsList.length) {
			Gdx.app.log("DEBUG", "Product id: " + Params.productsList[id]);
			Cuc.Market().StartBilling(Params.productsList[id]);
		}
	}

	private void InitLabels() {
		// Each row sits 25.5 below the previous one, giving y values of 135, 109.5, 84, 58.5, 33
		// and 7.5.
		float y = 135f;

		int id = 0;

		for (CreditsPriceInfo info : DATA) {
			CreateCredits(y, info.credits);
			CreateDiscount(y, info.free);
			CreateButton(id, y, info.price);

			y -= 25.5f;
			id++;
		}
	}

	/**
	 * The price text is centred at x = 36 inside its button, and the button sits 3 units above the
	 * row's base y.
	 */
	private void CreateButton(int id, float y, String price) {
		CenteredText text = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_BUY));
		text.SetText("$ " + price);
		text.x = 36f;
		text.y = 2f;

		ButtonWithText button = new ButtonWithText(id, RH.Sprite("buy-window-button-buy"), null, text, buyCallback);
		AddItem(button);

		button.x = 246;
		button.y = 3f + y;
	}

	private void CreateCredits(float y, String value) {
		TextItem text = new TextItem(Cuc.Resources().GetFont(Fonts.FONT_BUY_CREDITS));
		text.SetValue(value);
		text.x = 20f;
		text.y = y;

		AddItem(text);
	}

	/**
	 * The bonus text is right-aligned so it ends at x = 220, whatever its length.
	 */
	private void CreateDiscount(float y, String value) {
		TextItem text = new TextItem(Cuc.Resources().GetFont(Fonts.FONT_BUY_DISCOUNT));
		text.SetValue(value);
		text.x = 220 - text.GetWidth();
		text.y = 2 + y;

		AddItem(text);
	}

	private class CreditsPriceInfo {
		public final String credits;
		public final String price;
		public final String free;

		/**
		 * The parameter order is credits, free, price, which differs from the field order.
		 */
		public CreditsPriceInfo(String c, String free, String p) {
			credits = c;
			this.free = free;
			price = p;
		}
	}
}
