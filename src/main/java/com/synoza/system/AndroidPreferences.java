/*
 * Stores long and string preferences in Android SharedPreferences. Reads go straight to prefs, and
 * every write goes through one Editor made in the constructor.
 */
package com.synoza.system;

import android.content.SharedPreferences;

public class AndroidPreferences implements IPreferences {
	
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	
	public AndroidPreferences(SharedPreferences prefs) {
		this.prefs = prefs;
		
		// One editor is reused for every write instead of calling edit() each time.
		editor = prefs.edit();
	}

	@Override
	public long GetLong(String key, long defaultValue) {
		return prefs.getLong(key, defaultValue);
	}

	@Override
	public String GetString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	@Override
	public void PutLong(String key, long value) {
		editor.putLong(key, value);
		// Commits after every single put, so each value is saved synchronously before the method
		// returns.
		editor.commit();
	}

	@Override
	public void PutString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

}
