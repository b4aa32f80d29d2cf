/*
 * Shows the daily bonus block: a get button, label, value, lights and a countdown. Clicking the
 * button calls Cuc.DailyBonus().Get(). StartBonusTimer hides the value, disables the button and
 * starts the countdown, and when the countdown ends the timer's callback runs ShowPanel to bring
 * the button and value back.
 */
package com.synoza.slotoboom.lobby.panels;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;

public class BonusPanel extends ItemsContainer{
	
	private ClickableItem getButton;
	private StaticItem lights;
	private StaticItem label;
	private StaticItem value;
	private BonusTimer bonusTimer;

	public BonusPanel() {
		
		Sprite sprite=RH.LangSprite("get-button");
		RH.Sprite("button-disabled");
		
		getButton=new ClickableItem(sprite, new ItemCallback() {
			
			@Override
			public void Event(long event) {
				GetBonus();			
			}
		});
	
		label=new StaticItem(RH.LangSprite("bonus-label"));
		value=RH.Static("daily-bonus-label");
		lights=RH.Static("bonus-lights");
		
		// The timer fires this callback once its countdown reaches zero, which puts the panel back
		// in the claimable state.
		bonusTimer=new BonusTimer(new ItemCallback() {
			
			@Override
			public void Event(long event) {
				ShowPanel();
			}
		});
		
		AddItem(getButton);
		AddItem(label);
		AddItem(value);
		AddItem(bonusTimer);
		AddItem(lights);
		
		bonusTimer.x=147;
		bonusTimer.y=7;
		bonusTimer.visible=false;
		
		lights.x=119;
		
		// Right-aligns the label so its right edge sits at x=180; a 60-wide label lands at x=120.
		label.x=180-label.GetWidth();
		label.y=31;
		value.x=122;
		value.y=2;
		
	}
	

	private void GetBonus()
	{
		Cuc.DailyBonus().Get();
	}
	
	public void ShowPanel()
	{
		bonusTimer.visible=false;
		getButton.Enable();
		value.visible=true;
	}
	
	public void StartBonusTimer(long time)
	{
		bonusTimer.visible=true;
		bonusTimer.Start(time);
		
		getButton.Disable();
		value.visible=false;
	}
	
}
