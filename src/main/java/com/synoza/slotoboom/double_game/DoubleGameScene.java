/*
 * Runs a double-or-nothing card round: a dealer card is dealt face up, the player picks one of
 * four face-down cards, and the two are compared to double, keep or lose the prize. A pick
 * disables input and reveals the chosen card. After a 300 ms pause the rest are revealed and the
 * round is settled. A win or tie pauses 2 s and deals a new round with the risk step raised. A
 * loss zeroes the prize and leaves through the screen stack, and Back hands the current prize to
 * the game.
 */
package com.synoza.slotoboom.double_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Font;
import com.synoza.items.HighlightedButton;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.IDoubleGame;

public class DoubleGameScene extends Scene implements IDoubleGame {
	private final int CARDS_NUM  = 5;
	
	/**
	 * Slot 0 is the dealer card; slots 1 to 4 are the player's choices.
	 */
	private Card[] cards  = new Card[CARDS_NUM];
	private ItemCallback winPauseCallback;
	private ItemCallback lossPauseCallback;
	private ItemCallback openCardsCallback;
	private Font font;
	private StaticItem background;
	private ClickableItem closeButton;
	private StaticItem dealerLabel;
	private StaticItem stepPanel;
	private CenteredText riskStepInfo;
	private StaticItem prizePanel;
	private CenteredText prizeValue;
	private StaticItem doubleGameLabel;
	private StaticItem stepLabel;
	private StaticItem prizeLabel;
	private PauseItem pauseItem;
	
	private TieWinLoss pickLabel;
	
	private int riskStep  = 1;
	private long  prize  = 0;
	/**
	 * Cleared on a pick so further clicks are ignored until Reset.
	 */
	private boolean active  = true;
	private HighlightedButton paytableButton;
	/**
	 * Slot of the player's last pick, read by OpenCards after the pause.
	 */
	private int openedCard  = -1;
	
	private ItemsContainer help;
	private Game game;
	private String packName;
	
	public DoubleGameScene(Game game, String packName) {
		this.game = game;
		this.packName = packName;
		font = Cuc.Resources().GetFont(Fonts.FONT_DIGIT);
		riskStepInfo  = new CenteredText(font);
		prizeValue  = new CenteredText(font);
		pickLabel = new TieWinLoss();
		
		background = RH.Static("game", "bonus-game-bg");
		dealerLabel = RH.Static("game", "dealer-label");
		
		// Closing leaves through the screen stack, the same exit a loss takes.
		closeButton = new ClickableItem(
				RH.Sprite("game", "bonus-close-button"), 
				new ItemCallback() {
					@Override
					public void Event(long event) {
						Cuc.GetScreens().Back();
					}
		});
		
		paytableButton = new HighlightedButton(RH.Sprite("game", "button-paytable"), 
				null, 
				RH.Sprite("game", "button-paytable-hl"), 
				0.5f, 1.0f, 
				0.5f, -3.0f,
				new ItemCallback() {
					@Override
					public void Event(long event) {
						game.PaytableButton();
					}
		});
		
		stepPanel = RH.Static("game", "total-bet-panel");
		prizePanel = RH.Static("game", "total-bet-panel");
		doubleGameLabel = RH.Static("game", "double-game-label");
		stepLabel = RH.Static("game", "bonus-step-label");
		prizeLabel = RH.Static("game", "bonus-prize-label");
		pauseItem = new PauseItem();
		
		
		winPauseCallback = new ItemCallback() {
			@Override
			public void Event(long v) {
				AfterWinPause();
			}
		};
		
		lossPauseCallback = new ItemCallback() {
			@Override
			public void Event(long v) {
				AfterLossPause();
			}
		};
		
		openCardsCallback = new ItemCallback() {
			@Override
			public void Event(long v) {
				OpenCards();
			}
		};
		
		AddItem(background);
		AddItem(dealerLabel);
		AddItem(closeButton);
		AddItem(paytableButton);
		AddItem(stepPanel);
		AddItem(prizePanel);
		AddItem(doubleGameLabel);
		AddItem(stepLabel);
		AddItem(prizeLabel);
		AddItem(riskStepInfo);
		AddItem(prizeValue);
		AddItem(pickLabel);
		prizeValue.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		riskStepInfo.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		
		InitCards();
		
		AddItem(pauseItem);
		
		SetPrizeValue(0);
		UpdateRiskStepInfo();
		AlignCards();
		// Reset redeals the dealer card and lays backs on slots 1 to 4, so the scene is ready for
		// a pick before Start.
		Reset();
		
		dealerLabel.x = 47.0f;
		dealerLabel.y  = 203.0f;
		
		closeButton.x = 328.0f;
		closeButton.y  = 208.0f;
		
		pickLabel.x = 47.0f;
		pickLabel.y  = 140.0f;
		
		paytableButton.x = 18.5f;
		paytableButton.y = 9.0f;
		
		stepPanel.x = 74.0f;
		stepPanel.y = 26.5f;
		
		prizePanel.x = 74.0f;
		prizePanel.y  = 12.0f;
		
		stepLabel.x = stepPanel.x + 5.0f;
		stepLabel.y = stepPanel.y + 3.0f;
		
		prizeLabel.x = prizePanel.x + 5.0f;
		prizeLabel.y = prizePanel.y + 3.0f;
		
		doubleGameLabel.x = 180.0f;
		doubleGameLabel.y  = 7.0f;
		
		// Values are placed 47 units right of their panel's x and labels 5 units right, at the
		// same height.
		riskStepInfo.x = stepPanel.x + 47.0f;
		riskStepInfo.y  = stepPanel.y + 3.0f;
		
		prizeValue.x = prizePanel.x + 47.0f;
		prizeValue.y  = prizePanel.y + 3.0f;
	}
	
