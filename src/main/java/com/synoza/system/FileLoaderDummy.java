/*
 * File loader whose constructor and three methods all have empty bodies.
 */
package com.synoza.system;

public class FileLoaderDummy implements IFileLoader {
	
	public FileLoaderDummy() {
		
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
