package com.synoza.system;

/**
 * The platform's preferences menu.
 */
public interface IPrefsMenu {
	public void Show();
}
