/*
 * Share implementation whose two methods have empty bodies.
 */
package com.synoza.system;

public class ShareDummy implements IShare {

	@Override
	public void Send(String message) {
		
	}

	@Override
	public void StartFacebook(String message, String picture) {
		
	}

}
