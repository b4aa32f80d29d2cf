/*
 * Grants the timed daily bonus on Android. Get runs the check right away. It compares the current
 * time in seconds with the last grant time stored under "bonus-time". When at least 1800 seconds
 * have passed, or nothing is stored yet, it saves the new time, adds 2000 coins, restarts the
 * lobby timer, starts the notification service and shows a success dialog. Otherwise it shows a
 * failure dialog.
 */
package com.synoza.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dalsano.slot.mach.gp.NewBonusNotifService;
import com.synoza.slotoboom.Cuc;
import com.slotoboom.net.R;

public class AndroidDailyBonus implements IDailyBonus {
	
	private Activity context;
	private Handler requestHandler, getHandler;
	
	public AndroidDailyBonus(Activity context) {
		this.context = context;
		
		// Runs StartRequest on the thread whose looper this handler is bound to when a message
		// reaches it.
		requestHandler = new Handler() {
			public void handleMessage(Message msg) {
				StartRequest();
			}
		};
	}
	
	private void StartRequest() {
		// Both values are in seconds. The stored time defaults to 0, which counts as never
		// granted.
		Long lastServerTime = Cuc.Prefs().GetLong("bonus-time", 0), serverTime = System.currentTimeMillis() / 1000;
		Log.v("o_O", "Truing to get bonus");
		
		// A time below 1000 seconds is taken as having no usable clock, and the auth-token message
		// is shown instead of a grant.
		if(serverTime == null || serverTime < 1000) {
			Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_auth_token));
		}
		else {
			boolean success = false;

			// the bonus is available once every 1800 seconds
			if(lastServerTime == 0) success = true;
			else if(lastServerTime + 1800L <= serverTime) success = true;
			
			if(success) {
				// The new grant time is written to three stores: the default shared preferences,
				// the activity's private preferences and Cuc.Prefs, which is the one read back
				// here.
				SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
				settings.edit().putLong("bonus-time", serverTime).commit();
				context.getPreferences(Context.MODE_PRIVATE).edit().putLong("bonus-time", serverTime).commit();
				Cuc.Prefs().PutLong("bonus-time", serverTime);
				
				Cuc.GetData().money.Add(2000);
				
				// The lobby timer is restarted with the same 1800-second interval that the check
				// above enforces.
				Cuc.GetLobby().StartBonusTimer(1800L);
				Log.v("o_O", "Trying to start service");
				context.startService(new Intent(context, NewBonusNotifService.class));
				
				Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_ok));
			}
			else {
				Log.v("o_O", "Showing dialog");
				Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_fail));
			}
		}
	}
	
	@Override
	public void Get() {
		StartRequest();
	}

}
