/*
 * Draws the 20 paylines of a five-reel slot, the lamp indicators showing how many lines are bet,
 * and the highlighting of winning lines. The bet count drives UpdateLines, which shows the first
 * currentLinesNum lines and lights their lamps; ShowLines then flashes them briefly. A result is
 * first written into the flat linesForShow record buffer (ResetLinesForShow, then AddLineForShow
 * or the StartAddSymbolsForShow, AddSymbolForShow and FinishAddSymbolsForShow calls).
 * ShowPrizeLines and Update then play it back, hiding reel symbols through Slot and laying
 * animations and frames over them through PrizeSymbols and PrizeSquares. Writing and playback
 * share the cursor currentLineForShow, so ShowPrizeLines must come after all records are added.
 */
package com.synoza.slotoboom.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.games.patterns.LinePatterns;

import java.util.Hashtable;
import java.util.Iterator;

public class Lines extends ItemsContainer {

	/**
	 * Extra vertical offsets for the left column (lamps 0–9) and the right column (lamps 10–19),
	 * added in InitLamps.
	 */
	private final int LEFT_Y_OFFSET = 15;
	private final int RIGHT_Y_OFFSET = 22;
	public static final int LINES_NUM = 20;

	private int currentLinesNum = 1;
	private Line[] lines = new Line[LINES_NUM];
	private StaticItem[] lamps = new StaticItem[LINES_NUM];
	private StaticItem[] lights = new StaticItem[LINES_NUM];
	private ItemsContainer linesLayer = new ItemsContainer();
	private ItemsContainer numbersLayer = new ItemsContainer();

	/**
	 * toUnitScale maps 0–255 channels to the 0–1 range Color expects, e.g. 237 becomes about
	 * 0.929.
	 */
	private static final Color scattersColor = new Color(toUnitScale(255), toUnitScale(237), toUnitScale(0) ,1);

	private final float SHOW_TIME = 1.5f;
	private float showTime;

	private final float PRIZE_SHOW_TIME = 2f;
	private float prizeShowTime;
	private boolean showPrizeLines = false;

	private PrizeSymbols prizeSymbols;

	// Each record: type (0 line, 1 symbols, 2 bonus; -2 ends the list), line number, then a row for each of 5 reels
	private final int LFS_RECORD_SIZE = 7;
	/**
	 * Room for 40 records of 7 ints with no bounds check, so writing more throws
	 * ArrayIndexOutOfBoundsException; the playback loops stop only at a -2 type, which must follow
	 * the last written record.
	 */
	private int[] linesForShow = new int[LFS_RECORD_SIZE*40];
	private int currentLineForShow = 0;

	private static final Color bonusColor = new Color(toUnitScale(255), toUnitScale(237), toUnitScale(0) ,1);
	/**
	 * Entry i colours payline i and the frames drawn for its wins.
	 */
	private static final Color[] colors = new Color[]{new Color(toUnitScale(153), toUnitScale(153), toUnitScale(102) ,1),
		new Color(toUnitScale(0), toUnitScale(51), toUnitScale(155) ,1),
		new Color(toUnitScale(0), toUnitScale(52), toUnitScale(50) ,1),

		new Color(toUnitScale(104), toUnitScale(102), toUnitScale(203) ,1),
		new Color(toUnitScale(240), toUnitScale(58), toUnitScale(3) ,1),
		new Color(toUnitScale(52), toUnitScale(52), toUnitScale(0) ,1),
		new Color(toUnitScale(1), toUnitScale(74), toUnitScale(42) ,1),

		new Color(toUnitScale(49), toUnitScale(59), toUnitScale(69) ,1),
		new Color(toUnitScale(15), toUnitScale(28), toUnitScale(37) ,1),
		new Color(toUnitScale(222), toUnitScale(90), toUnitScale(5) ,1),

		new Color(toUnitScale(36), toUnitScale(142), toUnitScale(255) ,1),
		new Color(toUnitScale(72), toUnitScale(39), toUnitScale(8) ,1),
		new Color(toUnitScale(218), toUnitScale(163), toUnitScale(98) ,1),
		new Color(toUnitScale(99), toUnitScale(1), toUnitScale(0) ,1),

		new Color(toUnitScale(52), toUnitScale(102), toUnitScale(151) ,1),
		new Color(toUnitScale(22), toUnitScale(40), toUnitScale(2) ,1),
		new Color(toUnitScale(2), toUnitScale(102), toUnitScale(52) ,1),

		new Color(toUnitScale(103), toUnitScale(51), toUnitScale(152) ,1),
		new Color(toUnitScale(18), toUnitScale(16), toUnitScale(56) ,1),
		new Color(toUnitScale(24), toUnitScale(27), toUnitScale(34) ,1)};

