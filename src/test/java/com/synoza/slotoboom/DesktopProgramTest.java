/*
 * End-to-end tests that start the desktop program once through DesktopHost and play it by clicking
 * base-screen points in its window. The @Before step runs on the GL thread: it backs out of
 * windows and scenes, forcing past locked windows, until the lobby is shown. It then sets money to
 * 1000 and experience to 0. The program and its data live on across tests, so each test depends on
 * that reset rather than on a fresh start. Private fields of the screens, scenes and games are
 * read by reflection through DesktopHost.Get. Clicks and most reads of live state go through OnGl
 * so that they run between frames.
 */
package com.synoza.slotoboom;

import static com.synoza.slotoboom.DesktopHost.Click;
import static com.synoza.slotoboom.DesktopHost.Get;
import static com.synoza.slotoboom.DesktopHost.OnGl;
import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.synoza.items.Item;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.Window;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.bonus_game.BonusGame_1;
import com.synoza.slotoboom.bonus_game.BonusGame_2;
import com.synoza.slotoboom.bonus_game.BonusGame_WOF;
import com.synoza.slotoboom.double_game.DoubleGameScene;
import com.synoza.slotoboom.double_game.Stack;
import com.synoza.slotoboom.games.Bets;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.Lines;
import com.synoza.slotoboom.help.Help;
import com.synoza.slotoboom.lobby.GameIcon;
import com.synoza.slotoboom.lobby.GameIconsList;
import com.synoza.slotoboom.lobby.Lobby;
import com.synoza.slotoboom.lobby.windows.BuyWindow;
import com.synoza.slotoboom.lobby.windows.NewLevelWindow;
import com.synoza.slotoboom.lobby.windows.OptionsWindow;
import com.synoza.slotoboom.lobby.windows.ShareWindow;
import com.synoza.system.IDialogs;

import org.junit.Before;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;

/**
 * The desktop program's jobs, clicked in its window as a player would.
 */
public class DesktopProgramTest {

	// Base-screen points: lobby tiles and buttons, then a machine's buttons.
	private static final float[] CLASSIC = {180, 165}, MAFIA = {265, 165}, NEXT_PAGE = {345, 115}, PREV_PAGE = {15, 115},
			MORE_APPS = {95, 165}, OPTIONS = {330, 225}, SOUND = {285, 148}, BUY = {140, 225}, GET = {170, 15}, SHARE = {40, 15};
	/**
	 * Machine-screen points with y counted up from the bottom. Click flips and scales them: SPIN
	 * {300,18} becomes px=round(300*960/360)=800 and py=round(222*540/240)=round(499.5)=500.
	 */
	private static final float[] PAYTABLE = {40, 18}, LINES = {95, 18}, BET = {145, 18}, MAX_LINES = {195, 18}, SPIN = {300, 18},
			CARD_1 = {67, 87}, WOF_START = {180, 198}, WILD_WEST = {95, 90}, AUTO = {260, 4}, HELP_NEXT = {240, 20}, HELP_BACK = {180, 20}, GAME_OPTIONS = {348, 228}, GAME_LOBBY = {300, 228};

	@Before
	public void inTheLobby() throws Exception {
		// Start launches the program only on the first call; later calls just wait for one GL
		// round trip.
		DesktopHost.Start();
		// A plain Back does not close a locked window, so Back(true) is used. The loop ends only
		// when no window is open and the lobby is the current scene.
		OnGl(() -> {
			while (Get(Cuc.GetScreens(), "currentWindow") != null || !(Scene() instanceof Lobby)) Cuc.GetScreens().Back(true);
			// Money 1000 and experience 0 are the baseline that the money and level assertions
			// below count from.
			Cuc.GetData().money.Set(1000);
			Cuc.GetData().exp.Set(0);
			return null;
		});
	}

	/**
	 * Reads the private currentScene field with no thread switch. Callers wrap it in OnGl when
	 * they need a value taken between frames.
	 */
	private static Scene Scene() throws Exception {
		return Get(Cuc.GetScreens(), "currentScene");
	}

	private static Window Window() throws Exception {
		return OnGl(() -> Get(Cuc.GetScreens(), "currentWindow"));
	}

	/**
	 * The click is handled inside the GL call, so the scene can be checked right after it.
	 */
	private static Game OpenClassic() throws Exception {
		Click(CLASSIC[0], CLASSIC[1]);
		Scene scene = OnGl(DesktopProgramTest::Scene);
		assertTrue(scene instanceof Game);
		return (Game) scene;
	}

	@Test
	public void startShowsTheLobbyWithTexts() throws Exception {
		assertTrue(OnGl(DesktopProgramTest::Scene) instanceof Lobby);
		// The scene shown is the very instance that Cuc.GetLobby returns.
		assertSame(Cuc.GetLobby(), OnGl(DesktopProgramTest::Scene));
		assertEquals("Yes", Strings.Get("yes"));
		assertNotNull(Cuc.GetShapeRenderer());
		// 960 is the window width that Click scales base-screen x values to.
		assertEquals(960, Gdx.graphics.getWidth());
	}

