/*
 * Declares the dialog operations: OK message, progress show and hide, share list and yes/no
 * prompt. The yes/no method reports the user's choice through the two ItemCallback arguments.
 */
package com.synoza.system;

import com.synoza.items.types.ItemCallback;

public interface IDialogs {
	
	public void ShowOkDialog(String message);
	public void ShowProgressDialog(String message, boolean indeterminate, boolean cancel);
	public void ShowShareList(String message, String picture);
	public void HideProgressDialog();
	public void ShowYesNoDialog(String message, ItemCallback yesCallback, ItemCallback noCallback);

}
