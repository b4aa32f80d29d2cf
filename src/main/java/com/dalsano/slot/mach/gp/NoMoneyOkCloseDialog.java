/*
 * Wraps an untitled Android Dialog built from custom_dialog_no_money, with a close button that
 * dismisses it, an OK button whose action the caller supplies, and message text sized from the
 * display density. Callers set the text and the OK listener, then call Show; Close dismisses.
 */
package com.dalsano.slot.mach.gp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public final class NoMoneyOkCloseDialog {
	public NoMoneyOkCloseDialog(Activity act) {
		this.activity = act;
		this.dialog = new Dialog(this.activity);
		// Must come before setContentView, which Android requires for window features.
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.setContentView(R.layout.custom_dialog_no_money);
		// The back key cancels the dialog, but a touch outside does not.
		this.dialog.setCancelable(true);
		this.dialog.setCanceledOnTouchOutside(false);
		this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		this.dialog.findViewById(R.id.closeBtnNoMoney).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
		
		// Scale message text with the vertical screen density
		final WindowManager wm = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
		final Display display = wm.getDefaultDisplay();		
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);		
		// Example: ydpi 320 gives 24; ydpi 100 gives 7.5, which the floor below raises to 12.
		// setTextSize takes scaled pixels.
		final float height = displayMetrics.ydpi * 0.075f;
		final TextView text = (TextView)dialog.findViewById(R.id.messageNoMoney);
		text.setTextSize(Math.max(12.0f, height));
	}
	
	public void SetText(String text) {
		((TextView)dialog.findViewById(R.id.messageNoMoney)).setText(text);
	}
	public void SetText(int res) {
		((TextView)dialog.findViewById(R.id.messageNoMoney)).setText(res);
	}
	
	/**
	 * Returns this so calls can be chained; the listener does not dismiss the dialog by itself.
	 */
	public NoMoneyOkCloseDialog SetOnOkClicked(View.OnClickListener listener) {
		this.dialog.findViewById(R.id.okBtnNoMoney).setOnClickListener(listener);
		return this;
	}
	
	public void Show() {
		this.dialog.show();
	}
	
	public void Close() {
		this.dialog.dismiss();
	}	
	
	private final Dialog dialog;
	private final Activity activity;
}
