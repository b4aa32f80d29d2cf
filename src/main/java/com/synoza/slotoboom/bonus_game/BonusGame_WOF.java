/*
 * Runs a wheel-of-fortune bonus round: the start button spins the wheel along a randomly chosen
 * script, and the wheel's callback reports the multiplier it landed on. A positive value flashes
 * the win label for 1 s, advances the step and adds bet times the value to the prize. Zero or less
 * shows the loss label, disables the button and exits after 1.5 s. Back stops the spin sound and
 * both pauses before handing the prize to the game, and Start returns to the first step with a new
 * script.
 */
package com.synoza.slotoboom.bonus_game;

import com.synoza.items.DisabledClickableItem;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.bonus_game.wof.Scripts;
import com.synoza.slotoboom.bonus_game.wof.WOF_Symbol;
import com.synoza.slotoboom.bonus_game.wof.WheelOfFortune;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.IBonusGame;

public class BonusGame_WOF extends Scene implements IBonusGame {
	private Game game;
	private int totalBet = 1;
	private int step = 1;
	private int prize = 0;
	/**
	 * Cleared by a loss and set again only in Start; while it is false, the start button does
	 * nothing.
	 */
	private boolean active = true;

	// прокрутки
	private Scripts scripts = new Scripts();

	private BonusGamesTemplate template;
	private StaticItem border, center, arrow;
	private DisabledClickableItem startButton;
	private WinLoss winLoss;
	private PauseItem winPause, lossPause;

	private WheelOfFortune wof;

	public BonusGame_WOF(Game game, String bgName, WOF_Symbol[] symbols) {
		this.game = game;

		template = new BonusGamesTemplate(new ItemCallback() {
			@Override
			public void Event(long param) {
				BonusGame_WOF.this.game.PaytableButton();
			}
		});
		winLoss = new WinLoss();

		// Refers to lossPause, which is assigned further down, so the wheel must not report a
		// result while the constructor is still running.
		ItemCallback spinCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				Cuc.Resources().StopSound("spin-start");
				if (param > 0) {
					ShowWin();
					Cuc.Resources().PlaySound("bonus-win");
					step++;
					// The compound assignment narrows the long product back into the int prize;
					// with totalBet 10 and param 3, the prize grows by 30.
					prize += totalBet * param;
					UpdateInfo();
				} else {
					winLoss.Loss();
					Cuc.Resources().PlaySound("bonus-loss");
					active = false;
					lossPause.Pause(1500, new ItemCallback() {
						@Override
						public void Event(long param) {
							Exit();
						}
					});
				}
			}
		};

		wof = new WheelOfFortune(bgName, new StaticItem(RH.Sprite("game", "wof-sectors")), symbols, 300f, 0f, null,
				spinCallback);
		wof.SetScript(scripts.GetRandomScript());

		border = RH.Static("game", "wof-border");
		center = RH.Static("game", "wof-center");
		arrow = RH.Static("game", "wof-arrow");

		startButton = new DisabledClickableItem(RH.Sprite("game", "wof-button"),
				RH.Static("game", "wof-button-disabled"), new ItemCallback() {
					@Override
					public void Event(long param) {
						if (active) {
							winLoss.Reset();
							// Cancels a pending win-label reset so that it cannot fire during the
							// new spin.
							winPause.Stop();
							wof.NextRotation();
							Cuc.Resources().PlaySound("spin-start");
						}
					}
				});

		border.x = 25;
		border.y = 41;

		wof.x = 182.5f;
		wof.y = 200.5f;

		center.x = 140.5f;
		center.y = 157f;

		arrow.x = 168f;
		arrow.y = 140f;

		startButton.x = 155f;
		startButton.y = 173.5f;

		winPause = new PauseItem();
		lossPause = new PauseItem();

		AddItem(template);
		AddItem(border);
		AddItem(wof);
		AddItem(center);
		AddItem(startButton);
		AddItem(arrow);
		AddItem(winLoss);

		AddItem(winPause);
		AddItem(lossPause);

		winLoss.Reset();
		winLoss.x = 180;
		winLoss.y = 170;
	}

	private void Exit() {
		Cuc.GetScreens().Back();
	}

	private void ShowWin() {
		winLoss.Win();
		winPause.Pause(1000, new ItemCallback() {
			@Override
			public void Event(long param) {
				winLoss.Reset();
			}
		});
	}

	private void UpdateInfo() {
		template.SetStepInfo(step);
		template.SetPrizeValue(prize);
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}

	@Override
	public boolean Back() {
		Cuc.Resources().StopSound("spin-start");
		winPause.Stop();
		lossPause.Stop();
		game.ReturnFromBonusGame(prize);
		return true;
	}

	@Override
	public void Start(int bet) {
		totalBet = bet;
		step = 1;
		prize = 0;
		active = true;
		wof.SetScript(scripts.GetRandomScript());
		winLoss.Reset();
		UpdateInfo();
	}
}
