/*
 * Builds the slot game's bottom control strip: buttons for paytable, lines, bet, max lines, spin,
 * stop, auto and double, plus panels with digit texts for lines, bet, total bet and win. Every
 * button click is forwarded to the ISlotButtons set by SetCallback, so it must be set before any
 * click. Spin and stop share one spot, and auto and double share another; ToggleAuto,
 * ToggleAutoButton and ShowDouble pick which one of each pair is visible. The setters only write
 * text, and Reset restores the starting layout.
 */
package com.synoza.slotoboom.lobby.panels;

import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.HighlightedButton;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.games.ISlotButtons;
import com.synoza.slotoboom.lobby.panels.items.AutoButton;

public class BottomPanel extends ItemsContainer{


	/**
	 * Stays null until SetCallback. Each click callback below reads it when it fires, not at
	 * construction.
	 */
	private ISlotButtons callback;

	private HighlightedButton paytableButton;
	private HighlightedButton linesButton;
	private HighlightedButton betButton;
	private HighlightedButton maxLinesButton;
	private HighlightedButton spinButton;
	private HighlightedButton stopButton;
	private AutoButton autoButton;
	private BlinkingItem doubleButton;
	
	private StaticItem linesPanel;
	private StaticItem betPanel;
	private StaticItem totalBetPanel;
	private StaticItem totalBetLabel;
	private StaticItem winPanel;
	private StaticItem winLabel;
	
	private CenteredText linesValue;
	private CenteredText betValue;
	private CenteredText totalBetValue;
	private CenteredText winValue;
	
	
	
	public BottomPanel()
	{
		
		ItemCallback spinCallback=new ItemCallback() {
			
			@Override
			public void Event(long event) {
				callback.StartRotation();
            }
		};
		ItemCallback betCallback=new ItemCallback() {
			
			@Override
			public void Event(long event) {
				callback.NextBet(); 
			}
		};
		ItemCallback linesCallback=new ItemCallback() {
			
			@Override
			public void Event(long event) {
				callback.NextLine(); 
			}
		};
		ItemCallback toggleCallback=new ItemCallback() {
			
			@Override
			public void Event(long event) {
				 // ToggleAuto runs first, so the value passed on is the auto state after the flip.
				 callback.ToggleAutoMode(ToggleAuto());
			}
		};
		ItemCallback doubleCallback=new ItemCallback() {
			
			@Override
			public void Event(long event) {
				 callback.StartDoubleGame();
			}
		};
		ItemCallback maxLinesCallback=new ItemCallback() {
			
			@Override
			public void Event(long event) {
				 callback.MaxLines(); 
			}
		};
		ItemCallback paytableCallback=new ItemCallback() {
			
			@Override
			public void Event(long event) {
				 callback.PaytableButton();
			}
		};
		
        paytableButton = new HighlightedButton(RH.Sprite("game", "button-paytable"), RH.Sprite("game", "button-paytable-dis"), RH.Sprite("game", "button-paytable-hl"), 0.5f, 1, 0.5f, -3, paytableCallback);  	
		linesButton = new HighlightedButton(RH.Sprite("game", "button-lines"), RH.Sprite("game", "button-lines-dis"), RH.Sprite("game", "button-lines-hl"), 0.0f, 1, 0.5f, -3, linesCallback);
        betButton = new HighlightedButton(RH.Sprite("game", "button-bet"), RH.Sprite("game", "button-bet-dis"), RH.Sprite("game", "button-bet-hl"), 0.5f, 1, 0.5f, -3, betCallback);
                   
        maxLinesButton = new HighlightedButton(RH.Sprite("game", "button-maxlines"), RH.Sprite("game", "button-maxlines-dis"), RH.Sprite("game", "button-maxlines-hl"), 0.0f, 1, 0.5f, -3, maxLinesCallback);
		spinButton = new HighlightedButton(RH.Sprite("game", "button-spin"), RH.Sprite("game", "button-spin-dis"), RH.Sprite("game", "button-spin-hl"), 0.0f, 1, 0.5f, -3, spinCallback);
		// Stop gets no disabled sprite, and EnableButtons never toggles it off.
		stopButton = new HighlightedButton(RH.Sprite("game", "button-stop"), null, RH.Sprite("game", "button-stop-hl"), 0.0f, 1, 0.5f, -3, toggleCallback);
		// Stop and auto share toggleCallback, so a click on either one flips auto mode.
		autoButton = new AutoButton(RH.Sprite("game", "button-auto"), RH.Sprite("game", "button-auto-hl"), RH.Sprite("game", "button-auto-dis"), toggleCallback);
        // Both frames of the double sprite call doubleCallback, so a click on either one reaches
        // StartDoubleGame.
        doubleButton = new BlinkingItem(
		        new ClickableItem(RH.Sprite("game", "button-double", 1), doubleCallback),
		        new ClickableItem(RH.Sprite("game", "button-double", 2), doubleCallback)
		);
       
		
		
        linesPanel=RH.Static("game", "lines-panel");
		betPanel=RH.Static("game", "bet-panel");
		totalBetPanel=RH.Static("game", "total-bet-panel");
		totalBetLabel=RH.Static("game", "total-bet-label");
		winPanel=RH.Static("game", "win-panel");
		winLabel=RH.Static("game", "win-label");
		
		linesValue=new CenteredText(RH.GetFont(Fonts.FONT_DIGIT));
		betValue=new CenteredText(RH.GetFont(Fonts.FONT_DIGIT));
		totalBetValue=new CenteredText(RH.GetFont(Fonts.FONT_DIGIT));
		winValue=new CenteredText(RH.GetFont(Fonts.FONT_DIGIT));
		
		
        AddItem(paytableButton);
        AddItem(linesPanel);
		AddItem(betPanel);
		AddItem(linesButton);
		AddItem(betButton);
		AddItem(totalBetPanel);
		AddItem(totalBetLabel);
		AddItem(maxLinesButton);
		AddItem(winPanel);
		AddItem(winLabel);
		AddItem(spinButton);
		AddItem(stopButton);
		AddItem(autoButton);
		AddItem(doubleButton);
        AddItem(linesValue);
		AddItem(betValue);
		AddItem(totalBetValue);
		AddItem(winValue);
        
        
        paytableButton.x=18.5f;
        paytableButton.y=9;
        
        linesPanel.x=72;
        linesPanel.y=28.5f;
        
        linesButton.x=72;
        linesButton.y=9;
        
        betPanel.x=122;
        betPanel.y=28.5f;
        
        betButton.x=122;
        betButton.y=9;
        
        totalBetPanel.x=172.5f;
        totalBetPanel.y=28.5f;
        
        // The label sits 3 right of and 2.5 above the total bet panel's position at 172.5, 28.5;
        // the win label below uses offsets of 3 and 2.
        totalBetLabel.x=172.5f+3;
        totalBetLabel.y=28.5f+2.5f;
        
        maxLinesButton.x=172.5f;
        maxLinesButton.y=9;
        
        winPanel.x=272;
        winPanel.y=28.5f;
        
        winLabel.x=272+3;
        winLabel.y=28.5f+2;
        
        // Stop starts hidden, at the same 272, 9 as spin, so only one of the pair shows at a time.
        stopButton.visible=false;
        stopButton.x=272;
        spinButton.x=272;
        stopButton.y=9;
        spinButton.y=9;
        
        // Double and auto overlap at 249, 0, and ShowDouble decides which one is visible.
        doubleButton.x=249;
        autoButton.x=249;
        doubleButton.y=0;
        autoButton.y=0;
        
        linesValue.x=96;
        linesValue.y=31.5f;
		
        betValue.x=146;
        betValue.y=31.5f;
		
		totalBetValue.x=229;
		totalBetValue.y=31.5f;

		winValue.x=312;
		winValue.y=31.5f;
		
		doubleButton.StartBlink();
		
		// Reset sets the starting state: spin and auto shown, stop and double hidden, every
		// toggleable button on, and the win text at 0.
		Reset();
		
	}
	