	@Test
	public void pageArrowsTurnTheGamesList() throws Exception {
		GameIconsList list = Get(Cuc.GetLobby(), "gamesList");
		Click(NEXT_PAGE[0], NEXT_PAGE[1]);
		// One next-page click moves the current game index by a whole page, ICONS_IN_PAGE, and the
		// previous-page arrow takes it back to 0.
		assertEquals(GameIconsList.ICONS_IN_PAGE, list.GetCurrentGame());
		Click(PREV_PAGE[0], PREV_PAGE[1]);
		assertEquals(0, list.GetCurrentGame());
	}

	@Test
	public void lockedTileAndMoreAppsStayInTheLobby() throws Exception {
		// At experience 0 these three clicks (a locked tile, more apps and share) must all leave
		// the lobby scene in place.
		Click(MAFIA[0], MAFIA[1]);
		Click(MORE_APPS[0], MORE_APPS[1]);
		Click(SHARE[0], SHARE[1]);
		assertTrue(OnGl(DesktopProgramTest::Scene) instanceof Lobby);
	}

	@Test
	public void spinTakesBetTimesLinesAndGivesExperience() throws Exception {
		Game game = OpenClassic();
		Click(BET[0], BET[1]);
		Click(LINES[0], LINES[1]);
		Bets bets = Get(game, "bets");
		Lines lines = Get(game, "lines");
		assertEquals(2, bets.Get());
		assertEquals(2, lines.LinesNum());
		// One BET click raised the bet from 1 to 2 and one LINES click raised the lines from 1 to
		// 2. The spin therefore costs 2*2=4, leaving 1000-4=996, and adds the same 4 to
		// experience.
		Click(SPIN[0], SPIN[1]);
		assertEquals(996, Cuc.GetData().money.Get());
		assertEquals(4, Cuc.GetData().exp.Get());
	}

	@Test
	public void linesWrapAfterTwenty() throws Exception {
		Game game = OpenClassic();
		// Twenty clicks starting from 1 go past 20 and wrap back to 1.
		for (int i = 0; i < 20; i++) Click(LINES[0], LINES[1]);
		assertEquals(1, ((Lines) Get(game, "lines")).LinesNum());
	}

	@Test
	public void maxLinesAndAutoMode() throws Exception {
		Game game = OpenClassic();
		Click(MAX_LINES[0], MAX_LINES[1]);
		assertEquals(20, ((Lines) Get(game, "lines")).LinesNum());
		// Turning auto on spins at once at bet 1 on 20 lines, so 1000-20=980. A second click turns
		// auto off.
		Click(AUTO[0], AUTO[1]);
		assertTrue(Get(game, "autoMode"));
		assertEquals(980, Cuc.GetData().money.Get());
		Click(AUTO[0], AUTO[1]);
		assertFalse(Get(game, "autoMode"));
	}

	@Test
	public void paytableHelpPagesAndBack() throws Exception {
		OpenClassic();
		Click(PAYTABLE[0], PAYTABLE[1]);
		Help help = (Help) OnGl(DesktopProgramTest::Scene);
		Object pager = Get(help, "pager");
		// The help pager's page index is read before and after the next-page click.
		int first = Get(pager, "currentPageNum");
		Click(HELP_NEXT[0], HELP_NEXT[1]);
		assertEquals(first + 1, (int) Get(pager, "currentPageNum"));
		// The back button on the help screen returns to the machine, not to the lobby.
		Click(HELP_BACK[0], HELP_BACK[1]);
		assertTrue(OnGl(DesktopProgramTest::Scene) instanceof Game);
	}

	@Test
	public void machineOptionsAndLobbyButtons() throws Exception {
		OpenClassic();
		Click(GAME_OPTIONS[0], GAME_OPTIONS[1]);
		assertTrue(Window() instanceof OptionsWindow);
		// Closes the options window on the GL thread before the lobby button is pressed.
		OnGl(() -> Cuc.GetScreens().Back());
		Click(GAME_LOBBY[0], GAME_LOBBY[1]);
		assertTrue(OnGl(DesktopProgramTest::Scene) instanceof Lobby);
	}

	@Test
	public void spaceKeyLeavesTheMachineAndTheTilesGetTheirSizeBack() throws Exception {
		GameIcon[] icons = Get(Get(Cuc.GetLobby(), "gamesList"), "list");
		// Scales the second tile and lets three frames run before the lobby is left.
		OnGl(() -> { icons[1].Scale(); return null; });
		DesktopHost.Frames(3);
		OpenClassic();
		// A typed space on the machine returns to the lobby. After three more frames the scaled
		// tile must be back at scale 1.
		OnGl(() -> ((Root) Gdx.app.getApplicationListener()).keyTyped(' '));
		assertTrue(OnGl(DesktopProgramTest::Scene) instanceof Lobby);
		DesktopHost.Frames(3);
		assertEquals(1, icons[1].GetIcon().GetSprite().getScaleX(), 0);
	}

