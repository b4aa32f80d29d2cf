/*
 * Handles store actions on Android. GoToAppPage opens the app's store page with an ACTION_VIEW
 * intent. StartBilling sends a purchase request through BillingHelper when billing is supported,
 * and shows a "billing-not-found" message otherwise. StartMarket and ShowProductsList do nothing.
 */
package com.synoza.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalsano.abilling.BillingHelper;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.Cuc;

public class AndroidMarket implements IMarket {
	
	private Context context;
	
	public AndroidMarket(Context context) {
		this.context = context;
	}

	@Override
	public void GoToAppPage() {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dalsano.slot.mach.gp"));
		context.startActivity(i);
	}

	@Override
	public void StartMarket() {
		
	}

	@Override
	public void StartBilling(String request) {
		// The request string is passed unchanged to BillingHelper as the purchase identifier.
		if (BillingHelper.IsBillingSupported()) {
            BillingHelper.RequestPurchase(context, request);
        } else {
            Cuc.Dialogs().ShowOkDialog(Strings.Get("billing-not-found"));
        }
	}
	
	@Override
	public void ShowProductsList() {
		
	}

}
