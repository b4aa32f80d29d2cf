/*
 * Lines up the five reels, starts their spin with staggered lengths, and reports to the owning
 * Game when the last reel stops. Each Wheel calls WheelHasFinishedRotation as it halts. That call
 * plays the stop sound and, once NowRotate finds no wheel still turning, calls
 * game.FinishRotation. Symbol queries and hiding are passed on to the wheel by index.
 */
package com.synoza.slotoboom.games;

import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.slotoboom.Cuc;

import java.util.Hashtable;
import java.util.Random;

public class Slot extends ItemsContainer
{
	public static final int WHEELS_NUM = 5;

	private Wheel wheels[] = new Wheel[WHEELS_NUM];

	private Game game;

	/**
	 * Each symbols string becomes one wheel strip with 3 visible rows, placed wheelWidth apart
	 * starting at x 0.
	 */
	public Slot( Game g, String[] symbols, Hashtable<Character, Animation> sprites, float symbolHeight, float wheelWidth )
	{
		game = g;

		float x = 0;

		for ( int i=0; i<symbols.length; i++ )
		{
			wheels[i] = new Wheel( symbols[i], 3, symbolHeight, this );
			wheels[i].SetSprites( sprites );			
			wheels[i].Init();
			wheels[i].x = x;
			x += wheelWidth;
			AddItem( wheels[i]);
		}
	}

	public void GetCurrentSymbols( char[][] symbols )
	{
		for ( int i=0; i<WHEELS_NUM; i++ )
			wheels[i].GetCurrentSymbols( symbols[i] );
	}

	public float GetSymbolX( int wheel, int symbol )
	{
		return wheels[wheel].GetSymbolPosX( symbol );
	}

	public float GetSymbolY( int wheel, int symbol )
	{
		return wheels[wheel].GetSymbolPosY( symbol );
	}

	public void HideSymbol( int wheel, int symbol )
	{
		wheels[wheel].SetSymbolVisibility( symbol, false);
	}

	public boolean NowRotate()
	{
		for ( Item item : items )
		{
			if ( item instanceof Wheel )
			{
				Wheel w = (Wheel)item;

				if ( w.rotate )
					return true;
			}
		}

		return false;
	}

	public void SetWheelsX( float[] arrayX )
	{
		for ( int i=0; i<arrayX.length; i++ )
			wheels[i].x = arrayX[i];
	}

	public void Start()
	{
		if ( NowRotate() )
			return;

		Random r = new Random();

		// The first item gets 6 to 11 symbols. Each later one gets 4 to 6 more than the one before
		// it, or 4 to 8 more after the item at index size-2, so later reels stop later. Example:
		// 7, then 12, then 17.
		int symsNum = r.nextInt(6) + 6;

		for ( int i=0; i<items.size(); i++ )
		{
			Item item = items.get(i);

			if ( item instanceof Wheel )
			{
				((Wheel)item).StartRotation(symsNum);

				if ( i == items.size()-2 )
					symsNum += r.nextInt(5) + 4;
				else
					symsNum += r.nextInt(3) + 4;
			}
		}
	}

	public void UnhideAllSymbols()
	{
		for ( int i=0; i<wheels.length; i++ )
			wheels[i].UnhideSymbols();
	}
	public void WheelHasFinishedRotation()
	{
		Cuc.Resources().PlaySound( "spin-stop" );

		if ( !NowRotate() )
			game.FinishRotation();		
	}
}