	/**
	 * Flips between idle and auto mode. If stop is showing, it shows spin and turns auto off;
	 * otherwise it hides spin, shows stop and turns auto on. Returns true when auto is now on.
	 */
	private boolean ToggleAuto()
	{
		if(stopButton.visible)
		{
			spinButton.visible=true;
			stopButton.visible=false;
			autoButton.TurnOff();
		}
		else
		{
			spinButton.visible=false;
			stopButton.visible=true;
			autoButton.TurnOn();
		}
		
		return stopButton.visible;
	}

	/**
	 * Toggles the five highlighted buttons and enables or disables auto. Stop and double are left
	 * as they are, so a visible stop button stays clickable.
	 */
	public void EnableButtons(boolean e)
	{
		if(e)
		{
			paytableButton.ToggleOn();
			linesButton.ToggleOn();
			betButton.ToggleOn();
			maxLinesButton.ToggleOn();
			spinButton.ToggleOn();
			autoButton.Enable(true);
			
		}
		else
		{
			paytableButton.ToggleOff();
			linesButton.ToggleOff();
			betButton.ToggleOff();
			maxLinesButton.ToggleOff();
			spinButton.ToggleOff();
			autoButton.Enable(false);
		}
	}
	
	/**
	 * Lines, bet and total bet texts keep their last values; only the win text is cleared.
	 */
	public void Reset()
	{
		autoButton.visible=true;
		doubleButton.visible=false;
		stopButton.visible=false;
		spinButton.visible=true;
		linesButton.ToggleOn();
		betButton.ToggleOn();
		spinButton.ToggleOn();
		autoButton.TurnOff();
		
		paytableButton.ToggleOn();
		maxLinesButton.ToggleOn();
		
		winValue.SetText("0");
	}
	
	//SETTERS
	
	public void SetBetValue(int ibet)
	{
		// Shows the plain decimal number, with no digit grouping.
		betValue.SetText(ibet+"");
	}
	
	public void SetCallback(ISlotButtons iSlotButtons)
	{
		callback=iSlotButtons;
	}
	
	public void SetLinesValue(int ilines)
	{
		linesValue.SetText(ilines+"");
	}
	
	public void SetTotalBetValue(int itotalBet)
	{
		totalBetValue.SetText(itotalBet+"");
	}
	
	public void SetTotalPrizeValue(long prize)
	{
		winValue.SetText(prize+"");
	}
	
	/**
	 * True shows double in place of auto; false brings auto back.
	 */
	public void ShowDouble(boolean ishowDouble)
	{
		if(ishowDouble)
		{
			doubleButton.visible=true;
			autoButton.visible=false;
		}
		else
		{
			doubleButton.visible=false;
			autoButton.visible=true;
			
		}
	
	}
	/**
	 * Sets only which of spin and stop is visible. Unlike ToggleAuto, it leaves the auto button's
	 * on/off state alone and calls nothing back.
	 */
	public void ToggleAutoButton(boolean isAuto)
	{
		if(!isAuto)
		{
			spinButton.visible=true;
			stopButton.visible=false;
		}
		else
		{
			spinButton.visible=false;
			stopButton.visible=true;
		}
	
	}
}
