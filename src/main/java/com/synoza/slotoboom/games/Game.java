/*
 * Runs one slot-machine screen: Init builds the reels, prize lines and overlays, StartRotation
 * charges the bet and spins, and FinishRotation scores the stopped symbols and shows the winning
 * lines. Lines reports the end of its display through the callback set in Init, and LinesShowEnd
 * then starts the bonus game, uses up a free spin and spins again, or spins again in auto mode.
 * The unpaid win waits in totalPrize until the next spin, Back, or a return from the double or
 * bonus game credits it. Free-spin state is saved to prefs under keys that include appId, so
 * RestoreFreeSpins can resume it. Init must run before AddPanel, and AddPanel before anything that
 * touches the general panel.
 */
package com.synoza.slotoboom.games;

import android.view.View;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.dalsano.slot.mach.gp.MainActivity;
import com.dalsano.slot.mach.gp.NoMoneyOkCloseDialog;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.AnimationRes;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.games.patterns.LinePatterns;
import com.synoza.slotoboom.games.patterns.ScattersPattern;
import com.synoza.slotoboom.help.Help;
import com.synoza.slotoboom.lobby.GameIconsList;
import com.synoza.slotoboom.lobby.panels.GeneralPanel;
import com.synoza.slotoboom.lobby.panels.IGeneralPanel;
import com.synoza.slotoboom.lobby.windows.FreeSpinsInfoWindow;
import com.synoza.slotoboom.lobby.windows.NewLevelWindow;

import java.util.Hashtable;

public class Game extends Scene implements ISlotButtons {
	
	/**
	 * Per-symbol animations, handed by reference to Slot and Lines in Init, so subclasses fill it
	 * from InitAnimations, which Init calls before creating either.
	 */
	private final Hashtable<Character, Animation> ANIMATIONS = new Hashtable<Character, Animation>();
	
	/**
	 * Returns this so GamesFactory can chain it after the constructor; appId is part of every
	 * free-spin prefs key.
	 */
	public Game SetAppId(String appId) {
		this.appId = appId;
		return this;
	}
	
	public String GetAppId() {
		return appId;
	}
	
	protected Slot slot;
	protected Lines lines;
	
	private NoMoneyOkCloseDialog dialogNoMoney = null;
	
	private StaticItem field;
	private StaticItem skin;
	/**
	 * Passed in order to SetTopPanelCoords by AddPanel; subclasses may replace it, while Back
	 * always restores the same six literals.
	 */
	protected float topPanelCoords[] = { 165, 4, 15, 0, 127, 2 };
	private GeneralPanel generalPanel;
	private Help help;
	private ItemsContainer helpLayer;
	
	private GameIconsList gamesList;
	
	/**
	 * Set by CheckLines: the line on which the bonus was found, or the last active line checked
	 * when none was.
	 */
	private int bonusLine;
	private int bonusCombination;
	
	protected void AddAnimation(char symbol, String resourceName, AnimationRes res, float fps) {
		Animation animation = new Animation(Cuc.Resources().GetAnimation(resourceName, res)); 
		animation.SetFPS(fps);
		ANIMATIONS.put(symbol, animation);
	}
	
	protected Animation GetAnimation(char symbol) {
		return ANIMATIONS.get(symbol);
	}
	
	protected void InitAnimations() {}
	protected void InitHelp(Help help) {}
	
	private String appId = "";