	/**
	 * One flat x,y list of varying length per payline, handed to Line together with the matching
	 * dots row.
	 */
	private static final float [][] coords = new float [][]
	{
			new float []{15.5f, 93, 333, 93},
			new float []{15f, 137, 333, 137},
			new float []{15f, 34, 333, 34},

			new float []{19f, 100, 60, 100, 110f, 145f, 245f, 145f, 295f, 100f, 338f, 100f},
			new float []{15f, 78, 60, 78, 110f, 40f, 245f, 40f, 295f, 78f, 333f, 78f},
			new float []{19f, 144f, 60f, 144, 176f, 24f, 295f, 144f, 338f, 144f},
			new float []{19f, 41.5f, 60f, 41.5f, 176f, 161.5f, 295f, 41.5f, 338f, 41.5f},
			new float []{15f, 152f, 120f, 152, 176f, 100f, 228f, 152f, 333f, 152f},
			new float []{15f, 49f, 120f, 49, 176f, 109f, 228f, 49f, 333f, 49f},

			new float []{19f, 85.5f, 60f, 85.5f, 120f, 135.5f, 176f, 85.5f, 228f, 135.5f, 288f, 85.5f, 338f, 85.5f},
			new float []{15f, 108f, 60f, 108, 130f, 32f, 176f, 95f, 228f, 32f, 288f, 108f, 333f, 108f},
			new float []{19f, 159f, 60f, 159f, 95f, 111f, 260f, 111f, 295f, 159f, 338f, 159f},
			new float []{19f, 56f, 60f, 56f, 95f, 84f, 260f, 84f, 295f, 56f, 338f, 56f},
			new float []{15f, 122.5f, 62f, 122.5f, 112f, 72.5f, 176f, 122.5f, 240f, 72.5f, 292f, 122.5f, 333f, 122.5f},
			new float []{15f, 19, 60, 19, 110f, 67f, 176f, 25f, 238f, 67f, 288f, 19f, 333f, 19f},

			new float []{19f, 105f, 25f, 105f, 110f, 25f, 230f, 157f, 288f, 105f, 338f, 115f},
			new float []{15f, 63.5f, 35f, 63.5f, 112f, 151.5f, 230f, 17.5f, 288f, 68.5f, 333f, 68.5f},
			new float []{19f, 130f, 25f, 130f, 90f, 25f, 176f, 155f, 262f, 25f, 327f, 130f, 338f, 130f},
			new float []{19f, 26.5f, 25f, 26.5f, 90f, 161.5f, 176f, 17f, 262f, 161.5f, 327f, 26.5f, 338f, 26.5f},

			new float []{19f, 71, 200f, 71, 240f, 134f, 310f, 71f, 338, 71,}
		};

	/**
	 * Ten values per row, passed to Line alongside the matching coords row.
	 */
	private static float[][] dots = new float[][]
			{
			new float []{47f, 95f, 112f, 95f, 176f, 95f, 242f, 95f, 307f, 95f},
			new float []{47f, 139f, 112f, 139f, 176f, 139f, 242f, 139f, 307f, 139f},
			new float []{47f, 36f, 112f, 36f, 176f, 36f, 242f, 36f, 307f, 36f},

			new float []{35f, 102f, 117f, 147f, 176f, 147f, 235f, 147f, 320f, 102f},
			new float []{35f, 80f, 117f, 42f, 176f, 42f, 235f, 42f, 320f, 80f},
			new float []{59f, 146f, 104f, 100f, 176f, 27f, 249f, 100f, 295f, 146f},
			new float []{60f, 43.5f, 120f, 105.5f, 176f, 163.5f, 233f, 105.5f, 295f, 43.5f},
			new float []{45f, 154f, 120f, 154f, 176f, 102f, 228f, 154f, 307f, 154f},
			new float []{45f, 51f, 120f, 51f, 176f, 111f, 228f, 51f, 307f, 51f},

			new float []{45f, 87.5f, 120f, 137.5f, 176f, 87.5f, 228f, 137.5f, 307f, 87.5f},
			new float []{45f, 110f, 130f, 34f, 176f, 97f, 228f, 34f, 307f, 110f},
			new float []{45f, 161f, 105f, 113f, 162f, 113f, 242f, 113f, 307f, 161f},
			new float []{32f, 58f, 95f, 86f, 168f, 86f, 260f, 86f, 320f, 58f},
			new float []{45f, 124.5f, 112f, 74.5f, 176f, 124.5f, 240f, 74.5f, 307f, 124.5f},
			new float []{45f, 21f, 110f, 69f, 176f, 27f, 238f, 69f, 307f, 21f},
			new float []{25f, 107f, 110f, 27f, 163f, 86f, 230f, 159f, 288f, 107f},

			new float []{35f, 65.5f, 112f, 153.5f, 165f, 92.5f, 230f, 19.5f, 288f, 70.5f},
			new float []{25f, 132f, 90f, 27f, 176f, 157f, 262f, 27f, 327f, 132f},
			new float []{25f, 28.5f, 90f, 163.5f, 176f, 18f, 262f, 163.5f, 327f, 28.5f},

			new float []{25f, 73f, 100f, 73f, 180f, 73f, 240f, 136f, 310f, 73f}
			};