	@Test
	public void levelUpShowsTheIconOfTheGameThatOpens() throws Exception {
		Game game = OpenClassic();
		// Level 4 opens the fourth tile (index 3).
		Cuc.GetData().exp.Set(2499);
		Click(SPIN[0], SPIN[1]);
		assertEquals(4, Cuc.GetData().exp.GetLevel());
		Window window = Window();
		assertTrue(window instanceof NewLevelWindow);
		GameIconsList list = Get(game, "gamesList");
		StaticItem icon = Get(window, "icon");
		// The level window's icon must use the same sprite as tile index 3 in the game's own list.
		assertSame(list.GetIcon(3).GetSprite(), icon.sprite);
		// 1000 - 1 for the spin + 400 for reaching level 4 = 1399.
		assertEquals(1000 - 1 + 400, Cuc.GetData().money.Get());
	}

	@Test
	public void noMoneySwitchesAutoOff() throws Exception {
		Game game = OpenClassic();
		Cuc.GetData().money.Set(0);
		// With no money, auto mode stays off: nothing is charged and the machine stays open.
		Click(AUTO[0], AUTO[1]);
		assertFalse(Get(game, "autoMode"));
		assertEquals(0, Cuc.GetData().money.Get());
		assertTrue(OnGl(DesktopProgramTest::Scene) instanceof Game);
	}

	@Test
	public void optionsWindowTogglesSoundIntoPreferences() throws Exception {
		Click(OPTIONS[0], OPTIONS[1]);
		assertTrue(Window() instanceof OptionsWindow);
		Click(SOUND[0], SOUND[1]);
		// Sound is stored as a long under "sound-on". The default of 1 passed here means a missing
		// key would fail the check.
		assertEquals(0, Cuc.Prefs().GetLong("sound-on", 1));
		assertFalse(Cuc.Resources().IsSoundOn());
		Click(SOUND[0], SOUND[1]);
		assertTrue(Cuc.Resources().IsSoundOn());
	}

	@Test
	public void buyWindowOpensFromTheMoneyPanel() throws Exception {
		Click(BUY[0], BUY[1]);
		assertTrue(Window() instanceof BuyWindow);
	}

	@Test
	public void bonusTimerCountsDownToTheButton() throws Exception {
		Item timer = Get(Get(Get(Cuc.GetLobby(), "graphics"), "bonusPanel"), "bonusTimer");
		// Starts the bonus timer with 1, then steps one frame at a time, for up to 10 seconds,
		// until the timer hides.
		OnGl(() -> { Cuc.GetLobby().StartBonusTimer(1); return null; });
		assertTrue(timer.visible);
		long deadline = System.currentTimeMillis() + 10000;
		while (timer.visible && System.currentTimeMillis() < deadline) DesktopHost.Frames(1);
		assertFalse(timer.visible);
	}

	@Test
	public void savedFreeSpinsResumeWithoutChargeAndCanRaiseTheLevel() throws Exception {
		// One saved free spin for the classic machine at experience 2499. Opening the machine
		// resumes it.
		Cuc.Prefs().PutLong("free-spins-classic", 1);
		Cuc.GetData().exp.Set(2499);
		Game game = OpenClassic();
		// No charge for the free spin; its experience reaches level 4, which pays 400.
		assertEquals(1400, Cuc.GetData().money.Get());
		assertTrue(Window() instanceof NewLevelWindow);
		// The saved count drops to 0 once the spin resumes. The -1 default would show if the key
		// were removed instead.
		assertEquals(0, Cuc.Prefs().GetLong("free-spins-classic", -1));
		assertTrue(Get(game, "freeSpinsMode"));
		Object slot = Get(game, "slot");
		// NowRotate is called by reflection on the GL thread, and frames are stepped while it
		// reports true, for up to 20 seconds. Two more frames then let free-spins mode end.
		long deadline = System.currentTimeMillis() + 20000;
		while (OnGl(() -> (Boolean) slot.getClass().getMethod("NowRotate").invoke(slot)) && System.currentTimeMillis() < deadline) DesktopHost.Frames(1);
		DesktopHost.Frames(2);
		assertFalse(Get(game, "freeSpinsMode"));
	}