	/**
	 * Must run once before AddPanel, which uses helpLayer and doubleGame created here.
	 */
	protected void Init(int addFreeSpinsNumbers, 
						LinePatterns linePatterns, 
						String symbols[], 
						IDoubleGame doubleGame, 
						IBonusGame bonusGame,
						String theme,
						float rightColumnOffset,
                        int freeSpinsMulRatio,
						final LampOffset offset
					)
	{
		this.addFreeSpinsNumbers = addFreeSpinsNumbers;
        this.freeSpinsMulRatio = freeSpinsMulRatio;
		InitAnimations();
		
		// One row of three symbols per reel; FinishRotation passes these arrays to
		// slot.GetCurrentSymbols to fill.
		for(int i=0;i<currentSymbols.length;i++)
			currentSymbols[i] = new char[3];
		
		this.linePatterns = linePatterns;
		
		field = RH.Static("game", "field-game");
		skin = RH.Static(theme, "skin");
		
		// The five reel backgrounds are added before the slot itself.
		InitBack(); 
		
		slot = new Slot(this, symbols, ANIMATIONS, 51, 65);
		helpLayer = new ItemsContainer();
		
		PrizeSymbols prizeSymbols = new PrizeSymbols();
		
		AddItem(slot);
		AddItem(prizeSymbols);
		AddItem(field);
		AddItem(skin);
		
		lines = new Lines(prizeSymbols, theme, rightColumnOffset, 14.7f, 
				new ItemCallback() {
					
					public void Event(long value) {
						LinesShowEnd();
					}
				},
				linePatterns, ANIMATIONS, slot, offset
		);
		lines.x = 4;
		lines.y = 40;
		AddItem(lines);
		AddItem(helpLayer);
		this.helpLayer.visible = false;
		
		
		slot.x = 51 / 2.0f;
		slot.y = 54;
		
		// Starts with zero active lines, so the total bet is 0 until NextLine or MaxLines.
		lines.SetLinesNum(0);
		
		// Looks for the 's' symbol on the reels to decide whether free spins are awarded.
		freeSpinsPattern = new ScattersPattern('s');
		
		this.doubleGame = doubleGame;
		this.bonusGame = bonusGame;
	}
	
	public void AddPanel(GeneralPanel panel, GameIconsList gamesList, Help help) {
		System.out.println("Add panel");
		generalPanel = panel;
		
		this.gamesList = gamesList;
		
		// Clears the help layer so a reused panel does not stack the previous game's help;
		// InitHelp lets subclasses refill it.
		helpLayer.ClearItems();
		InitHelp(help);
		this.help = help;
		this.helpLayer.visible = false;
		
		this.doubleGame.SetHelp(this.helpLayer);
		
		generalPanel.SetBottomPanelVisiblity(true);
		generalPanel.BottomPanelReset();
		generalPanel.EnableButtons(true);

		AddItem(generalPanel);
		
		// Refreshes the bet and line fields before the top panel is positioned.
		AfterAddPanel();
		
		generalPanel.SetTopPanelCoords(
				topPanelCoords[0], topPanelCoords[1], topPanelCoords[2],
				topPanelCoords[3], topPanelCoords[4], topPanelCoords[5] 
		);
	}
	
	public void AfterAddPanel() {
		UpdateBetField();
		UpdateLinesField();
	}
	
	/**
	 * Places five wheel backgrounds 64.5 apart from x = 27: 27, 91.5, 156, 220.5 and 285.
	 */
	private void InitBack() {
		float x = 27;
		for(int i=0;i<5;i++) {
			StaticItem back = RH.Static("game", "wheel-bg");
			AddItem(back);
			back.x = x;
			back.y = 54.5f;
			x += 64.5f;
		}		
	}
	
	private IBonusGame bonusGame;
	private IDoubleGame doubleGame;
	
	/**
	 * Hands the unpaid totalPrize to the double game; ReturnFromDoubleGame later credits only the
	 * amount it returns and discards totalPrize.
	 */
	public void StartDoubleGame() {
		helpLayer.visible = false;
		doubleGame.SetPrizeValue(totalPrize);
		doubleGame.AddToScreens();
		doubleGame.Start();
	}	
	
	public IGeneralPanel GetGeneralPanel() {
		return generalPanel;
	}

	public void OnBackButton() {
		Cuc.GetScreens().Back();
	}
	