	private enum State {HIDE, NORMAL, PRIZE};
	private int[] numbersMap = new int[LINES_NUM];
	private State state = State.HIDE;
	int previousPrizeLine = -1;

	public Lines(PrizeSymbols prizeSymbols, String packName,
			float rightColumnOffset, float yStep,
			ItemCallback linesShowEnd, LinePatterns patterns,
			Hashtable<Character, Animation> animations, Slot slot,
			LampOffset lampsOffset) {
		super();
		this.prizeSymbols = prizeSymbols;
		this.packName = packName;
		this.rightColumnOffset = rightColumnOffset;
		this.yStep = yStep;
		this.linesShowEnd = linesShowEnd;
		this.patterns = patterns;
		this.animations = animations;
		this.slot = slot;
		this.lampsOffset = lampsOffset;

		// Every lamp index 0–19 appears exactly once, so each payline has its own lamp.
		numbersMap[0] = 5;
		numbersMap[1] = 8;
		numbersMap[2] = 1;
		numbersMap[3] = 15;
		numbersMap[4] = 4;
		numbersMap[5] = 18;
		numbersMap[6] = 11;
		numbersMap[7] = 9;
		numbersMap[8] = 2;
		numbersMap[9] = 14;
		numbersMap[10] = 6;
		numbersMap[11] = 19;
		numbersMap[12] = 12;
		numbersMap[13] = 7;
		numbersMap[14] = 0;
		numbersMap[15] = 16;
		numbersMap[16] = 3;
		numbersMap[17] = 17;
		numbersMap[18] = 10;
		numbersMap[19] = 13;

		// InitLamps reads packName, yStep, rightColumnOffset and lampsOffset, so it must run after
		// the assignments above.
		InitLamps();
		// Created before the loop because each Line receives this shared PrizeSquares.
		prizeSquares = new PrizeSquares();

		for (int i = 0; i < LINES_NUM; i++)
		{
			lines[i] = new Line(coords[i], dots[i], colors[i], prizeSquares);
			linesLayer.AddItem(lines[i]);
		}
		pauseItem = new PauseItem();

		AddItem(numbersLayer);
		AddItem(linesLayer);
		AddItem(prizeSquares);
		AddItem(pauseItem);

		// Paylines start hidden; ShowLines or prize playback makes the layer visible.
		linesLayer.visible = false;
		// Used when there are no winning records: after the pause it reports the end of the show
		// through linesShowEnd.
		nullLinesCallback = new ItemCallback()
		{
			@Override
			public void Event(long object) 
			{
				AfterNullLines();
			}
		};
	}

	private int linesForShowNum = 0;
	private void AfterNullLines()
	{
		linesShowEnd.Event(0);
	}
	/**
	 * Out-of-range counts fall back to 1, so IncLinesNum wraps from 20 to 1 and SetLinesNum(0)
	 * gives 1.
	 */
	private void CheckLinesNum()
	{
		if(currentLinesNum < 1 || currentLinesNum > LINES_NUM)
		{
			currentLinesNum = 1;
		}
	}
	private String packName;
	private float rightColumnOffset;
	private float yStep;
	private ItemCallback linesShowEnd;
	private LinePatterns patterns;
	private Hashtable<Character, Animation> animations;
	private Slot slot;
	private final LampOffset lampsOffset;
	private PrizeSquares prizeSquares;
	private PauseItem pauseItem;
	private ItemCallback nullLinesCallback;

