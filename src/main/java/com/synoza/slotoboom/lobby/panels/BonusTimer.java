/*
 * Counts down from a number of seconds, ticking once per second through a PauseItem and showing
 * the time left as hh:mm:ss. Each tick lowers time and redraws the text. While time is above zero
 * it re-arms the pause; at zero or below it stops the pause and fires the callback given to the
 * constructor.
 */
package com.synoza.slotoboom.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;

public class BonusTimer extends ItemsContainer{

	private long time = 0;
	private StringBuilder sb=new StringBuilder();
	private CenteredText info = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_BONUS_TIMER));
	private PauseItem timer;
	private ItemCallback stopCallback;
	private ItemCallback timerCallback;
	
	public BonusTimer(ItemCallback callback)
	{
		
		info.SetColor(new Color(1,1,0.8f,1));
		info.SetScale(0.75f);
		
		timer=new PauseItem();
		
		stopCallback=callback;
		timerCallback=new ItemCallback() {
			
			@Override
			public void Event(long event) {
				Countdown();
			}
		};
		
		AddItem(info);
		AddItem(timer);
		
	}
	
	private void Countdown()
	{
		// The first tick comes one second after Start, so the shown value starts at seconds minus
		// one.
		time--;
		UpdateInfo();
		// Start(1) ends on the first tick, showing 00:00:00 just before the callback fires.
		if( time <= 0)
		{
			timer.Stop();
			stopCallback.Event(0);
		}
		else
		{
			timer.Pause(1000, timerCallback);
		}
	}
	
	private String GetTimeString()
	{
		sb.setLength(0);
		  
		  long hours;
		  long min;
		  long sec;
		  // Example: time=3725 gives 1 hour, then 3725%3600=125 gives 2 minutes and 5 seconds, so
		  // the text is "01:02:05". Hours above 99 show all their digits.
		  hours=time/ 3600;
		  if(hours<10) sb.append("0");
		  sb.append(hours);
		  sb.append(":");
		  min=time%3600L/60L;
		  if(min<10) sb.append("0");
		  sb.append(min);
		  sb.append(":");
		  sec=(time%3600)%60L;
		  if(sec<10) sb.append("0");
		  sb.append(sec);
		  
		  return sb.toString();
		  
	}
	
	private void UpdateInfo()
	{
		info.SetText(GetTimeString());
	}
	
	public void Start(long seconds)
	{
		time=seconds;
		timer.Pause(1000, timerCallback);
	}
	
}
