/*
 * Runs a game-loading callback while a spinner dialog is up. Dialog creation and dismissal are
 * posted to the UI thread with runOnUiThread, and the callback runs on the caller's thread between
 * them.
 */
package com.synoza.system;

import android.app.Activity;
import android.app.ProgressDialog;

import com.synoza.items.types.ItemCallback;

public class AndroidGameLoader implements IGameLoader {
	
	private Activity context;
	
	public AndroidGameLoader(Activity context) {
		this.context = context;
	}
	
	@Override
	public void Load(final ItemCallback callback) {
		// A one-element array, so the UI-thread runnable can hand the dialog it creates to the
		// later dismiss runnable; a plain local could not be assigned from inside the anonymous
		// class.
		final ProgressDialog[] pg = new ProgressDialog[1];
		
		context.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ProgressDialog progressDialog = new ProgressDialog(context);
				progressDialog.setMessage("Loading...");
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(true);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.show();
				pg[0] = progressDialog;
			}
		});
		
		// Runs synchronously on the calling thread, so the dismiss runnable is only queued after
		// the callback returns.
		callback.Event(0);
		
		context.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Skips dismissal when no dialog was stored in the array.
				if(pg[0] != null)
				pg[0].dismiss();
			}
		});
	}

}