	/**
	 * Worked case: per-line bet 2, 10 lines, line prizes summing to 5 and CheckScatters returning
	 * 3 give totalPrize 5*2 = 10 and scatterPrize 3*20 = 60. Outside free spins the win is 10 + 60
	 * = 70; during free spins with ratio 3 it is 10*3 + 60 = 90.
	 */
	public void FinishRotation() {
		Cuc.Resources().StopSound("spin-start");
		slot.GetCurrentSymbols(currentSymbols);
		linePatterns.SetSymbols(currentSymbols);
		freeSpinsPattern.SetSymbols(currentSymbols);
		totalPrize = 0;
		
		float mul = 1;
		
		if(freeSpinsMode)
			mul = freeSpinsMulRatio;
		
		// CheckLines also resets showBonus, so it must run before AllowedShowButtons and the bonus
		// checks below.
		totalPrize += CheckLines();
		long scatterPrize = linePatterns.CheckScatters(lines) * GetTotalBet(); 
		
		boolean newFreeSpins = false;
		
		// A first trigger resets the counters and stops auto mode; a trigger during free spins
		// only adds more spins.
		if(freeSpinsPattern.FreeSpins()) {
			if(!freeSpinsMode) {
				freeSpinsMode = true;
				freeSpinsNum = 0; 
				newFreeSpins = true;
				// The triggering spin seeds the unmultiplied total with its scatter win; its line
				// win stays out of the free-spin totals because of the !newFreeSpins check below.
				freeSpinsTotalPrizeNotMul = scatterPrize;
				GetGeneralPanel().SetTotalPrizeValue(freeSpinsTotalPrizeNotMul);
				autoMode = false;
				GetGeneralPanel().ToggleAutoButton(false);
			} 
			
			freeSpins += addFreeSpinsNumbers;
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
		}
		
		if(totalPrize > 0 || scatterPrize > 0) {	
			if(!showBonus) Cuc.Resources().PlaySound("win");
			
			// CheckLines returns line prizes in per-line-bet units, so they are scaled here before
			// the free-spin multiplier.
			totalPrize *= bets.Get();
			
			if(freeSpinsMode && !newFreeSpins) {
				freeSpinsTotalPrizeNotMul += scatterPrize;
				freeSpinsTotalPrize += totalPrize;
			}
			
			totalPrize *= mul;
			totalPrize += scatterPrize;
			
			if(!freeSpinsMode || newFreeSpins)
				GetGeneralPanel().SetTotalPrizeValue(totalPrize);
			else 
				GetGeneralPanel().SetTotalPrizeValue(freeSpinsTotalPrizeNotMul + freeSpinsTotalPrize * freeSpinsMulRatio);
			
			if(AllowedShowButtons()) 
				GetGeneralPanel().ShowDoubleButton(true);
		}
		
		// freeSpinsNum counts spins played in the mode, not the triggering one; during those spins
		// the win is credited at once and zeroed, so StartRotation does not credit it again.
		if(freeSpinsMode) {
			if(!newFreeSpins) {
				freeSpinsNum++;
			}
			
			if(!newFreeSpins) {
				Cuc.GetData().money.Add(totalPrize);
				totalPrize = 0;
			}
			
			// freeSpins reaches 0 only after LinesShowEnd has used up the last spin, so this is
			// the mode's final scoring pass.
			if(freeSpins == 0) {
				freeSpinsMode = false;
				
				if(freeSpinsTotalPrize + freeSpinsTotalPrizeNotMul > 0) {
					if(!showBonus) {
						freeSpinsInfoWindow.SetTotalPrize(freeSpinsNum, freeSpinsTotalPrizeNotMul, freeSpinsTotalPrize, freeSpinsMulRatio);
						Cuc.GetScreens().ShowWindow(freeSpinsInfoWindow);
					}
					freeSpinsTotalPrize = 0;
				}				
			}
		}  
		
		if(AllowedShowButtons())
			GetGeneralPanel().EnableButtons(true);
		
		// Adds the bonus line to the display so that LinesShowEnd starts the bonus game after the
		// lines have been shown.
		if(showBonus) {
			Cuc.Resources().PlaySound("bonus-game");
			lines.AddLineForShow(bonusLine, bonusCombination, true);
		}
		
		ShowPrizeLines();
	}
	