	/**
	 * Builds a lamp (sprite 1) and a light (sprite 2) for each payline in two columns of ten.
	 * Left-column y is i*yStep + 15 + the sprite's own offset; after i == 9 the x shifts by
	 * rightColumnOffset and y restarts, so lamp 10 sits at y = 22 + lampYOffset.
	 */
	private void InitLamps()
	{
		boolean left = true;
		float offset = 0;
		float y = 0;
		for (int i = 0; i < LINES_NUM; i++)
		{
			lights[i] = new StaticItem(Cuc.Resources().GetSprite(packName, "lamp", 2));
			lamps[i] = new StaticItem(Cuc.Resources().GetSprite(packName, "lamp", 1));
			lamps[i].x = lampsOffset.lampXOffset + offset;
			lights[i].x = lampsOffset.lightXOffset + offset;
			if(left)
			{
				lamps[i].y = y + LEFT_Y_OFFSET + lampsOffset.lampYOffset;
				lights[i].y = y + LEFT_Y_OFFSET + lampsOffset.lightYOffset;
			}
			else
			{
				lamps[i].y = y + RIGHT_Y_OFFSET + lampsOffset.lampYOffset;
				lights[i].y = y + RIGHT_Y_OFFSET + lampsOffset.lightYOffset;
			}
			numbersLayer.AddItem(lamps[i]);
			numbersLayer.AddItem(lights[i]);
			y += yStep;
			if(i == 9)
			{
				left = false;
				offset = rightColumnOffset;
				y = 0;
			}
		}
	}
	
	/**
	 * Shows only lineNum; any negative value hides all twenty.
	 */
	private void SetLineVisible(int lineNum)
	{
		if(lineNum >= 0)
		{
			for (int i = 0; i < lines.length; i++) 
			{
				if(i == lineNum)
				{
					lines[i].visible = true;
				}
				else
				{
					lines[i].visible = false;
				}
			}
		}
		else
		{
			for (int i = 0; i < lines.length; i++) 
			{
				lines[i].visible = false;
			}
		}
	}
	/**
	 * Used when there is more than one record: shows every winning payline at once. For symbol
	 * records (type 1), it also hides each listed reel symbol and overlays its animation and a
	 * frame; line records only switch their line on.
	 */
	private void ShowAllPrizeLines()
	{
		SetLineVisible(-1);
		
		linesLayer.visible = true;
		char[][] symbols = patterns.GetSymbols();
		prizeSymbols.Reset();
		prizeSquares.Reset();
		int ind = 0;
		// Depends on the -2 terminator that ResetLinesForShow writes.
		while (linesForShow[ind] != -2)
		{
			int type = linesForShow[ind];
			int lineNum = linesForShow[ind + 1];
			int reel, row;
			if(type == 1)
			{
				for (int i = 0; i < 5; i++)
				{
					reel = i;
					row = linesForShow[ind + 2 + i];
					if(row >= 0)
					{
						float x = slot.GetSymbolX(reel, row);
						float y = slot.GetSymbolY(reel, row);
						
						Color c;
						if(type == 0)
						{
							c = colors[lineNum];
						}
						else if(type == 2)
						{
							c = bonusColor;
						}
						else
						{
							c = scattersColor;
						}
						
						slot.HideSymbol(reel, row);
						System.out.println("Hide symbol: " + reel + ", " + row);
						prizeSymbols.AddAnim(animations.get(symbols[reel][row]), x, y, scattersColor);
						prizeSquares.AddSquare(x, y, c);
					}
				}
			}
			else
			{
				if(lineNum >= 0)
				{
					lines[lineNum].visible = true;
				}
			}
			ind += LFS_RECORD_SIZE;
		}
	}
	/**
	 * Plays the one record at currentLineForShow and advances by one record. On the -2 terminator
	 * it rewinds, sets prizeShowTime to 0 so the next Update restarts the cycle at once, and fires
	 * linesShowEnd.
	 */
	private void ShowCurrentPrizeLine()
	{
		int type = linesForShow[currentLineForShow];
		int lineNum = linesForShow[currentLineForShow + 1];
		
		// Symbols hidden for the previous record are restored before a new one is drawn; symbol
		// records (type 1) always restore them.
		if(lineNum != previousPrizeLine && type != -2) 
		{
			slot.UnhideAllSymbols();
		}
		if(type == 1)
		{
			slot.UnhideAllSymbols();
		}
		if(type != -2)
		{
			linesLayer.visible = true;
			prizeSymbols.Reset();
			prizeSquares.Reset();
			
			char[][] symbols = patterns.GetSymbols();
	
			int reel, row;
			
			char symbol;
			Color c;
			float x, y;
			for (int i = 0; i < 5; i++)
			{
				reel = i;
				row = linesForShow[currentLineForShow + 2 + i];
				if(row >= 0)
				{
					symbol = symbols[reel][row];
					// Frame and animation colour: the line's own colour for type 0, bonusColor for
					// type 2, scattersColor for symbol records.
					if(type == 0)
					{
						c = colors[lineNum];
					}
					else if(type == 2)
					{
						c = bonusColor;
					}
					else
					{
						c = scattersColor;
					}
					x = slot.GetSymbolX(reel, row);
					y = slot.GetSymbolY(reel, row);
					
					slot.HideSymbol(reel, row);
					
					prizeSymbols.AddAnim(animations.get(symbol), x, y, c);
					prizeSquares.AddSquare(x, y, c);
				}
			}
			
			// Symbol records carry line -1, so all paylines are hidden while they are shown.
			SetLineVisible(lineNum);
		
			currentLineForShow += LFS_RECORD_SIZE;
		}
		else
		{
			prizeShowTime = 0;
			currentLineForShow = 0;
			oneLoop = true;
			linesShowEnd.Event(0);
		}
	}
	
