/*
 * Declares one method that opens a "more apps" display.
 */
package com.synoza.system;

public interface IMoreApps {
	public void MoreApps();
}