	@Test
	public void doubleGameDoublesLosesOrKeepsThePrize() throws Exception {
		Game game = OpenClassic();
		OnGl(() -> {
			// Sets the private totalPrize to 100 and starts the double game directly, so no
			// winning spin is needed.
			Field prize = Game.class.getDeclaredField("totalPrize");
			prize.setAccessible(true);
			prize.set(game, 100L);
			game.StartDoubleGame();
			return null;
		});
		DoubleGameScene scene = (DoubleGameScene) OnGl(DesktopProgramTest::Scene);
		Click(CARD_1[0], CARD_1[1]);
		Object[] cards = Get(scene, "cards");
		int compare = Stack.Compare((Integer) Get(cards[0], "card"), (Integer) Get(cards[1], "card"));
		// The half-second sleep and three frames let the reveal finish before the prize is read.
		Thread.sleep(500);
		DesktopHost.Frames(3);
		// Compare of cards 0 and 1 decides the result: negative doubles 100 to 200, positive loses
		// it to 0, and a tie keeps 100.
		assertEquals(compare < 0 ? 200L : compare > 0 ? 0L : 100L, (long) (Long) Get(scene, "prize"));
	}

	@Test
	public void bonusGamesOpenAndRun() throws Exception {
		Game classic = OpenClassic();
		// Classic's bonus game is the wheel. WOF_START spins it, and ten frames pass before the
		// next machine is opened.
		StartBonusGame(classic);
		assertTrue(OnGl(DesktopProgramTest::Scene) instanceof BonusGame_WOF);
		Click(WOF_START[0], WOF_START[1]);
		DesktopHost.Frames(10);
		// MAFIA at 250 experience (level 2) and WILD_WEST at 2500 (level 4) open as machines here,
		// so their bonus games can be started.
		StartBonusIn(MAFIA, 250, BonusGame_2.class);
		StartBonusIn(WILD_WEST, 2500, BonusGame_1.class);
	}

	/** Starts the machine's bonus game as a winning bonus line does. */
	private static void StartBonusGame(Game game) throws Exception {
		// Calls the private StartBonusGame by reflection, on the GL thread.
		OnGl(() -> { Method start = Game.class.getDeclaredMethod("StartBonusGame"); start.setAccessible(true); start.invoke(game); return null; });
	}

	/**
	 * Opens the machine on the given tile at the given experience, starts its bonus game and picks
	 * the first safe through its button. The prizes are drawn at random; the test fixes the first.
	 */
	private void StartBonusIn(float[] tile, long exp, Class<?> bonusGame) throws Exception {
		// Runs the lobby reset again between machines, so money and experience start from the
		// baseline before the experience is set.
		inTheLobby();
		Cuc.GetData().exp.Set(exp);
		Click(tile[0], tile[1]);
		Game game = (Game) OnGl(DesktopProgramTest::Scene);
		StartBonusGame(game);
		Scene scene = OnGl(DesktopProgramTest::Scene);
		assertTrue(bonusGame.isInstance(scene));
		((int[]) Get(Get(scene, "logic"), "prizes"))[0] = 3;
		// The click point is the centre of the safe's button in base-screen terms: the safe's
		// position, plus the button's offset, plus half the button's size.
		Item safe = ((Item[]) Get(scene, "items"))[0], button = Get(safe, "button");
		Click(safe.x + button.x + button.GetWidth() / 2, safe.y + button.y + button.GetHeight() / 2);
		assertTrue(Get(safe, "isOpen"));
		// The prize is the fixed 3 times the scene's bet; for example, a bet of 2 gives 6.
		assertEquals(3L * (Integer) Get(scene, "bet"), (long) (Long) Get(scene, "prize"));
		// BonusGame_2 counts the step when its pause after a win ends.
		if (scene instanceof BonusGame_2) Thread.sleep(2700);
		DesktopHost.Frames(3);
		// After the first pick the step counter reads 2.
		assertEquals(2, (int) (Integer) Get(scene, "step"));
	}

	@Test
	public void shareWindowSendsItsOfferFromItsButton() throws Exception {
		// The dialogs object is swapped for a Mockito mock and restored in finally, so later tests
		// get the original back.
		IDialogs dialogs = Cuc.Dialogs(), watched = mock(IDialogs.class);
		Cuc.SetDialogs(watched);
		try {
			OnGl(() -> { new ShareWindow().Share_Tell(); return null; });
			// Clicks base-screen point 170,40 in the share window. The mock must then receive the
			// share-tell text and the window's URL.
			Click(170, 40);
			verify(watched).ShowShareList(Strings.Get("share-tell"), ShareWindow.share_tell_url);
		} finally {
			Cuc.SetDialogs(dialogs);
		}
	}

	@Test
	public void dailyBonusButtonStartsTheTimer() throws Exception {
		// Pressing GET on the bonus panel must make the bonus timer visible.
		Click(GET[0], GET[1]);
		Item timer = Get(Get(Get(Cuc.GetLobby(), "graphics"), "bonusPanel"), "bonusTimer");
		assertTrue(timer.visible);
	}
}