	/**
	 * Bet display: lines below currentLinesNum are shown, and their lamp is swapped for its light
	 * through numbersMap. With 3 lines, paylines 0–2 show and lamps 5, 8 and 1 are replaced by
	 * lights.
	 */
	private void UpdateLines()
	{
		for (int i = 0; i < lines.length; i++) 
		{
			if(i < currentLinesNum)
			{
				lines[i].visible = true;
				lamps[numbersMap[i]].visible = false;
				lights[numbersMap[i]].visible = true;
			}
			else
			{
				lines[i].visible = false;
				lamps[numbersMap[i]].visible = true;
				lights[numbersMap[i]].visible = false;
			}
		}
	}
	/**
	 * Counts down the flash started by ShowLines and hides the layer once 1.5 s have passed; it
	 * does nothing while showTime is not positive.
	 */
	private void UpdateShowLines(float timeSpan)
	{
		if(showTime > 0)
		{
			showTime -= timeSpan;
			if(showTime <= 0)
			{
				linesLayer.visible = false;
			}
		}
		
	}
	
	/**
	 * Advances playback by one record every PRIZE_SHOW_TIME (2 s) of accumulated Update time.
	 */
	private void UpdateShowPrizeLines(float timeSpan)
	{
		prizeShowTime -= timeSpan;
		if(prizeShowTime <= 0)
		{
			prizeShowTime = PRIZE_SHOW_TIME;
			ShowCurrentPrizeLine();
		}
	}
	
	
	/**
	 * Positions by iteration index: items 0–19 get left and items from 20 on get right. InitLamps
	 * adds two items per payline, so 20 items cover ten lines.
	 */
	public void SetNumbersX(float left, float right)
	{
		Iterator<Item> it;
		it = numbersLayer.GetItems();
		int i = 0;
		while (it.hasNext()) 
		{
			Item item = it.next();
			if(i > 19)
			{
				item.x = right;
			}
			else
			{
				item.x = left;
			}
			i++;
		}
	}

	/**
	 * Restarts the 1.5 s flash of the lines currently bet; Update hides them again.
	 */
	public void ShowLines()
	{
		showTime = SHOW_TIME;
		linesLayer.visible = true;
	}

