/*
 * Android preferences menu whose Show method does nothing.
 */
package com.synoza.system;

public class AndroidPrefsMenu implements IPrefsMenu {

	@Override
	public void Show() {
		
	}

}
