/*
 * Bonus round variant with four fixed balls in a row and one shared WinLoss label that moves over
 * the tapped ball to show the result. Multipliers come from BonusGameLogic in order; a zero ends
 * the round, and the exit is scheduled after 1.5 s. Back refuses to go back here, and Exit itself
 * reports the prize to the game.
 */
package com.synoza.slotoboom.bonus_game;

import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.IBonusGame;

/**
 * Двойная/бонусная игра.
 *
 */
public class BonusGame_Backup extends Scene implements IBonusGame {
	private BonusItem_Backup[] items; // двойной шарик
	private BonusGamesTemplate graphics;
	private long prize;
	private int bet;
	private final int ITEMS_NUM = 4;
	private BonusGameLogic logic;
	private PauseItem exitPause;
	private WinLoss pickLabel;
	private Game game;

	private boolean loss = false;


	public BonusGame_Backup(Game game, String bgName) {
		this.game = game;
		logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
		items = new BonusItem_Backup[ITEMS_NUM];
		graphics = new BonusGamesTemplate(null);
		exitPause = new PauseItem();
		pickLabel = new WinLoss();
				
		AddItem(graphics);
		InitItems();
		AddItem(pickLabel);
		AddItem(exitPause);
		pickLabel.Reset();
		pickLabel.y = 35;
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
		// Leaves the scene first and then passes the accumulated prize to the game.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
	
	/*
	 * Инциализация группы шариков
	 */
	private void InitItems() {
		int i;
		float x = 25f;
		ItemCallback c = new ItemCallback() {
			
			@Override
			public void Event(long param) {
				Open((int)param);
			}
		};
		
		for (i=0; i<ITEMS_NUM; i++) {
			items[i] = new BonusItem_Backup(i, c);
			AddItem(items[i]);
			items[i].x = x;
			items[i].y = 40;
			// Balls sit 80 units apart starting at x = 25, so the four balls land at 25, 105, 185
			// and 265, all at y = 40.
			x+=80f;
		}
	}
	
	/*
	 * Обработка открытия/нажатия на шарик
	 */
	private void Open(int item) {
		if (items[item].IsOpenned() || loss)
			return;
		
		int i;
		i = logic.GetNextPrize(); // выигрыш с шарика
		// Places the label 45 units left of the ball's x; for example, a ball at 105 puts the
		// label at 60.
		pickLabel.x = items[item].x - 45;
		if (i > 0) {
			items[item].Hide();
			pickLabel.Win();
			AddPrize(i*bet);
			if (AllOpenned()) { // если больше шариков нет - ждем закрытия
				exitPause.Pause(1500, pauseCallback);
			}
		} else {// проигрыш
			items[item].Hide();
			pickLabel.Loss();
			loss = true;
			exitPause.Pause(1500, pauseCallback);
		}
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
	
	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}

	@Override
	public boolean Back() {
		// Because this returns false, Back does not report the prize; that happens only in Exit.
		return false;
	}


	@Override
	public void Start(int bet) {
		loss = false;
		this.bet = bet;
		
		graphics.SetStepInfo(1);
		graphics.SetPrizeValue(0);
		
		
		SetPrize(0);
		logic.Reset();
		
		for (int i=0; i<items.length; i++)
			items[i].Reset();
		
		pickLabel.Reset();
	}


	public long GetPrize() {
		return prize;
	}
}
