/*
 * More-apps implementation that only prints "More apps" to standard output.
 */
package com.synoza.system;

public class DesktopMoreApps implements IMoreApps{

	@Override
	public void MoreApps() {
		System.out.println("More apps");
	}

}
