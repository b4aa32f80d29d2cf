/*
 * Robolectric tests that drive the bonus and reminder notifications, the alarm receiver, the share
 * offer shown by the main activity and the share activity, and then check what these post,
 * schedule, start and pay. Each case is set up by writing the preference keys "bonus-time",
 * "share-dlg-time" and "review-leaved" directly. Two stores are used: the default shared
 * preferences and the private one named "slotobbom". The static Facebook.Answer setting decides
 * how the share activity's sign-in ends. The @After method sets it back to CANCEL so that a test
 * which changes it does not affect the next one.
 */
package com.slotoboom.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.dalsano.slot.mach.gp.FbShareActivity;
import com.dalsano.slot.mach.gp.MainActivity;
import com.dalsano.slot.mach.gp.NewBonusNotifService;
import com.dalsano.slot.mach.gp.NotifService;
import com.dalsano.slot.mach.gp.R;
import com.facebook.android.Facebook;
import com.synoza.notif.NotifAlarmReceiver;
import com.synoza.slotoboom.Cuc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bonus-ready notification, the 72-hour reminder, the share offer and the Facebook share
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationAndShareTest {

	/**
	 * Seconds in one hour. "bonus-time" is stored in seconds, so this is multiplied by 1000
	 * wherever milliseconds are needed, as for the alarm interval and "share-dlg-time".
	 */
	private static final long HOUR = 3600;

	@After
	public void signInImpossibleAgain() {
		// The cancelled-post check later relies on CANCEL being in force whenever a test has not
		// set something else.
		Facebook.Answer(Facebook.Result.CANCEL);
	}

	private static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	private static NotificationManager notifications() {
		return (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void bonusReadyNotificationAfterHalfAnHour() throws InterruptedException {
		// Claimed just under half an hour ago: the service waits for it without holding the caller.
		long now = System.currentTimeMillis() / 1000;
		// The claim time is 30*60-1 seconds back. For example, now=10000 stores 8201, which is one
		// second short of the half hour, so the notification falls due about a second later.
		PreferenceManager.getDefaultSharedPreferences(context()).edit().putLong("bonus-time", now - 30 * 60 + 1).commit();
		Robolectric.buildService(NewBonusNotifService.class).create().startCommand(0, 1);
		// This check runs right after startCommand returns. The notification must not be there
		// yet, which shows that the wait does not happen on the caller's thread.
		assertNull(shadowOf(notifications()).getNotification(1));
		// Polls in 100 ms steps for up to 20 seconds and stops early once notification id 1
		// appears.
		long deadline = System.currentTimeMillis() + 20000;
		while (shadowOf(notifications()).getNotification(1) == null && System.currentTimeMillis() < deadline) Thread.sleep(100);
		Notification n = shadowOf(notifications()).getNotification(1);
		assertEquals(context().getString(R.string.app_name), shadowOf(n).getContentTitle().toString());
		assertEquals(context().getString(R.string.bonus_ready), shadowOf(n).getContentText().toString());
		// Tapping the notification must open MainActivity.
		assertEquals(MainActivity.class.getName(),
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void reminderAlarmEvery72Hours() {
		// Creating the service is enough to schedule the repeating alarm; no start command is
		// sent.
		Robolectric.buildService(NotifService.class).create();
		AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		// 72 h * 3600 s * 1000 = 259,200,000 ms.
		assertEquals(72 * HOUR * 1000, alarm.getIntervalMs());
		assertEquals(NotifAlarmReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void reminderOnlyWhenBonusUnclaimedFor72Hours() {
		// The receiver reads the private "slotobbom" store, not the default preferences that the
		// bonus-ready test uses.
		SharedPreferences prefs = context().getSharedPreferences("slotobbom", Context.MODE_PRIVATE);
		long now = System.currentTimeMillis() / 1000;
		// A claim 71 hours old is one hour short, so no reminder is posted.
		prefs.edit().putLong("bonus-time", now - 71 * HOUR).commit();
		new NotifAlarmReceiver().onReceive(context(), new Intent());
		assertNull(shadowOf(notifications()).getNotification(1));

		// Exactly 72 hours already counts as due, so the boundary is inclusive.
		prefs.edit().putLong("bonus-time", now - 72 * HOUR).commit();
		new NotifAlarmReceiver().onReceive(context(), new Intent());
		assertNotNull(shadowOf(notifications()).getNotification(1));

		// Clears the reminder just posted, so that the next assertion can only pass on a fresh
		// post.
		notifications().cancelAll();
		// With no stored claim time at all, the reminder is still posted.
		prefs.edit().remove("bonus-time").commit();
		new NotifAlarmReceiver().onReceive(context(), new Intent());
		assertNotNull(shadowOf(notifications()).getNotification(1));
	}

	@Test
	public void shareOfferEvery72HoursPaysOnlyForACompletedPost() {
		MainActivity activity = AndroidHost.Start();
		AndroidHost.CreateGame(activity);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// Set on the first money change: half an interval already counts as passed.
		assertTrue(prefs.contains("share-dlg-time"));
		// Marks the review as left and moves the last offer back 73 hours. This key is in
		// milliseconds, unlike "bonus-time". Together they make the next money change pass the
		// 72-hour check.
		prefs.edit().putBoolean("review-leaved", true).putLong("share-dlg-time", System.currentTimeMillis() - 73 * HOUR * 1000).commit();

		// The money change is what triggers the offer check.
		Cuc.GetData().money.Set(400);
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("Share the game with your friends and get 1500 credits!",
				((TextView) offer.findViewById(R.id.message)).getText().toString());
		// Accepting the offer must start FbShareActivity, which is read from the activity's queue
		// of started intents.
		offer.findViewById(R.id.okBtn).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(FbShareActivity.class.getName(), share.getComponent().getClassName());

		// No sign-in here: the post is cancelled and nothing is paid.
		FbShareActivity cancelled = Robolectric.buildActivity(FbShareActivity.class, share).setup().get();
		assertTrue(cancelled.isFinishing());
		assertEquals(400, Cuc.GetData().money.Get());

		// Another offer within 72 hours is not made.
		Cuc.GetData().money.Set(300);
		// The latest dialog is still the first offer, so the second money change showed no new one
		// within the interval.
		assertSame(offer, ShadowDialog.getLatestDialog());
	}

	@Test
	public void completedPostPaysTheShareReward() {
		MainActivity activity = AndroidHost.Start();
		AndroidHost.CreateGame(activity);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// A share-dlg-time of 0 lies far in the past, so the first money change shows the offer.
		prefs.edit().putBoolean("review-leaved", true).putLong("share-dlg-time", 0).commit();
		Cuc.GetData().money.Set(400);
		ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();

		// Scripts a successful post for the activity that is built next.
		Facebook.Answer(Facebook.Result.COMPLETE);
		FbShareActivity posted = Robolectric.buildActivity(FbShareActivity.class).setup().get();
		assertTrue(posted.isFinishing());
		// 400 + 1500 reward = 1900. The activity pays even though it is built without the offer's
		// intent.
		assertEquals(1900, Cuc.GetData().money.Get());
	}

	@Test
	public void shareActivityReturnButtonAndErrors() {
		// A failed sign-in keeps the activity open behind its error message.
		Facebook.Answer(Facebook.Result.ERROR);
		// The activity is only created, not fully set up. Under ERROR it must stay open until its
		// return button is pressed.
		FbShareActivity share = Robolectric.buildActivity(FbShareActivity.class).create().get();
		assertFalse(share.isFinishing());
		share.findViewById(R.id.return_button).performClick();
		assertTrue(share.isFinishing());

		Facebook.Answer(Facebook.Result.FACEBOOK_ERROR);
		FbShareActivity failed = Robolectric.buildActivity(FbShareActivity.class).create().get();
		// FACEBOOK_ERROR shows an alert whose message reads "Error", and its neutral button is
		// what closes the activity.
		android.app.AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Error", shadowOf(error).getMessage().toString());
		error.getButton(android.app.AlertDialog.BUTTON_NEUTRAL).performClick();
		// Lets work queued by the button click run before the finishing check.
		AndroidHost.Idle();
		assertTrue(failed.isFinishing());
	}
}
