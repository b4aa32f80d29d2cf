/*
 * Shows the player's money with a dollar sign, plus a buy button in the lobby. The panel
 * subscribes to Cuc.GetData().money and, on each notification, reformats the amount and
 * right-aligns it. The buy button opens a BuyWindow.
 */
package com.synoza.slotoboom.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.lobby.windows.BuyWindow;

import java.text.NumberFormat;
import java.util.Locale;

public class MoneyInfo extends ItemsContainer
	{
		private TextItem creditsValue = new TextItem(RH.GetFont(Fonts.FONT_MONEY));
		private CenteredText dollarSign=new CenteredText(RH.GetFont(Fonts.FONT_MONEY));
		private ClickableItem buyButton;

		public MoneyInfo()
		{
			
			
			AddItem(creditsValue);
			
			// The amount text is written only from this notification; the constructor sets none
			// itself.
			Cuc.GetData().money.Subscribe(new Publisher.Notification() {
				
				@Override
				public void Notify() {
					UpdateValue();
				}
			});
			
			
			CenteredText buyLabel = new CenteredText(RH.GetFont(Fonts.FONT_BUY));
			buyLabel.SetColor(Color.WHITE);
			buyLabel.SetText("Купить");
			buyLabel.x=27;
			buyLabel.y=0;
			
			buyButton = new ClickableItem(RH.LangSprite("buy-button"), new ItemCallback(){

				@Override
				public void Event(long event) 
				{
					Cuc.GetScreens().ShowWindow(new BuyWindow());
				}
			});
			
			
			
			
			AddItem(dollarSign);
			AddItem(buyButton);
			
			// Uses the same y as the dollar sign so both sit on one row.
			creditsValue.y=217;
			buyButton.x=131.5f;
			buyButton.y=215;
			
			dollarSign.SetText("$");
			dollarSign.x=30;
			dollarSign.y=217;
		}
		
		private void Buy()
		{
			Cuc.Market().ShowProductsList();
		}
		
		private void UpdateValue()
		{

			long money = Cuc.GetData().money.Get();
			
			// US grouping puts commas between thousands, so 1234567 becomes "1,234,567".
			String formatted = NumberFormat.getNumberInstance(Locale.US).format(money);
			
			creditsValue.SetValue(formatted);
			// Right-aligns the amount at x=123, so longer numbers grow to the left toward the
			// dollar sign; a 90-wide text starts at x=33.
			creditsValue.x=123-creditsValue.GetWidth();
		}

	}
