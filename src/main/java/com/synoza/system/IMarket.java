package com.synoza.system;

/**
 * The platform's store: the app page and purchases.
 */
public interface IMarket {
	public void GoToAppPage();
	public void StartMarket();
	/**
	 * Where billing is unsupported, the Android version answers with a message that purchases are
	 * not available.
	 */
	public void StartBilling(String request);
	public void ShowProductsList();
}
