/*
 * Shows native Android dialogs for callers on any thread. Each public method packs its arguments
 * into a Bundle and sends a Message to a Handler. The handler's handleMessage then calls the
 * matching _UIThread method, which builds the dialog. Handlers made with the no-argument
 * constructor bind to the looper of the thread that creates them, so the class must be built on
 * the UI thread. The progress dialog and the yes/no callbacks live in fields shared between calls.
 */
package com.synoza.system;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.Cuc;

public class AndroidDialogs implements IDialogs {

	private Context context;
	
	private Handler okDialogHandler, yesNoDialogHandler, progressDialogHandler, shareListHandler;
	private ProgressDialog progressDialog;
	
	/**
	 * Only one pair is held at a time, so a second ShowYesNoDialog before the first is answered
	 * replaces the callbacks of the earlier dialog too.
	 */
	private ItemCallback yesCallback, noCallback;
	
	public AndroidDialogs(Context context) {
		this.context = context;
		
		okDialogHandler = new Handler() {
			public void handleMessage(Message msg) {
				Bundle data = msg.getData();
				ShowOkDialog_UIThread(data.getString("message"));
			}
		};
		
		yesNoDialogHandler = new Handler() {
			public void handleMessage(Message msg) {
				Bundle data = msg.getData();
				ShowYesNoDialog_UIThread(data.getString("message"));
			}
		};
		
		progressDialogHandler = new Handler() {
			public void handleMessage(Message msg) {
				// A single handler serves both show and hide; the "start" flag picks the branch,
				// and the other keys are read only when it is true.
				if(msg.getData().getBoolean("start")) {
					ShowProgressDialog_UIThread(msg.getData().getString("message"), msg.getData().getBoolean("indeter"), msg.getData().getBoolean("canc"));
				}
				else {
					HideProgressDialog_UIThread();
				}
			}
		};
		
		shareListHandler = new Handler() {
			public void handleMessage(Message msg) {
				ShowShareList_UIThread(msg.getData().getString("message"), msg.getData().getString("pic"));
			}
		};
	}
	
	private void ShowOkDialog_UIThread(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		// The neutral button has no listener, so tapping "Ok" just closes the dialog.
		builder.setNeutralButton("Ok", null);
		builder.create().show();
	}
	
	private void ShowProgressDialog_UIThread(String message, boolean indeterminate, boolean cancel) {
		// Keeps the dialog in a field so a later HideProgressDialog can dismiss it; a second show
		// overwrites the reference to the first.
		progressDialog = ProgressDialog.show(context, "", message, indeterminate, cancel);
	}
	
	private void ShowShareList_UIThread(final String message, final String picture) {
		// Index 0 goes to Facebook with message and picture; index 1 goes to the generic send with
		// the message only.
		final CharSequence items[] = new CharSequence[] {"Facebook", Strings.Get("share-others")};

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		        switch(item) {
		        case 0:
		        	Cuc.Share().StartFacebook(message, picture);
		        	break;
		        	
		        case 1: 
		        	Cuc.Share().Send(message);
		        	break;
		        }
		    }
		});

		builder.create().show();
	}
	
	private void ShowYesNoDialog_UIThread(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setPositiveButton(Strings.Get("yes"), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Called without a null check, so callers must pass a non-null yes callback; the
				// no callback may be null.
				yesCallback.Event(0);
			}
		});
		
		builder.setNegativeButton(Strings.Get("no"), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(noCallback != null) noCallback.Event(0);
			}
		});
		
		builder.create().show();
	}

	@Override
	public void HideProgressDialog() {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putBoolean("start", false);
		msg.setData(data);
		progressDialogHandler.sendMessage(msg);
	}
	
	public void HideProgressDialog_UIThread() {
		// Any exception is swallowed, including the one thrown when no progress dialog has been
		// shown yet and the field is still null.
		try {
			progressDialog.dismiss();
		}
		catch(Exception e) {}
	}

	@Override
	public void ShowOkDialog(String message) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putString("message", message);
		msg.setData(data);
		okDialogHandler.sendMessage(msg);
	}

	@Override
	public void ShowProgressDialog(String message, boolean indeterminate, boolean cancel) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putString("message", message);
		data.putBoolean("indeter", indeterminate);
		data.putBoolean("canc", cancel);
		data.putBoolean("start", true);
		msg.setData(data);
		progressDialogHandler.sendMessage(msg);
	}
	
	@Override
	public void ShowShareList(String message, String picture) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putString("message", message);
		data.putString("pic", picture);
		msg.setData(data);
		shareListHandler.sendMessage(msg);
	}
	
	@Override
	public void ShowYesNoDialog(String message, ItemCallback yesCallback, ItemCallback noCallback) {
		// Stored before the message is sent so the callbacks are in place when the dialog's
		// buttons can be tapped.
		this.yesCallback = yesCallback;
		this.noCallback = noCallback;
		
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putString("message", message);
		msg.setData(data);
		yesNoDialogHandler.sendMessage(msg);
	}

}
