/*
 * Stacks a TopPanel and a BottomPanel in one container and implements IGeneralPanel by passing
 * each call to one or both of them. Callers set callbacks and values here, not on the two panels.
 */
package com.synoza.slotoboom.lobby.panels;

import com.synoza.items.ItemsContainer;
import com.synoza.slotoboom.games.ISlotButtons;

public class GeneralPanel extends ItemsContainer implements IGeneralPanel{

	private TopPanel topPanel;
	private BottomPanel bottomPanel;
	
	public GeneralPanel()
	{
		topPanel=new TopPanel();
		bottomPanel=new BottomPanel();
		
		AddItem(topPanel);
		AddItem(bottomPanel);
		
		
	}
	
	public void BottomPanelReset()
	{
		bottomPanel.Reset();
	}

	public void EnableButtons(boolean e)
	{
		topPanel.EnableButtons(e);
		bottomPanel.EnableButtons(e);
	}

	/**
	 * Resets the bottom panel first, then the top; BottomPanelReset above resets only the bottom.
	 */
	public void Reset()
	{
		bottomPanel.Reset();
		topPanel.Reset();
	}

	//SETTERS
	
	@Override
	public void SetBetValue(int ibet)
	{
		bottomPanel.SetBetValue(ibet);
	}
	@Override
	public void SetBottomPanelVisiblity(boolean ivisible)
	{
		// Hides or shows the whole bottom strip without touching its button states.
		bottomPanel.visible=ivisible;
	}
	@Override
	public void SetButtonsCallbacks(ISlotButtons ibuttons)
	{
		// Both panels get the same handler; the bottom panel needs it before any of its buttons is
		// clicked.
		topPanel.SetCallback(ibuttons);
		bottomPanel.SetCallback(ibuttons);
	}
	@Override
	public void SetFreeSpinsValue(int value)
	{
		topPanel.SetFreeSpins(value);
	}
	@Override
	public void SetLinesValue(int ilines)
	{
		bottomPanel.SetLinesValue(ilines);
	}
	@Override
	public void SetTopPanelCoords(float x0, float x1, float x2, float x3, float x4, float x5)
	{
	}
	@Override
	public void SetTotalBetValue(int itotalBet)
	{
		bottomPanel.SetTotalBetValue(itotalBet);

	}
	@Override
	public void SetTotalPrizeValue(long iprize)
	{
		bottomPanel.SetTotalPrizeValue(iprize);
	}
	@Override
	public void ShowDoubleButton(boolean ishowDouble) 
	{
		bottomPanel.ShowDouble(ishowDouble);
		
	}
	@Override
	public void ToggleAutoButton(boolean isAuto) 
	{
		bottomPanel.ToggleAutoButton(isAuto);
		
	}
	
}
