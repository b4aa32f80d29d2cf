/*
 * Offers a 1500 money reward for a share started through Cuc.Share().StartFacebook when the shared
 * money value is below 500, at most once every 72 hours. Subscribing in the constructor makes
 * Notify run on each money change. Notify checks timing, balance and network, stamps the time,
 * then posts ShowDialog to the UI thread. OK sets this object as FacebookShareActivity's static
 * callback before sharing, and OnPost, the FacebookPostCallback method, adds the reward.
 */
package com.dalsano.slot.mach.gp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;

import com.synoza.items.Publisher;
import com.synoza.share.FacebookShareActivity;
import com.synoza.slotoboom.Cuc;

public class ShareDialog implements Publisher.Notification, FacebookShareActivity.FacebookPostCallback {

	public ShareDialog(Activity activity) {
		Cuc.GetData().money.Subscribe(this);
		this.activity = activity;
	}
	
	@Override
	public void Notify() {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
		
		final long time = System.currentTimeMillis();
		final long money = Cuc.GetData().money.Get();
		
		// First run: allow the first dialog after half an interval
		if (!prefs.contains(KEY)) {
			SharedPreferences.Editor ed = prefs.edit();
			ed.putLong(KEY,time - INTERVAL/2);
			ed.commit();
			return;
		}
		
		if (money >= MIN_MONEY)
			return;
		
		final long lastTime = prefs.getLong(KEY, 0);
		
		// INTERVAL is 259,200,000 ms; a stamp at T allows the next offer only once time exceeds T
		// + 259,200,000.
		if (lastTime + INTERVAL < time && IsNetworkConnected()) {
			SharedPreferences.Editor ed = prefs.edit();
			// Stamped before the dialog is built, so a failed ShowDialog still starts the next
			// 72-hour wait.
			ed.putLong(KEY,time);
			ed.commit();
		} else {
			return;
		}
		
		this.activity.runOnUiThread(new Runnable() {
			@Override
		    public void run() {
				ShowDialog();
		    }
	   });
	}

	private void ShowDialog() {
		try {
			final OkCloseDialog dialog = new OkCloseDialog(activity);
			dialog.SetText(String.format(this.activity.getString(R.string.share_app_on_low_money_quest),MONEY_FOR_SHARE));
			dialog.SetOnOkClicked(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	dialog.Close();
	            	ShareApp();
	            }
	        });
			dialog.Show();
		}
		catch(Exception ex) {}
	}
	
	private boolean IsNetworkConnected() {
		try {
    		ConnectivityManager cm  = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    		NetworkInfo ni = cm.getActiveNetworkInfo();
    		if(ni !=null) {
               NetworkInfo.DetailedState ds = ni.getDetailedState();
               if(ds == NetworkInfo.DetailedState.CONNECTED)
            	   return true;
            }
		}
		catch(Exception ex) {}
		return false;
	}
	
	private void ShareApp() {
		try {
			// This is a static field, so the last ShareDialog to start a share receives OnPost.
			FacebookShareActivity.callback = this;
			Cuc.Share().StartFacebook(this.activity.getString(R.string.share_app_on_low_money_text),"http://media.example/doc0000000_000000000?hash=0000000000");
		}
		catch(Exception ex) {}
	}
	
	private static final long INTERVAL = 1000*60*60*72;
	private static final String KEY = "share-dlg-time";
	
	private static final long MIN_MONEY = 500;
	private static final long MONEY_FOR_SHARE = 1500;
	private Activity activity;

	@Override
	public void OnPost() {
		Cuc.GetData().money.Add(MONEY_FOR_SHARE);
	}
}
