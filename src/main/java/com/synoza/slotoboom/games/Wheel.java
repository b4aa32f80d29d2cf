/*
 * Animates one reel column as a ring of symbolsNum+2 SlotSymbol items stacked symbolHeight apart.
 * While rotate is set, Update slides every item down. An item reaching bottomLine is recycled by
 * NextSymbol to the top with the next character of the strip, and the countdown set by
 * StartRotation drops by one; at zero the wheel stops and tells its Slot. Sorting by y reorders
 * items, so an item index means its place after the last sort.
 */
package com.synoza.slotoboom.games;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;

public final class Wheel extends ItemsContainer
{

	private String symbols = "";

	private float bottomLine;

	public boolean rotate = false;

	private int currentSymbol = 0;
	private int symbolsNum;
	private int symbolsForRotate = 0;

	private float symbolHeight;

	private Hashtable<Character, Animation> sprites = new Hashtable<Character, Animation>();

	private Slot slot;

	/**
	 * Reads the strip cyclically: after the last character the cursor wraps to 0. An empty strip
	 * yields char 0.
	 */
	private char GetNextSymbol()
	{
		if ( symbols.length() == 0 )
			return 0;

		char symbolChar = symbols.charAt( currentSymbol );
		currentSymbol++;
		if ( currentSymbol >= symbols.length() )
			currentSymbol = 0;
		return symbolChar;
	}

	public class SlotSymbol extends Item
	{
		public char symbolId = 0;
		public Animation anim = null; 
		public void Draw( SpriteBatch batch, float cx, float cy )
		{
			if ( anim != null && visible )
				anim.Draw( batch, cx, cy );
		}
	}

	private void NextSymbol( SlotSymbol symbol )
	{
		// offset is how far the item went past bottomLine; adding it to every item after this one
		// moves to the top realigns the whole column on exact row steps.
		float offset = bottomLine - symbol.y;

		symbol.y = GetMaxY() + symbolHeight;

		char symbolChar = GetNextSymbol();

		symbol.symbolId = symbolChar;
		symbol.anim = sprites.get( symbolChar );

		if ( --symbolsForRotate <= 0 )
		{
			StopRotation();
			slot.WheelHasFinishedRotation();
		}

		for ( int i=0; i<items.size(); i++ )
		{
			items.get( i ).y += offset;
		}
	}

	public void ResetBitmaps()
	{
		sprites.clear();
	}

	public float GetSymbolPosX( int symbolIndex )
	{
		return GetAbsoluteX();
	}

	public float GetSymbolPosY( int symbolIndex )
	{
		// Row 0 is at the wheel's own y, row 1 one symbolHeight higher, and so on; x is the same
		// for every row.
		return GetAbsoluteY() + symbolHeight * symbolIndex;
	}

	public void Init()
	{
		Random r = new Random();

		// The start is random within the first half of the strip, e.g. 0 to 9 for a 20-character
		// strip.
		int randStart = symbols.length() == 0 ? 0 : r.nextInt( symbols.length() / 2 );

		for ( int i=0; i<randStart; i++ )
			GetNextSymbol();

		for ( int i=0; i<items.size(); i++ )
		{

			char symbolChar = GetNextSymbol();

			((SlotSymbol)items.get( i )).anim = sprites.get( symbolChar );
			if ( items.get( i ) instanceof SlotSymbol )
				((SlotSymbol)items.get( i )).symbolId = symbolChar;				
		}

		ResetPositions();
	}

	public Wheel( String symbols_, int symbolsNum_, float symbolHeight_, Slot slot_ )
	{
		symbols = symbols_;
		symbolsNum = symbolsNum_;
		symbolHeight = symbolHeight_;

		slot = slot_;

		for ( int i=0; i<symbolsNum + 2; i++ )
			AddItem(new SlotSymbol());
	}

	/**
	 * Sorting by y first makes entries 0 to symbolsNum-1 the lowest rows, in bottom-to-top order.
	 */
	public void GetCurrentSymbols( char[] symbols )
	{
		SortItemsByY();
		for ( int i=0; i<symbolsNum; i++ )
		{
			Item item = items.get( i );
			if ( item instanceof SlotSymbol )
				symbols[i] = ((SlotSymbol)item).symbolId;
		}
	}

	private void SortItemsByY()
	{
		Collections.sort( items, new Comparator<Item>()
		{
			@Override
			public int compare( Item i1, Item i2 )
			{
				if ( i1.y > i2.y )
					return 1;
				else
					if ( i1.y < i2.y )
						return -1;
					else
						return 0;
			}
		} );
	}

	public void ResetPositions()
	{
		if ( items.size() > 0 )
		{
			SortItemsByY();

			// With 3 rows and symbolHeight 100, five items sit at 0, 100, 200, 300 and 400; only
			// 400 is above 300 and hidden, and recycling happens at -100.
			bottomLine = -symbolHeight;

			float currentY = 0;

			for ( int i=0; i<items.size(); i++ )
			{
				items.get( i ).y = currentY;
				currentY += symbolHeight;

				if ( items.get( i ).y > 3*symbolHeight )
					items.get( i ).visible = false;
				else
					items.get( i ).visible = true;
			}
		}
	}

	public void SetSymbolVisibility( int symbol, boolean visible )
	{
		items.get( symbol ).visible = visible;
	}

	public void UnhideSymbols()
	{
		Iterator<Item> iterator = items.iterator();
		while ( iterator.hasNext() )
			iterator.next().visible = true;
	}

	private float GetMaxY()
	{
		float maxty = Float.MIN_VALUE;
		for ( Item item : items )
		{
			if ( item.y > maxty )
				maxty = item.y;
		}
		return maxty;
	}

	@Override
	public void SetLandscape()
	{
		super.SetLandscape();

		ResetPositions();
	}

	@Override
	public void SetPortrait()
	{
		super.SetPortrait();

		ResetPositions();
	}

	@Override
	public void Update( float delta )
	{
		super.Update( delta );

		if ( rotate )
		{
			// Items move 600 units per second, capped at one row per update so an item never
			// passes bottomLine by more than a row; e.g. delta 0.02 moves 12.
			float yDelta = delta * 600;
			if ( yDelta > symbolHeight )
				yDelta = symbolHeight;

			for ( int i=0; i<items.size(); i++ )
				items.get( i ).y -= yDelta;

			for ( int i=0; i<items.size(); i++ )
			{
				Item item = items.get( i );
				if ( item.y <= bottomLine && item instanceof SlotSymbol )
					NextSymbol( (SlotSymbol)item );

				if ( item.y > 3*symbolHeight )
					item.visible = false;
				else
					item.visible = true;
			}
		}
	}

	public void SetSprites( Hashtable<Character, Animation> sprites_ )
	{
		sprites = sprites_;
	}

	public void StartRotation( int symbolsNum )
	{
		symbolsForRotate = symbolsNum;
		rotate = true;
	}

	public void StopRotation()
	{
		rotate = false;
	}

}
