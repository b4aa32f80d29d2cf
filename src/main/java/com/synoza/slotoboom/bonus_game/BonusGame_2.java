/*
 * Runs a stepped bonus round where only one ball may be open per step. A winning pick shows
 * "+amount", waits 2.5 s, and then Next closes all balls and advances the step. Multipliers come
 * in order from BonusGameLogic, four per round, so the fifth pick of a round draws 0 and loses. A
 * loss waits 2 s and then leaves through the screens object, and Back reports the accumulated
 * prize to the game. Win and Loss are empty hooks that subclasses can override to add effects at
 * the ball's position.
 */
package com.synoza.slotoboom.bonus_game;

import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.IBonusGame;

/**
 * Двойная/бонусная игра.
 *
 */
public class BonusGame_2 extends Scene implements IBonusGame {
	private BonusItem[] items; // двойной шарик
	private BonusGamesTemplate graphics;
	private long prize;
	private int bet;
	private int step;
	private final int PRIZES_NUM = 4;
	private BonusGameLogic logic;
	private PauseItem pause;
	private CenteredText currentPrize;
	private Game game;
	private final int itemsNum;
	private ItemsContainer itemsLayer;
	private boolean loss = false;


	public BonusGame_2(int itemsNum, float[] xs, float[] ys, BonusItemFactory itemFactory, 
					   Game game, String bgName) {
		this.game = game;
		this.itemsNum = itemsNum;

		logic = new BonusGameLogic(PRIZES_NUM, new DistributeLogic_4());
		items = new BonusItem[itemsNum];
		graphics = new BonusGamesTemplate(
								new ItemCallback() {
									
									@Override
									public void Event(long param) {
										game.PaytableButton();
									}
								});
		currentPrize = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		pause = new PauseItem();
		itemsLayer = new ItemsContainer();
				
		AddItem(pause);
		AddItem(graphics);
		AddItem(itemsLayer);
		AddItem(currentPrize);
		InitItems(itemsLayer, itemFactory, xs, ys);
		
		currentPrize.x = 135;
		currentPrize.y = 5;
		currentPrize.SetScale(1.5f);
	}
	
	private void AddPrize(int prize) {
		this.prize += prize;
		graphics.SetPrizeValue(this.prize);
	}
	
	/*
	 * Вернуться в предыдущее окно
	 */
	private void Exit() {
		Cuc.GetScreens().Back(true);
	}
	
	/*
	 * Инциализация группы шариков
	 */
	private void InitItems(ItemsContainer layer, BonusItemFactory itemFactory, float[] xs, float[] ys) {
		ItemCallback c = new ItemCallback() {
			@Override
			public void Event(long param) {
				Open((int)param);
			}
		};
		
		for (int i=0; i<itemsNum; i++) {
			items[i] = itemFactory.Create();
			items[i].Init(i, c);
			layer.AddItem(items[i]);
			items[i].x = xs[i];
			items[i].y = ys[i];
		}
	}
	
	/*
	 * Обработка открытия/нажатия на шарик
	 */
	private void Open(int item) {
		// OneOpenned blocks further taps while a won ball waits for Next, which limits each step
		// to a single pick.
		if (items[item].IsOpenned() || loss || OneOpenned())
			return;
		
		int i;
		i = logic.GetNextPrize(); // выигрыш с шарика
		if (i > 0) {
			Cuc.Resources().PlaySound("bonus-win");
			items[item].Win(bet*i);
			Win(items[item].x, items[item].y);
			AddPrize(bet*i);
			// Shows only this pick's amount: with bet 2 and multiplier 4 it reads +8, while the
			// panel shows the running total.
			currentPrize.SetText("+"+(i*bet));
			// Next resets every ball, and that is what lets OneOpenned return false again and
			// re-enables taps.
			if (OneOpenned()) { // шарик открыт - ждем перехода к следующему шагу
				pause.Pause(2500, waitCallback);
			}
		} else {// проигрыш
			Cuc.Resources().PlaySound("bonus-loss");
			items[item].Loss();
			Loss(items[item].x, items[item].y);
			loss = true;
			// pauseCallback exits without calling Next, so the balls stay as they were when the
			// scene leaves.
			pause.Pause(2000, pauseCallback);
		}
	}
	
	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long param) {
			Exit();
		}
	};
	
	private ItemCallback waitCallback = new ItemCallback() {
		@Override
		public void Event(long param) {
			Next();
		}
	};
	
	private void UpdateStep() {
		graphics.SetStepInfo(step);
	}
	
	protected void Win(float x, float y) {}
	protected void Loss(float x, float y) {}
	
	/**
	 * Returns true as soon as any ball reports open, and false for an empty items array.
	 */
	private boolean OneOpenned() {
		boolean openned = false;
		for (int i=0; i<items.length; i++)
			if (items[i].IsOpenned()) {
				openned = true;
				break;
			}

		return openned;
	}
	
	protected void Next() {
		step++;
		for (int i=0; i<items.length; i++)
			items[i].Reset();
		
		currentPrize.SetText("");
		
		UpdateStep();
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
		// logic.Reset draws a new total win and redistributes it, so each round gets fresh
		// multipliers; bet must be set here before any pick, because every credit is bet times the
		// multiplier.
		step = 1;
		this.loss = false;
		this.bet = bet;
		
		prize = 0;
		graphics.SetPrizeValue(0);
		logic.Reset();
		
		for (int i=0; i<items.length; i++)
			items[i].Reset();
			
		UpdateStep();
	}
}