	private void AfterLossPause() {
		Cuc.GetScreens().Back();
	}
	
	private void AfterWinPause() {
		Next();
	}
	
	private void InitCards() {
		ItemCallback c = new ItemCallback() {
			@Override
			public void Event(long value) {
				SelectCard((int)value);
			}
		};
		
		// The dealer card is tilted by -20 degrees and the four choices stay upright; each card's
		// index doubles as its click id.
		cards[0] = new Card(0, "lobby", -20.0f, c);
		AddItem(cards[0]);
		for (int i = 1; i < CARDS_NUM; ++i) {
			cards[i] = new Card(i, "lobby", 0.0f, c);
			AddItem(cards[i]);
		}
		
		SetFirstCard();
	}
	
	private void Loss() {
		Cuc.Resources().PlaySound("bonus-loss");
		SetPrizeValue(0);
		pickLabel.Loss();
		pauseItem.Pause(2000, lossPauseCallback);
	}
	
	private void Next() {
		// Reset shows the old step, so the increment is followed by another update to show the new
		// one.
		Reset();
		riskStep++;
		UpdateRiskStepInfo();
	}
	
	private void OpenCards() {
		ShowCards();
		// Compares the dealer card with the card chosen in SelectCard; the tie branch keeps the
		// prize unchanged and still moves on.
		int c  = Stack.Compare(cards[0].card, cards[openedCard].card);
		if (c < 0)
			Win();
		else
			if (c > 0)
				Loss();
			else
				Tie();
	}
	
	private void Reset() {
		active = true;
		pickLabel.Hide();
		SetFirstCard();
		UpdateRiskStepInfo();
		SetBacksForAllCards();
	}
	