	public void ShowPrizeLines() {
		lines.ShowPrizeLines();
	}	
	
	private LinePatterns linePatterns;

	/**
	 * Per-line bet times active lines, e.g. 5 * 20 = 100.
	 */
	private int GetTotalBet() {
		return bets.Get() * lines.LinesNum();
	}
	
	/**
	 * Sums the prizes of active lines in per-line-bet units. Lines whose last symbol is a scatter
	 * add to the sum but are not drawn.
	 */
	private long CheckLines() {
		maxSymbolsCount = 0;
		// Re-arms LinesShowEnd so it acts once for this spin.
		linesShowEndFirstTime = true;
		lines.ResetLinesForShow();
		long totalBet = 0;
		
		showBonus = false;
		bonusLine = -1;
		bonusCombination = 0;
		
		int currentSymbolsCount;
		
		for(int i=0;i<Lines.LINES_NUM;i++) {
			if(!lines.IsLineActive(i)) continue;
			
			long prize = linePatterns.CheckLine(i);
			int symbolsCount = linePatterns.GetPrizeCombination();

			if(symbolsCount > maxSymbolsCount) maxSymbolsCount = symbolsCount;
			
			currentSymbolsCount = symbolsCount;

			// bonusLine is overwritten on each line until one reports a bonus, after which it
			// stays on that line.
			if(!showBonus) {
				showBonus = linePatterns.CheckBonus(i, lines);
				bonusLine = i;
				bonusCombination = linePatterns.GetBonusCombination();
			}
			
			if(prize > 0) {
				totalBet += prize;
				
				if(linePatterns.IsLastSymScatter()) continue;
				
				lines.AddLineForShow(i, currentSymbolsCount, false);
			}
		}		
		
		return totalBet;
	}

	private boolean AllowedShowButtons() {
		return !showBonus && !autoMode && !freeSpinsMode;
	}	
	
	private FreeSpinsInfoWindow freeSpinsInfoWindow = new FreeSpinsInfoWindow();
	
	private char currentSymbols[][] = new char[5][];
	private int freeSpins = 0;
	private int addFreeSpinsNumbers;
	private ScattersPattern freeSpinsPattern;
	private boolean freeSpinsMode = false;
	private int freeSpinsMulRatio = 1;
	private int freeSpinsNum = 0;
	private long freeSpinsTotalPrize = 0;
	private long freeSpinsTotalPrizeNotMul = 0;
	
	private int maxSymbolsCount;
	private boolean linesShowEndFirstTime = true;
	
	/**
	 * Acts only on the first callback after each CheckLines, so one spin can lead to at most one
	 * follow-up action.
	 */
	private void LinesShowEnd() {
		if(!linesShowEndFirstTime)
			return;
		
		linesShowEndFirstTime = false;
		
		if(showBonus)
			StartBonusGame();
		else if(freeSpinsMode) {
			// The bonus branch does not use up a free spin here; ReturnFromBonusGame does.
			freeSpins--;
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
			StartRotation();
		} else if(autoMode) {
			StartRotation();
		}
	}
	
	protected void StartBonusGame() {
		showBonus = false;
		bonusGame.AddToScreens();
		bonusGame.Start(bets.Get());
	}
	
	private boolean autoMode = false;
	private boolean showBonus = false;
	
