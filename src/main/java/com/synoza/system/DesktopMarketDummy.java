/*
 * Market implementation whose four methods have empty bodies.
 */
package com.synoza.system;

public class DesktopMarketDummy implements IMarket {

	@Override
	public void GoToAppPage() {
		
	}

	@Override
	public void StartMarket() {
		
	}

	@Override
	public void StartBilling(String request) {
		
	}
	
	@Override
	public void ShowProductsList() {
		
	}
	
}
