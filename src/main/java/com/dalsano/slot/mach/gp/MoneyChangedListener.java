/*
 * Offers a one-time 1500 money reward for opening the app's store page whenever the shared money
 * value drops below 500. The constructor subscribes to Cuc.GetData().money, so Notify runs on each
 * change. Notify filters by balance, by the stored REVIEW_LEAVED flag and by network state, then
 * hands ShowDialog to the UI thread. Accepting the dialog opens the store page, adds the reward
 * and sets the flag, which stops later offers.
 */
package com.dalsano.slot.mach.gp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.synoza.items.Publisher;
import com.synoza.slotoboom.Cuc;

public final class MoneyChangedListener implements Publisher.Notification {
	
	public MoneyChangedListener(Activity activity) {
		Cuc.GetData().money.Subscribe(this);
		this.activity = activity;
	}
	
	@Override
	public void Notify() {
		// A balance of 499 passes on; 500 or more ends here.
		if (Cuc.GetData().money.Get() >= MIN_MONEY)
			return;
		
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
		
		// Already leaved review ?
		if (prefs.getBoolean(REVIEW_LEAVED, false))
			return;
		
		if (!IsNetworkConnected())
			return;
		
		// runOnUiThread runs ShowDialog at once on the UI thread or queues it there, so the dialog
		// is never built from another thread.
		this.activity.runOnUiThread(new Runnable() {
			@Override
		    public void run() {
				ShowDialog(prefs);
		    }
	   });
	}
	
	private void ShowDialog(final SharedPreferences prefs) {
		// One offer at a time: the money may change again while it is open.
		if (shownDialog != null && shownDialog.IsShowing())
			return;
		try {
			final OkCloseDialog dialog = new OkCloseDialog(activity);
			// Stored before Show, so a dialog that failed to open leaves IsShowing false and does
			// not block the next offer.
			shownDialog = dialog;
			dialog.SetText(String.format(this.activity.getString(R.string.leave_review),MONEY_FOR_REVIEW));
			dialog.SetOnOkClicked(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	dialog.Close();
	            	LeaveReview(prefs);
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
	
	private void LeaveReview(SharedPreferences prefs) {
		try {
			Intent goToAppstore = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.dalsano.slot.mach.gp"));
			goToAppstore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.activity.startActivity(goToAppstore);
			// The reward and the flag come after startActivity, so if opening the store page
			// throws, neither happens and the offer can come back.
			Cuc.GetData().money.Add(MONEY_FOR_REVIEW);
			
			SharedPreferences.Editor ed = prefs.edit();
			ed.putBoolean(REVIEW_LEAVED,true);
			ed.commit();
		}
		catch(Exception ex) {}
	}
	
	static private final String REVIEW_LEAVED = "review-leaved";
	private Activity activity;
	private OkCloseDialog shownDialog;
	private static final long MONEY_FOR_REVIEW = 1500;
	private static final long MIN_MONEY = 500;
}
