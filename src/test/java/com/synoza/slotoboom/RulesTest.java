/*
 * Unit tests that build rule objects directly, feed them chosen values and check the results, with
 * no window or GL thread. Before each test a fresh DesktopPreferencesDummy is installed through
 * Cuc.SetPreferences. Money and Exp write to the preferences, and some tests read the values back
 * under "money-value" and "exp-value". The pattern tests share one symbol alphabet and a
 * five-by-three reel builder whose middle row is pattern 0.
 */
package com.synoza.slotoboom;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.PrizeItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TouchScroller;
import com.synoza.items.Window;
import com.synoza.items.resources.ResourceManager;
import com.synoza.slotoboom.bonus_game.BonusGameLogic;
import com.synoza.slotoboom.bonus_game.IDistributeLogic;
import com.synoza.slotoboom.bonus_game.wof.Scripts;
import com.synoza.slotoboom.bonus_game.wof.WOF_Prize;
import com.synoza.slotoboom.data.Exp;
import com.synoza.slotoboom.data.Money;
import com.synoza.slotoboom.double_game.Stack;
import com.synoza.slotoboom.games.Bets;
import com.synoza.slotoboom.games.Lines;
import com.synoza.slotoboom.games.patterns.LinePatterns;
import com.synoza.slotoboom.games.patterns.ScattersPattern;
import com.synoza.system.DesktopPreferencesDummy;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/**
 * The rules the jobs rest on, on data the tests give.
 */
public class RulesTest {

	@Before
	public void preferences() {
		// A new dummy for each test keeps stored values from carrying over between tests.
		Cuc.SetPreferences(new DesktopPreferencesDummy());
	}