	/**
	 * Pays any pending win first, then charges the total bet, except in free spins, which cost
	 * nothing but still add experience.
	 */
	public void StartRotation() {
		helpLayer.visible = false;
		
		slot.UnhideAllSymbols();
		
		int totalBet = GetTotalBet();
		
		GetGeneralPanel().ShowDoubleButton(false);
		
		if(totalPrize > 0) {
			Cuc.GetData().money.Add(totalPrize);
			totalPrize = 0; 
			generalPanel.SetTotalPrizeValue(totalPrize);
		}
		
		UpdateBetField();
		
		if(!freeSpinsMode) {
			if(Cuc.GetData().money.Check(totalBet)) {
				// The level is read before experience is added so ProcessNewLevel can detect a
				// level-up.
				int level = Cuc.GetData().exp.GetLevel();
				Cuc.Resources().PlaySound("spin-start");
				Cuc.GetData().money.Add(-totalBet);
				Cuc.GetData().exp.Add(totalBet);
	
				lines.StopShowPrizeLines();
					
				slot.Start();
				GetGeneralPanel().EnableButtons(false);
				ProcessNewLevel(level);
			} else {
				GetGeneralPanel().ToggleAutoButton(false);
				ToggleAutoMode(false);
				// runOnUiThread is needed because the dialog is an Android view.
				if(MainActivity.getInstance() != null) MainActivity.getInstance().runOnUiThread(new Runnable() {
					
					public void run() {
						// Each game creates its dialog lazily on the UI thread, for the activity of its
						// own start.
						if(dialogNoMoney == null) {
							dialogNoMoney = new NoMoneyOkCloseDialog(MainActivity.getInstance());
							dialogNoMoney.SetOnOkClicked(new View.OnClickListener() {
								
								public void onClick(View v) {
									
									// Leaves the game through the activity's back handling, then
									// closes the dialog.
									MainActivity.getInstance().onBackPressed();
									dialogNoMoney.Close();
								}
							});
						}							
						
						dialogNoMoney.Show();						
					}
				});
			}
		} else {
			int level = Cuc.GetData().exp.GetLevel();
			Cuc.Resources().PlaySound("spin-start");
			Cuc.GetData().exp.Add(totalBet);

			lines.StopShowPrizeLines();
				
			slot.Start();
			GetGeneralPanel().EnableButtons(false);
			ProcessNewLevel(level);
		}
	}
	
	private long totalPrize = 0;
	
	/**
	 * A spin started here already credits and zeroes totalPrize, so the callers' later money.Add
	 * adds only what remains.
	 */
	private void ReturnProcess() {
		if(AllowedShowButtons())
			GetGeneralPanel().EnableButtons(true);
		
		if(freeSpinsMode || autoMode) {
			StartRotation();
		}		
	}
	
	public void ReturnFromBonusGame(long plusMoney) {
		ReturnProcess();
		
		Cuc.GetData().money.Add(totalPrize + plusMoney);
		totalPrize = 0; 
		generalPanel.SetTotalPrizeValue(totalPrize);	
		
		// The free spin is used up after ReturnProcess may already have started the next spin.
		if(freeSpinsMode) {
			freeSpins--;
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
		}			
	}
	
	public void ReturnFromDoubleGame(long plusMoney) {
		ReturnProcess();
		
		GetGeneralPanel().ShowDoubleButton(false);

		Cuc.GetData().money.Add(plusMoney);
		totalPrize = 0; 
		generalPanel.SetTotalPrizeValue(totalPrize);		
	}	
	
	public void ToggleAutoMode(boolean on) {
		helpLayer.visible = false;
		
		if(!on) {
			autoMode = false;
			if(AllowedShowButtons()) 
				if(!slot.NowRotate())
					GetGeneralPanel().EnableButtons(true);
		} else {
			// Auto mode cannot be turned on while a bonus is pending or free spins remain.
			if(showBonus || freeSpins > 0) return;
			autoMode = true;
			// If the reels are already turning, LinesShowEnd continues auto mode after that spin.
			if(!slot.NowRotate())
				StartRotation();
		}
	}
	
	/**
	 * Uses up one saved spin for the rotation it starts and restores the bet index and line count
	 * saved with it; with nothing saved it does nothing.
	 */
	public void RestoreFreeSpins() {
		freeSpins = (int) Cuc.Prefs().GetLong("free-spins-"+appId, 0);

		if(freeSpins > 0) {
			freeSpins--;
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
			
			freeSpinsMode = true;
			bets.SetBetIdx((int) Cuc.Prefs().GetLong("fs-bet-"+appId, 0l));
			lines.SetLinesNum((int) Cuc.Prefs().GetLong("fs-lines-"+appId, 1l));
			UpdateBetField();
			
			StartRotation();
		}
	}
	
