/*
 * Waits in the background until the stored bonus-time, in seconds, is more than 30 minutes old,
 * then posts one notification that opens MainActivity and stops the service. onCreate fetches the
 * NotificationManager that the worker thread started by onStartCommand later uses.
 */
package com.dalsano.slot.mach.gp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public class NewBonusNotifService extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
		nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.v("o_O", "Service started");
		
		// Loops on a thread of its own, so the main thread that called onStartCommand goes on;
		// with no stored time the loop never exits.
		new Thread(new Runnable() {
		@Override
		public void run() {
		while (true)
		{
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(NewBonusNotifService.this);

			// Read fresh on each pass, so a time the game writes while the loop is waiting is
			// picked up.
			Long lastServerTime = prefs.getLong("bonus-time", 0L);
			Long serverTime = System.currentTimeMillis() / 1000L;
			
			Log.v("o_O", "lastServerTime: " + lastServerTime);
			Log.v("o_O", "serverTime: " + serverTime);
			
			// Without a stored bonus time the bonus never counts as ready
			boolean isBonusReady = false;
			// Example: a stored 1000 and a now of 2801 give 2800 < 2801, so the bonus is ready; at
			// 2800 the loop waits another 10-second pass.
			if (lastServerTime != 0L)
				isBonusReady = lastServerTime + 30*60 < serverTime;
			
			if (isBonusReady)
				break;
				
			try {
				Log.v("o_O", "Trying to sleep");
				TimeUnit.SECONDS.sleep(10);
				Log.v("o_O", "Sleeped well");
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		Intent notificationIntent = new Intent(NewBonusNotifService.this,MainActivity.class);
		
		// Auto-cancel removes the notification once it is tapped; FLAG_CANCEL_CURRENT replaces any
		// earlier pending intent with request code 0.
		NotificationCompat.Builder  nb = new NotificationCompat.Builder(NewBonusNotifService.this)
	        .setSmallIcon(R.drawable.icon)
	        .setAutoCancel(true)
	        .setTicker(getText(R.string.bonus_ready))
	        .setContentText(getText(R.string.bonus_ready))
	        .setContentIntent(PendingIntent.getActivity(NewBonusNotifService.this,0,notificationIntent,PendingIntent.FLAG_CANCEL_CURRENT))
	        .setWhen(System.currentTimeMillis())
	        .setContentTitle(getResources().getString(R.string.app_name))
	        .setDefaults(Notification.DEFAULT_ALL);
		
		Notification notification = nb.getNotification();
		// The id is fixed at 1, so a later bonus notification replaces this one instead of
		// stacking.
		nm.notify(1, notification);
		Log.v("o_O", "Notif showed");
		NewBonusNotifService.this.stopSelf();
		}
		}).start();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	NotificationManager nm;
}