	private void SelectCard(int r) {
		// Clicks on the dealer card or during a round already picked are ignored.
		if (r == 0 || !active) return;
		active = false;
		
		// The pick gets the first draw after the dealer card; the other three get later draws.
		SetCards(r);
		ShowCard(r);
		// The chosen card is enlarged from 0.9 to full size and nudged by (-3, -4); ResetOffset
		// removes the nudge on the next Reset.
		cards[r].SetScale(1.0f);
		cards[r].SetOffset(-3.0f, -4.0f);
		openedCard  = r;
		pauseItem.Pause(300, openCardsCallback);
		// The outcome is computed here only to play the loss sound early for a tie or loss;
		// OpenCards repeats the comparison.
		int c  = Stack.Compare(cards[0].card, cards[openedCard].card);
		if (c >= 0) {
		Cuc.Resources().PlaySound("bonus-loss");
		}
	}
	
	private void SetBacksForAllCards() {
		for (int i = 1; i < CARDS_NUM; ++i) {
			// Backs come from the scene's pack, while faces come from the "game" pack via
			// Card.SetCard.
			cards[i].SetSprite(Cuc.Resources().GetSprite(packName, "card-back"));
			cards[i].SetScale(0.9f);
			cards[i].ResetOffset();
		}
	}
	
	private void SetCard(int card, boolean pick, int c) {
		// Only the picked slot takes the pre-drawn card c; each other slot draws its own.
		int cid = pick ? c : Stack.GetNextRandomCard();
		cards[card].SetCard(cid);
	}
	
	private void SetCards(int r) {
		final int rnd = Stack.GetNextRandomCard();
		for (int i = 1; i < CARDS_NUM; ++i) {
			SetCard(i, i == r, rnd);
		}
	}
	
	private void SetFirstCard() {
		// Stack.RandomizeCards runs at the start of every round, before the dealer draw.
		Stack.RandomizeCards();
		int cid = Stack.GetNextRandomCard();
		cards[0].SetCard(cid);
		cards[0].Show();
	}
	
	private void ShowCard(int r) {
		cards[r].Show();
	}
	
	private void ShowCards() {
		for (int i = 1; i < CARDS_NUM; ++i) {
			ShowCard(i);
		}
	}
	
	private void Tie() {
		pickLabel.Tie();
		pauseItem.Pause(2000, winPauseCallback);
	}
	
	private void UpdateRiskStepInfo() {
		riskStepInfo.SetText(Integer.toString(riskStep));
	}
	
	private void Win() {
		Cuc.Resources().PlaySound("bonus-win");
		// Doubles the current prize, e.g. 50 becomes 100, and the pause then leads to Next.
		SetPrizeValue(2 * prize);
		pickLabel.Win();
		
		pauseItem.Pause(2000, winPauseCallback);
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
	
	public void AlignCards() {
		final float x  = 45.0f;
		final float y  = 55.0f;
		final float dx = 73.0f;
		// The dealer card sits at (201, 156); the choices step 73 units right from x 45, giving
		// 45, 118, 191 and 264 at y 55.
		cards[0].x = 201.0f;
		cards[0].y = 156.0f;
		float lastX  = x;
		for (int i = 1; i < CARDS_NUM; ++i) {
			cards[i].x = lastX;
			cards[i].y = y;
			lastX += dx;
		}
	}
	
	@Override
	public boolean Back() {
		// Stops the pause item before passing the current prize, zero after a loss, to the game.
		pauseItem.Stop();
		game.ReturnFromDoubleGame(prize);
		return true;
	}
	
	@Override
	public void Draw(SpriteBatch batch, float x, float y) {
		super.Draw(batch, x, y);
	};
	
	@Override
	public void SetHelp(ItemsContainer container) {
		help = container;
		AddItem(help);
	}
	
	@Override
	public void SetPrizeValue(long v) {
		// Stores the prize that Win doubles and Back returns, and shows it as text.
		prize = v;
		prizeValue.SetText("" + v);
	}
	
	@Override
	public void Start() {
		// Reset shows the old step, so the step is set to 1 and shown again afterwards.
		Reset();
		riskStep = 1;
		UpdateRiskStepInfo();
	}
}
