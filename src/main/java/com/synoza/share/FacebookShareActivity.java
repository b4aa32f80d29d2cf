/*
 * Shows the share screen, asks the Facebook SDK to authorize, and on success opens a "feed" dialog
 * filled with a fixed link and caption plus the description and picture from Params. Each cancel
 * or completed post ends through Finish. Each error clears the callback and shows an alert whose
 * Ok button calls Finish. onActivityResult has to forward results to authorizeCallback so the
 * authorize flow can deliver its outcome.
 */
package com.synoza.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.badlogic.gdx.Gdx;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.slotoboom.net.R;

public class FacebookShareActivity extends Activity {

	/**
	 * Lets the anonymous listeners pass this activity to facebook.dialog. It is set in onCreate
	 * before authorize is called.
	 */
	private FacebookShareActivity self;

	private Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");

	private void ShowErrorMessage(String msg){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg)
			.setCancelable(true)
			.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					Finish();
				}
			});
		AlertDialog alert = builder.create();
		alert.show(); 
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hands the login result back to the SDK. Without it, the listener given to authorize in
		// onCreate would not get its result.
		facebook.authorizeCallback(requestCode, resultCode, data);
	}
	public interface FacebookPostCallback {
		void OnPost();
	}
	/**
	 * Static, so it outlives this activity instance. It runs at most once, after a completed post,
	 * and is reset to null on every exit so a later share cannot fire a stale callback.
	 */
	public static FacebookPostCallback callback = null;
	/**
	 * Clears the static callback before closing, so a stored callback is not kept past this
	 * activity.
	 */
	private void Finish(){
		callback = null;
		finish();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Must be set before authorize, because the nested listener passes self to
		// facebook.dialog.
		self = this;
        setContentView(R.layout.share);
		Button returnBut = (Button)findViewById(R.id.return_button);
		returnBut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Finish();
			}
		});

		facebook.authorize(this, new Facebook.DialogListener() {
			@Override
			public void onCancel() {
				Finish();
			}
			@Override
			public void onComplete(Bundle bundle) {
				Bundle parameters = new Bundle();
				parameters.putString("link", "http://play.google.com/store/apps/details?id=com.dalsano.slot.mach.gp");
				parameters.putString("caption", "Slotoboom Slot Machines");
				parameters.putString("description", Params.MESSAGE);
				parameters.putString("picture", Params.PICTURE);

				facebook.dialog(self, "feed", parameters, new Facebook.DialogListener() {
					@Override
					public void onCancel() {
						Finish();
					}
					@Override
					public void onComplete(Bundle values) {
						// Only a completed post runs the callback; a cancelled dialog finishes
						// without it.
						if (null != callback){ callback.OnPost(); }
						Finish();
					}
					@Override
					public void onError(DialogError e) {
						// Cleared here rather than in Finish, because the activity stays open
						// until the alert's Ok button is pressed.
						callback = null;
						Gdx.app.log("SHARE", "Post OnError: " + e.getMessage());
						ShowErrorMessage("Error");
					}
					@Override
					public void onFacebookError(FacebookError fe) {
						callback = null;
						Gdx.app.log("SHARE", "Post OnFacebookError: " + fe.getMessage());
						ShowErrorMessage("Error");
					}
				});
			}
			@Override
			public void onError(DialogError e) {
				callback = null;
				ShowErrorMessage("Error");
			}
			@Override
			public void onFacebookError(FacebookError e) {
				callback = null;
				Gdx.app.log("SHARE", "OnFacebookError: " + e.getMessage());
				ShowErrorMessage("Error");
			}
		});
	}
}
