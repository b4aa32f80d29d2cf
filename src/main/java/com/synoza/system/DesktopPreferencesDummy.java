/*
 * Keeps preferences in two in-memory Hashtables, one for longs and one for strings, so nothing
 * persists past the process. Hashtable rejects null keys and values, so a null in any put or get
 * throws NullPointerException.
 */
package com.synoza.system;

import java.util.Hashtable;

public class DesktopPreferencesDummy implements IPreferences {
	
	private Hashtable<String, Long> longParams;
	private Hashtable<String, String> stringParams;
	
	public DesktopPreferencesDummy() {
		longParams = new Hashtable<String, Long>();
		stringParams = new Hashtable<String, String>();
	}

	@Override
	public long GetLong(String key, long defaultValue) {
		Long l = longParams.get(key);
		
		// A missing key returns the caller's default.
		return (l != null) ? l : defaultValue;
	}

	@Override
	public String GetString(String key, String defaultValue) {
		String s = stringParams.get(key);
		
		return (s != null) ? s : defaultValue;
	}

	@Override
	public void PutLong(String key, long value) {
		longParams.put(key, value);
	}

	@Override
	public void PutString(String key, String value) {
		stringParams.put(key, value);
	}

}
