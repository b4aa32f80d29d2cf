package com.dalsano.abilling;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the store's billing service, which cannot be reached here. Billing is not supported
 * unless a test's own call says so, and a purchase request is only logged: it never completes, so
 * nothing is paid.
 */
public class BillingHelper {

	private static boolean supported = false;

	/** For tests only. */
	public static void SetBillingSupported(boolean isSupported) {
		supported = isSupported;
	}

	public static boolean IsBillingSupported() {
		return supported;
	}

	public static void RequestPurchase(Context context, String productId) {
		Log.i("BillingHelper", "purchase requested: " + productId);
	}
}
