/*
 * Shares text on Android, either through the system chooser or through a Facebook share activity.
 */
package com.synoza.system;

import android.content.Context;
import android.content.Intent;

import com.dalsano.slot.mach.gp.FbShareActivity;
import com.synoza.share.Params;

public class AndroidShare implements IShare {
	
	private Context context;
	
	public AndroidShare(Context context) {
		this.context = context;
	}

	@Override
	public void Send(String message) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// Newlines become spaces, and the app's store link is added after one space, so the shared
		// text is a single line that ends with the link.
		shareIntent.putExtra(Intent.EXTRA_TEXT, message.replace('\n', ' ') + " " + "http://play.google.com/store/apps/details?id=com.dalsano.slot.mach.gp");
		// The empty title leaves the chooser without a caption.
		shareIntent = Intent.createChooser(shareIntent, "");
		context.startActivity(shareIntent);
	}

	@Override
	public void StartFacebook(String message, String picture) {
		// Message and picture go to the activity through static Params fields, not intent extras,
		// so they are assigned before the activity is started.
		Params.MESSAGE = message;
		Params.PICTURE = picture;
		Intent intent = new Intent(context, FbShareActivity.class);
		context.startActivity(intent);
	}

}
