/*
 * Android file loader whose constructor and methods all have empty bodies, so loading, cancelling
 * and setting a callback have no effect.
 */
package com.synoza.system;

import android.content.Context;

public class AndroidFileLoader implements IFileLoader {
	
	public AndroidFileLoader(Context context) {
		
	}
	
	@Override
	public void Load(boolean forced, String url) {
		
	}

	@Override
	public void Cancel() {
		
	}
	
	@Override
	public void SetCallback(Callback callback) {
		
	}

}
