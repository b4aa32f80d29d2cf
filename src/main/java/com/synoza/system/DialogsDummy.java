/*
 * Dialogs implementation whose five methods have empty bodies, so no dialog is shown and no yes/no
 * callback is ever invoked.
 */
package com.synoza.system;

import com.synoza.items.types.ItemCallback;

public class DialogsDummy implements IDialogs {

	@Override
	public void ShowOkDialog(String message) {
		
	}
	
	public void ShowShareList(String message, String picture) {
		
	}

	@Override
	public void ShowProgressDialog(String message, boolean indeterminate, boolean cancel) {
		
	}

	@Override
	public void HideProgressDialog() {
		
	}

	@Override
	public void ShowYesNoDialog(String message, ItemCallback yesCallback, ItemCallback noCallback) {
		
	}

}
