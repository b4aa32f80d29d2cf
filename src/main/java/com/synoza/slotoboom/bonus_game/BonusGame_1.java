/*
 * Runs a pick-a-ball bonus round in which each tap takes the next prize multiplier from
 * BonusGameLogic, which holds four multipliers per round. Start sets the bet and redraws the
 * multipliers, and Open then credits bet times the multiplier; a zero multiplier ends the round.
 * When every ball is open or a pick loses, exitPause waits 1.5 s and then leaves through the
 * screens object, and Back hands the accumulated prize to the game.
 */
package com.synoza.slotoboom.bonus_game;

import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.IBonusGame;

public class BonusGame_1 extends Scene implements IBonusGame {
	private BonusItem[] items; // двойной шарик
	private BonusGamesTemplate graphics;
	private long prize;
	private int bet;
	private int step;
	private final int PRIZES_NUM = 4;
	private BonusGameLogic logic;
	private PauseItem exitPause;
	private Game game;
	private final int itemsNum;
	private final float[] xs;
	private final float[] ys;
	
	/**
	 * Set by the first losing pick and cleared only in Start; while it is true, Open ignores every
	 * tap.
	 */
	private boolean loss = false;


	public BonusGame_1(int itemsNum, float[] xs, float[] ys, BonusItemFactory itemFactory, Game game, String bgName) {
		this.game = game;
		this.itemsNum = itemsNum;
		this.xs = xs;
		this.ys = ys;

		// The logic holds four multipliers per round whatever itemsNum is, and once they are used
		// GetNextPrize returns 0, so with more than four balls the fifth pick is a loss.
		logic = new BonusGameLogic(PRIZES_NUM, new DistributeLogic_4());
		items = new BonusItem[itemsNum];
		graphics = new BonusGamesTemplate(
								new ItemCallback() {
									
									@Override
									public void Event(long param) {
										game.PaytableButton();
									}
								});
		exitPause = new PauseItem();
				
		AddItem(graphics);
		InitItems(itemFactory);
		AddItem(exitPause);
	}
	
	private void AddPrize(int prize) {
		this.prize += prize;
		graphics.SetPrizeValue(this.prize);
	}
	
	
	/*
	 * Все ли шарики открыты
	 */
	private boolean AllOpenned() {
		int i;
		
		for (i=0; i<items.length; i++)
			if (!items[i].IsOpenned())
				return false;
		
		return true;
	}
	
	/*
	 * Вернуться в предыдущее окно
	 */
	private void Exit() {
		Cuc.GetScreens().Back();
	}
	
	/*
	 * Инциализация группы шариков
	 */
	private void InitItems(BonusItemFactory itemFactory) {
		int i;
		ItemCallback c = new ItemCallback() {
			
			@Override
			public void Event(long param) {
				Open((int)param);
			}
		};
		
		for (i=0; i<itemsNum; i++) {
			items[i] = itemFactory.Create();
			items[i].Init(i, c);
			AddItem(items[i]);
			// xs and ys must each hold at least itemsNum entries, one position per ball index.
			items[i].x = xs[i];
			items[i].y = ys[i];
		}
	}
	
	/*
	 * Обработка открытия/нажатия на шарик
	 */
	private void Open(int item) {
		if (items[item].IsOpenned() || loss)
			return;
		
		int i;
		// The draw is a multiplier in bets, not money: with bet 5 and a draw of 3, the ball shows
		// 15 and the prize grows by 15.
		i = logic.GetNextPrize(); // выигрыш с шарика
		if (i > 0) {
			Cuc.Resources().PlaySound("bonus-win");
			items[item].Win(bet*i);
			AddPrize(i*bet);
			if (AllOpenned()) { // если больше шариков нет - ждем закрытия
				exitPause.Pause(1500, pauseCallback);
			}
		} else {// проигрыш
			Cuc.Resources().PlaySound("bonus-loss");
			items[item].Loss();
			loss = true;
			exitPause.Pause(1500, pauseCallback);
		}
		// The step counter advances on losing picks as well as winning ones.
		step++;
		UpdateStep();
	}
	
	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long param) {
			Exit();
		}
	};
	
	private void SetPrize(int prize) {
		this.prize = prize;
		graphics.SetPrizeValue(this.prize);
	}
	
	private void UpdateStep() {
		graphics.SetStepInfo(step);
	}
	

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}

	@Override
	public boolean Back() {
		game.ReturnFromBonusGame(prize);
		return true;
	}

	public long GetPrize() {
		return prize;
	}


	@Override
	public void Start(int bet) {
		step = 1;
		this.loss = false;
		this.bet = bet;
		
		graphics.SetStepInfo(1);
		graphics.SetPrizeValue(0);
		
		SetPrize(0);
		logic.Reset();
		
		for (int i=0; i<items.length; i++)
			items[i].Reset();
			
		UpdateStep();
	}
}
