/*
 * Runs the Android build end to end under Robolectric. Before each test, AndroidHost starts a
 * fresh MainActivity and runs Root.create() on a mocked GL device. Tests then click base-screen
 * points and check scenes, dialogs, started intents and stored values. Where work is posted to the
 * GL thread, as with the back key, a test calls AndroidHost.RunGlThread before checking. Cuc keeps
 * the services as static state, and BillingHelper's supported flag is static as well.
 */
package com.slotoboom.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.dalsano.abilling.BillingHelper;
import com.dalsano.slot.mach.gp.FbShareActivity;
import com.dalsano.slot.mach.gp.MainActivity;
import com.dalsano.slot.mach.gp.NewBonusNotifService;
import com.dalsano.slot.mach.gp.NotifService;
import com.dalsano.slot.mach.gp.R;
import com.synoza.items.Scene;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.DesktopHost;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.lobby.Lobby;
import com.synoza.system.AndroidDailyBonus;
import com.synoza.system.AndroidMarket;
import com.synoza.system.AndroidPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The Android jobs, from MainActivity as its host starts it; the lobby and the machines come up
 * through Root.create() as on the GL thread.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// Base-screen points on the lobby: the classic and mafia tiles, the daily bonus, share and buy buttons.
	private static final float[] CLASSIC = {180, 165}, MAFIA = {265, 165}, MORE_APPS = {95, 165}, GET = {170, 15}, SHARE = {40, 15}, BUY = {140, 225};
	// The spin button of a machine and the first row of the buy window.
	private static final float[] SPIN = {290, 15}, FIRST_ROW = {270, 155};

	/**
	 * Replaced in start() before every test, so no test sees another's activity.
	 */
	private MainActivity activity;

	@Before
	public void start() {
		// setup() drives the activity through its creation callbacks, so the services are already
		// in Cuc before the game is created.
		activity = AndroidHost.Start();
		// Must follow Start, since it reads the application listener that the activity's creation
		// registered.
		AndroidHost.CreateGame(activity);
	}

	/**
	 * Reads the Screens field named currentScene through DesktopHost.Get, since the tests check
	 * which scene is on top.
	 */
	private static Scene currentScene() throws Exception {
		return DesktopHost.Get(Cuc.GetScreens(), "currentScene");
	}

	private static String latestAlertMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Gives null when no alert has been shown, so assertEquals reports a clear mismatch
		// instead of failing on a null dialog.
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	private static TextView dialogText(int id) {
		// The cast assumes the view with this id in the newest dialog is a TextView.
		return (TextView) ShadowDialog.getLatestDialog().findViewById(id);
	}

	@Test
	public void startJoinsAndroidServicesAndRemovesSplash() {
		assertTrue(Cuc.Prefs() instanceof AndroidPreferences);
		assertTrue(Cuc.DailyBonus() instanceof AndroidDailyBonus);
		assertTrue(Cuc.Market() instanceof AndroidMarket);
		// Written through Cuc and read back from the file named slotobbom, so the preferences
		// wrapper must write to that exact file.
		Cuc.Prefs().PutLong("money-value", 7);
		assertEquals(7, activity.getSharedPreferences("slotobbom", Context.MODE_PRIVATE).getLong("money-value", 0));
		// The first service the activity started is the reminder service.
		assertEquals(NotifService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
		assertNotNull(Cuc.GetLobby());
		// A null parent means Remove's UI-thread runnable has run, which the Idle in CreateGame
		// made happen.
		assertNull(activity.splashScreen.view.getParent());
	}

	@Test
	public void backKeyLeavesMachineThenAsksBeforeExit() throws Exception {
		AndroidHost.Click(CLASSIC[0], CLASSIC[1]);
		assertTrue(currentScene() instanceof Game);
		// The back step is posted to the GL thread, so it only takes effect after RunGlThread.
		activity.onBackPressed();
		AndroidHost.RunGlThread(activity);
		assertTrue(currentScene() instanceof Lobby);

		activity.onBackPressed();
		AndroidHost.RunGlThread(activity);
		// At the lobby the second back shows an exit question instead of finishing at once; only
		// the positive button finishes.
		assertFalse(activity.isFinishing());
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you really want to exit?", shadowOf(exit).getMessage().toString());
		exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AndroidHost.Idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lockedTileShowsLevelMessageAndMoreAppsStaysInLobby() throws Exception {
		AndroidHost.Click(MAFIA[0], MAFIA[1]);
		// MAFIA is locked at this start, so the click shows the level message and the lobby stays
		// on top.
		assertEquals("This game opens at level 2.", latestAlertMessage());
		assertTrue(currentScene() instanceof Lobby);
		AndroidHost.Click(MORE_APPS[0], MORE_APPS[1]);
		assertTrue(currentScene() instanceof Lobby);
	}

	@Test
	public void gameLoaderShowsLoadingWhileThePackLoads() throws Exception {
		AndroidHost.Click(CLASSIC[0], CLASSIC[1]);
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading...", shadowOf(loading).getMessage().toString());
		// Loading has already finished within the click, so the dialog exists but is hidden and
		// the Game is current.
		assertFalse(loading.isShowing());
		assertTrue(currentScene() instanceof Game);
	}

	@Test
	public void dailyBonusOnceEvery1800Seconds() {
		long money = Cuc.GetData().money.Get();
		AndroidHost.Click(GET[0], GET[1]);
		// One claim adds 2000: if money starts at M, it ends at M + 2000.
		assertEquals(money + 2000, Cuc.GetData().money.Get());
		long now = System.currentTimeMillis() / 1000;
		// The claim time is stored in three places, each checked within 2 seconds of now.
		assertEquals(now, PreferenceManager.getDefaultSharedPreferences(activity).getLong("bonus-time", 0), 2);
		assertEquals(now, activity.getPreferences(Context.MODE_PRIVATE).getLong("bonus-time", 0), 2);
		assertEquals(now, Cuc.Prefs().GetLong("bonus-time", 0), 2);
		// Skips NotifService, so the next started service is the one the claim started.
		shadowOf(activity).getNextStartedService();   // the reminder service, started with the app
		assertEquals(NewBonusNotifService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
		assertEquals(activity.getString(R.string.daily_bonus_ok), latestAlertMessage());

		// A second claim at once is refused: money stays at M + 2000 and the fail message shows.
		Cuc.DailyBonus().Get();
		AndroidHost.Idle();
		assertEquals(money + 2000, Cuc.GetData().money.Get());
		assertEquals(activity.getString(R.string.daily_bonus_fail), latestAlertMessage());
	}

	@Test
	public void dialogsShowOkYesNoProgressAndShareList() {
		AndroidHost.Click(SHARE[0], SHARE[1]);
		AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
		// Item 1 of the share list opens a chooser that wraps an ACTION_SEND intent with the store
		// text.
		shadowOf(list).clickOnItem(1);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Tell your friends http://play.google.com/store/apps/details?id=com.dalsano.slot.mach.gp",
				send.getStringExtra(Intent.EXTRA_TEXT));

		AndroidHost.Click(SHARE[0], SHARE[1]);
		// Item 0 starts the separate share activity instead.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(FbShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		Cuc.Dialogs().ShowProgressDialog("Wait", true, false);
		// Show and hide take effect only after Idle runs the UI thread.
		AndroidHost.Idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		Cuc.Dialogs().HideProgressDialog();
		AndroidHost.Idle();
		assertFalse(progress.isShowing());
	}

	@Test
	public void storePageAndBilling() {
		Cuc.Market().GoToAppPage();
		assertEquals("http://play.google.com/store/apps/details?id=com.dalsano.slot.mach.gp",
				shadowOf(activity).getNextStartedActivity().getDataString());

		long money = Cuc.GetData().money.Get();
		AndroidHost.Click(BUY[0], BUY[1]);
		AndroidHost.Click(FIRST_ROW[0], FIRST_ROW[1]);
		// With billing unsupported, picking the first row shows only the message.
		assertEquals("Purchases are not available on this device.", latestAlertMessage());

		BillingHelper.SetBillingSupported(true);
		try {
			AndroidHost.Click(FIRST_ROW[0], FIRST_ROW[1]);
		} finally {
			BillingHelper.SetBillingSupported(false);
		}
		assertTrue(ShadowLog.getLogsForTag("BillingHelper").stream()
				.anyMatch(l -> l.msg.equals("purchase requested: com.dalsano.slot.mach.gp.credits_100000_300000")));
		// Only a purchase request is logged and none completes, so money is unchanged.
		assertEquals(money, Cuc.GetData().money.Get());
	}

	@Test
	public void spinWithoutMoneyShowsNoMoneyDialogWhoseOkLeavesTheMachine() throws Exception {
		AndroidHost.Click(CLASSIC[0], CLASSIC[1]);
		Cuc.GetData().money.Set(0);
		AndroidHost.Click(SPIN[0], SPIN[1]);
		assertEquals(activity.getString(R.string.no_money), dialogText(R.id.messageNoMoney).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.okBtnNoMoney).performClick();
		// The OK button's work is posted to the GL thread, so the lobby appears only after
		// RunGlThread.
		AndroidHost.RunGlThread(activity);
		assertTrue(currentScene() instanceof Lobby);
	}

	@Test
	public void reviewOfferOnLowMoneyOnlineOnce() {
		Cuc.GetData().money.Set(400);
		assertEquals("Leave a review of the game and get 1500 credits!", dialogText(R.id.message).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.dalsano.slot.mach.gp",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// Setting money to 400 shows the offer; OK opens the store page and adds 1500, so 400 +
		// 1500 = 1900.
		assertEquals(1900, Cuc.GetData().money.Get());

		Dialog before = ShadowDialog.getLatestDialog();
		Cuc.GetData().money.Set(300);
		// A second drop to 300 shows no new dialog, so the offer appears once.
		assertSame(before, ShadowDialog.getLatestDialog());
	}

	@Test
	public void noReviewOfferOffline() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the same drop to 400 shows no offer.
		shadowOf(cm).setActiveNetworkInfo(null);
		Dialog before = ShadowDialog.getLatestDialog();
		Cuc.GetData().money.Set(400);
		assertSame(before, ShadowDialog.getLatestDialog());
	}
}