	@Test
	public void betsCycleAndWrap() {
		Bets bets = new Bets();
		int[] seen = new int[14];
		for (int i = 0; i < 14; i++) {
			seen[i] = bets.Get();
			bets.NextBet();
		}
		// Thirteen bets, 1 to 10 followed by 15, 20 and 25; the fourteenth read has wrapped back
		// to 1.
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 25, 1}, seen);
		// Index 15 wraps past the thirteen bets to index 2, which holds bet 3.
		bets.SetBetIdx(15);
		assertEquals(3, bets.Get());
	}

	@Test
	public void levelFromExperienceAndItsProgress() {
		Exp exp = new Exp();
		exp.Set(0);
		assertEquals(1, exp.GetLevel());
		exp.Set(249);
		assertEquals(1, exp.GetLevel());
		// 249 is still level 1; adding 1 reaches 250, which is level 2.
		exp.Add(1);
		assertEquals(2, exp.GetLevel());
		exp.Set(400);
		// Experience 400 lies inside level 2 and gives a progress of 0.2.
		assertEquals(0.2f, exp.ExpProgress(), 1e-6);
		// Subtracting past zero stops at 0, and 0 is what gets saved under "exp-value".
		exp.Add(-1000);
		assertEquals(0, exp.Get());
		assertEquals(0, Cuc.Prefs().GetLong("exp-value", -1));
	}

	@Test
	public void moneyIsFlooredAndKeptUnderItsKey() {
		Money money = new Money();
		money.Set(1000);
		// Check is true for any amount up to the balance: 1000 passes and 1001 fails.
		assertTrue(money.Check(1000));
		assertFalse(money.Check(1001));
		// The balance stops at 0 instead of going negative. The later Add then saves 30 under
		// "money-value".
		money.Add(-5000);
		assertEquals(0, money.Get());
		money.Add(30);
		assertEquals(30, Cuc.Prefs().GetLong("money-value", -1));
	}

	@Test
	public void backClosesWindowsThenScenesThenAsksTheFirstScene() {
		Screens screens = new Screens();
		// This scene's Back returns false.
		Scene first = new Scene() {
			@Override public boolean Back() { return false; }
		};
		Scene second = new Scene();
		screens.AddScene(first);
		screens.AddScene(second);
		Window locked = new Window();
		locked.locked = true;
		Window top = new Window();
		screens.ShowWindow(locked);
		screens.ShowWindow(top);

		assertTrue(screens.Back());   // closes top
		assertTrue(screens.Back());   // the locked window stays
		assertTrue(screens.Back(true));   // unless forced
		assertTrue(screens.Back());   // second scene is left
		// With only the first scene left, Screens reports the main menu as shown.
		assertTrue(screens.IsShownMainMenu());
		assertTrue(screens.Back());   // the first scene refuses: its dialog decides
		Scene leaves = new Scene();
		Screens alone = new Screens();
		alone.AddScene(leaves);
		// A plain scene on its own makes Back return false. The refusing first scene above still
		// made it return true.
		assertFalse(alone.Back());
	}

	// A test alphabet: symbols 1..7, bonus b, wild w (prize index 8), scatter s (index 9).
	private static LinePatterns Patterns() {
		return new LinePatterns("1234567bws".toCharArray(), 'w', new char[] {'b', 's'}, 'b', 's', 2);
	}

	/** Five reels of three rows; the middle row (pattern 0) is given, the others hold filler. */
	private static char[][] Reels(String middle, char filler) {
		char[][] reels = new char[5][3];
		for (int i = 0; i < 5; i++) {
			Arrays.fill(reels[i], filler);
			// Only row 1 carries the given symbols; rows 0 and 2 hold the filler.
			reels[i][1] = middle.charAt(i);
		}
		return reels;
	}

	@Test
	public void linePaysFromTheLeftWithWildsMultiplied() {
		LinePatterns p = Patterns();
		p.SetSymbols(Reels("11123", '7'));
		// Three leading 1s pay 3 and record a combination of 3.
		assertEquals(3, p.CheckLine(0));
		assertEquals(3, p.GetPrizeCombination());
		p.SetSymbols(Reels("w1123", '7'));
		// A leading wild joins the 1s and doubles the line: 3*2=6.
		assertEquals(6, p.CheckLine(0));
		p.SetSymbols(Reels("11234", '7'));
		// Two leading 1s pay nothing.
		assertEquals(0, p.CheckLine(0));
		// A wild does not stand in for the scatter.
		p.SetSymbols(Reels("wss23", '7'));
		assertEquals(0, p.CheckLine(0));
		assertTrue(p.IsLastSymScatter());
		// Two leading wilds still pay their own prize before a scatter.
		p.SetSymbols(Reels("wws23", '7'));
		assertEquals(5, p.CheckLine(0));
	}

	@Test
	public void bonusNeedsThreeFromTheLeft() {
		LinePatterns p = Patterns();
		p.SetSymbols(Reels("bbb12", '7'));
		// Three bonus symbols starting on the first reel trigger the bonus with a combination of
		// 3. The same three starting on the second reel do not.
		assertTrue(p.CheckBonus(0, null));
		assertEquals(3, p.GetBonusCombination());
		p.SetSymbols(Reels("1bbb2", '7'));
		assertFalse(p.CheckBonus(0, null));
	}

	@Test
	public void scattersPayAnywhereAndThreeGiveFreeSpins() {
		LinePatterns p = Patterns();
		char[][] reels = Reels("s1s2s", '7');
		p.SetSymbols(reels);
		// Three scatters spread over reels 1, 3 and 5, with no line formed, pay 20.
		assertEquals(20, p.CheckScatters(mock(Lines.class)));
		ScattersPattern free = new ScattersPattern('s');
		free.SetSymbols(reels);
		// ScattersPattern grants free spins for three scatters but not for two.
		assertTrue(free.FreeSpins());
		free.SetSymbols(Reels("s1s23", '7'));
		assertFalse(free.FreeSpins());
	}

	@Test
	public void prizeWithdrawHandsOnWhatIsHeld() {
		ResourceManager resources = mock(ResourceManager.class);
		when(resources.GetSprite(anyString(), anyInt())).thenReturn(new Sprite());
		PrizeItem prize = new PrizeItem(resources, "digits");
		prize.SetValue(30);
		// Withdraw hands out the request up to what is held. From 30, a request for 20 gives 20; a
		// request for 25 then gives only the 10 left, leaving 0.
		assertEquals(20, prize.Withdraw(20));
		assertEquals(10, prize.Withdraw(25));
		assertEquals(0, prize.GetValue());
	}

	@Test
	public void lobbyDragCountsFromTheNewPress() {
		Sprite background = new Sprite();
		background.setSize(360, 240);
		final TouchScroller scroller = new TouchScroller(background);
		final float[] drag = new float[1];
		scroller.SetCallbacks(null, new TouchScroller.DragCallback() {
			@Override public void Drag(float x, float y) { drag[0] = x; }
		});
		scroller.ProcessDown(10, 10);
		scroller.ProcessMove(20, 10);
		scroller.ProcessUp();
		scroller.ProcessDown(200, 10);
		// Reset after the second press makes the move to 210 count from 200. The drag is 10, not
		// 200 measured from the first press at 10.
		scroller.Reset();
		scroller.ProcessMove(210, 10);
		assertEquals(10, drag[0], 0);
	}

	@Test
	public void hiddenDisabledButtonDrawsNothing() {
		DisabledClickableItem button = new DisabledClickableItem(new Sprite(), new StaticItem(new Sprite()), null);
		button.Disable();
		button.visible = false;
		SpriteBatch batch = mock(SpriteBatch.class);
		button.Draw(batch, 0, 0);
		// A hidden, disabled button must make no call on the batch at all.
		verifyNoInteractions(batch);
	}

	@Test
	public void doubleGameDealsAndComparesByRank() {
		// Compare goes by rank only: two threes of different suits tie, a two loses to an ace, and
		// a king beats a queen.
		assertEquals(0, Stack.Compare(Stack.DIAMONDS_3, Stack.SPADES_3));
		assertEquals(-1, Stack.Compare(Stack.CLUBS_2, Stack.HEARTS_A));
		assertEquals(1, Stack.Compare(Stack.CLUBS_K, Stack.HEARTS_Q));
		for (int round = 0; round < 200; round++) {
			Stack.RandomizeCards();
			int dealer = Stack.GetNextRandomCard();
			assertNotEquals(0, dealer % 13);   // never a two
			assertNotEquals(12, dealer % 13);  // never an ace
			// The draw that follows the dealer's card is the player's card.
			assertEquals(Stack.GetPlayerCard(), Stack.GetNextRandomCard());
			boolean[] dealt = new boolean[52];
			dealt[dealer] = dealt[Stack.GetPlayerCard()] = true;
			// The two dealt cards plus 50 more draws cover all 52 cards, and one draw more returns
			// -1.
			for (int i = 2; i < 52; i++) dealt[Stack.GetNextRandomCard()] = true;
			assertEquals(-1, Stack.GetNextRandomCard());
			for (boolean d : dealt) assertTrue(d);
		}
	}

	@Test
	public void bonusPrizesSplitOverTheSafes() {
		final int[] total = new int[1];
		// The distribute callback ignores safesCnt and spreads total[0] over 4 safes, using the
		// logic it was handed through SetLogic.
		BonusGameLogic logic = new BonusGameLogic(4, new IDistributeLogic() {
			private BonusGameLogic l;
			@Override public void Distribute(int safesCnt) { l.Distribute(total[0], 4); }
			@Override public void SetLogic(BonusGameLogic logic) { l = logic; }
		});
		total[0] = 10;
		logic.Reset();
		int sum = 0;
		for (int i = 0; i < 4; i++) {
			int prize = logic.GetNextPrize();
			// A total of 10 over 4 safes gives each safe at least 1, and the four prizes sum to
			// 10. A fifth draw returns 0.
			assertTrue(prize >= 1);
			sum += prize;
		}
		assertEquals(10, sum);
		assertEquals(0, logic.GetNextPrize());

		total[0] = 3;
		logic.Reset();
		// A total of 3 is less than the 4 safes: all 3 goes to the first safe and the others get
		// 0.
		assertArrayEquals(new int[] {3, 0, 0, 0},
				new int[] {logic.GetNextPrize(), logic.GetNextPrize(), logic.GetNextPrize(), logic.GetNextPrize()});
	}

	@Test
	public void wheelScriptsStopOnKnownPrizes() {
		Scripts scripts = new Scripts();
		for (int i = 0; i < 200; i++) {
			WOF_Prize[] script = scripts.GetRandomScript();
			// Each script holds one to three stops; 200 random draws sample them.
			assertTrue(script.length >= 1 && script.length <= 3);
			for (WOF_Prize prize : script) {
				// Each stop angle is 45*(id+1), so id 0 stops at 45 and id 3 at 180. Every prize
				// is one of the six listed values.
				assertEquals(45 * (prize.id + 1), prize.angle, 0);
				assertTrue(Arrays.asList(25, 30, 50, 60, 75, 100).contains(prize.prize));
			}
		}
	}
}