	private boolean oneLoop = false;
	/**
	 * Restarts playback from the first record. With no records it waits on pauseItem and then
	 * reports the end; with one it shows it at once; with more it first shows all together, then
	 * Update steps through each record. For example, with two records: all are shown at 0 s,
	 * record 0 at 2 s, record 1 at 4 s, and the terminator and end event come at 6 s, after which
	 * the cycle repeats.
	 */
	public void ShowPrizeLines()
	{
		currentLineForShow = 0;
		prizeShowTime = PRIZE_SHOW_TIME;
		showPrizeLines = true;
		oneLoop = false;

		if(linesForShowNum == 0)
		{
			pauseItem.Pause(1500, nullLinesCallback);
		}
		else if(linesForShowNum > 1)
		{
			ShowAllPrizeLines();
		}
		else
		{
			ShowCurrentPrizeLine();
		}
	}
	/**
	 * UpdateLines restores the bet lamps and lines first; the layer is then hidden, so the lines
	 * stay invisible until ShowLines.
	 */
	public void StopShowPrizeLines()
	{
		prizeSymbols.Reset();
		prizeSquares.Reset();
		showPrizeLines = false;
		UpdateLines();
		linesLayer.visible = false;
	}

	public void SetLinesNum(int linesNum)
	{
		currentLinesNum = linesNum;
		CheckLinesNum();
		UpdateLines();
	}

	public void IncLinesNum()
	{
		currentLinesNum++;
		CheckLinesNum();
		UpdateLines();
	}

	public int LinesNum()
	{
		return currentLinesNum;
	}


	@Override
	public void Draw(SpriteBatch batch, float x, float y) 
	{
		super.Draw(batch, x, y);
	}



	/**
	 * Opens a symbol record (type 1, line -1) at the write cursor. Only the rows passed to
	 * AddSymbolForShow are written, and FinishAddSymbolsForShow closes and counts the record.
	 */
	public void StartAddSymbolsForShow()
	{
		linesForShow[currentLineForShow] = 1;
		linesForShow[currentLineForShow + 1] = -1;
	}

	/**
	 * reel must be 0–4; a negative row makes playback skip that reel.
	 */
	public void AddSymbolForShow(int reel, int row)
	{
		linesForShow[currentLineForShow + 2 + reel] = row; 
	}

	/**
	 * Writes one line record and advances; scatter wins get type 2. Rows come from the line's
	 * pattern for the first linePrizeCount reels and are -1 for the rest, e.g. a count of 3 stores
	 * pattern rows for reels 0–2 and -1 for reels 3 and 4.
	 */
	public void AddLineForShow(int lineNum, int linePrizeCount, boolean scatter)
	{
		linesForShowNum++;
		if(scatter)
		{
			linesForShow[currentLineForShow] = 2;
		}
		else
		{
			linesForShow[currentLineForShow] = 0;
		}

		linesForShow[currentLineForShow + 1] = lineNum;
		for (int i = 0; i < 5; i++)
		{
			if(i < linePrizeCount)
			{
				int row = patterns.GetPattern(lineNum, i);
				linesForShow[currentLineForShow + 2 + i] = row;
			}
			else
			{
				linesForShow[currentLineForShow + 2 + i] = -1;
			}
		}
		currentLineForShow += LFS_RECORD_SIZE;
	}

	public void FinishAddSymbolsForShow()
	{
		linesForShowNum++;
		currentLineForShow += LFS_RECORD_SIZE;
	}
	
	public int GetLinesForShowNum()
	{
		return linesForShowNum;
	}

	/**
	 * Must run before a new result is written: it rewinds both counters and puts -2 at the start
	 * of every slot, so playback stops right after the last record written; row values are left as
	 * they were.
	 */
	public void ResetLinesForShow()
	{
		currentLineForShow = 0;
		linesForShowNum = 0;
		for (int i = 0; i < linesForShow.length; i += LFS_RECORD_SIZE)
		{
			linesForShow[i] = -2;
		}
	}

	private static float toUnitScale(float color) { return color / 255; }

	/**
	 * Only one timer advances per frame, chosen by showPrizeLines, so prize playback and the line
	 * flash never run together.
	 */
	@Override
	public void Update(float timeSpan) 
	{
		super.Update(timeSpan);
		
		if(showPrizeLines)
		{
			UpdateShowPrizeLines(timeSpan);
		}
		else
		{
			UpdateShowLines(timeSpan);
		}
	}
	
	/**
	 * Reports current visibility, which prize playback also changes, not only the bet count.
	 */
	public boolean IsLineActive(int num)
	{
		return lines[num].visible; 
	}
	
	public void ResetPrizeSymbols()
	{
		prizeSymbols.Reset();
		prizeSquares.Reset();
	}
}