	private void SaveFreeSpins() {
		Cuc.Prefs().PutLong("free-spins-"+appId, freeSpins);
		Cuc.Prefs().PutLong("fs-bet-"+appId, bets.GetBetIdx());
		Cuc.Prefs().PutLong("fs-lines-"+appId, lines.LinesNum());		
	}
	
	/**
	 * Credits the pending win, returns the panel to the lobby layout and reports the back press as
	 * handled.
	 */
	public boolean Back() {
		if(totalPrize > 0) {
			Cuc.GetData().money.Add(totalPrize);
			totalPrize = 0;
		}
		
		Cuc.Resources().StopSound("spin-start");
		Cuc.GetLobby().AfterBackFromGame();
		generalPanel.Reset();
		generalPanel.SetBottomPanelVisiblity(false);
		generalPanel.SetTopPanelCoords(165, 4, 15, 0, 127, 2);
		Cuc.ChangeCamera(Camera.STRETCHED);
		
		gamesList.ResetIconsScale();
		
		return true;
	}

	public void SetSkinPos(float x, float y) {
		skin.x = x;
		skin.y = y;
	}

	public void NextLine() {
		helpLayer.visible = false;
		
		slot.UnhideAllSymbols();

		Cuc.Resources().PlaySound("wheels-select");
		
		lines.StopShowPrizeLines();
		
		lines.IncLinesNum();
		lines.ShowLines();
		
		UpdateBetField();
		UpdateLinesField();
	}	
	
	private void UpdateLinesField() {
		GetGeneralPanel().SetLinesValue(lines.LinesNum());
	}
	
	private void UpdateBetField() {
		GetGeneralPanel().SetBetValue(bets.Get());	
		GetGeneralPanel().SetTotalBetValue(GetTotalBet());
	}

	public void MaxLines() {
		Cuc.Resources().PlaySound("max-lines");
		
		helpLayer.visible = false;

		slot.UnhideAllSymbols();

		lines.StopShowPrizeLines();
		
		lines.SetLinesNum(Lines.LINES_NUM);
		lines.ShowLines();
		UpdateBetField();			
		UpdateLinesField();			
	}

	/**
	 * Each level gained pays 100 per level, e.g. reaching level 4 pays 400. The icon shown belongs
	 * to the first app whose Level equals the new one, matched by index in gamesList.
	 */
	private void ProcessNewLevel(int oldLevel) {
		int newLevel = Cuc.GetData().exp.GetLevel();
		
		if(newLevel > oldLevel) {
			newLevelWindow.SetIcon(null);
			
			for(int i=0;i<Apps.appList.length;i++) {
				if(newLevel == Apps.appList[i].Level()) {
					Sprite iconSprite = gamesList.GetIcon(i).GetSprite(); 
					iconSprite.setOrigin(0, 0);
					iconSprite.setScale(0.6f);
					newLevelWindow.SetIcon(iconSprite);
					break;
				}
			}
			
			int prize = 100*newLevel;
			
			Cuc.GetData().money.Add(prize);
			
			newLevelWindow.SetParams(newLevel, prize);
			Cuc.GetScreens().ShowWindow(newLevelWindow);
			if(MainActivity.getInstance() != null) MainActivity.getInstance().ShowInterstitial(true);
		}
	}
	
	private NewLevelWindow newLevelWindow = new NewLevelWindow();
	
	public void NextBet() {
		helpLayer.visible = false;
		
		Cuc.Resources().PlaySound("bet");
		
		bets.NextBet();
		UpdateBetField();	
	}
	
	private Bets bets = new Bets();

	/**
	 * Ignored while the reels are turning.
	 */
	public void PaytableButton() {
		if(slot.NowRotate()) return;
		
		Cuc.Resources().PlaySound("paytable");
		Cuc.GetScreens().AddScene(help);
	}
}
