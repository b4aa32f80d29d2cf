package com.synoza.system;

/**
 * Stored settings by key; a missing key gives the default value.
 */
public interface IPreferences {
	/**
	 * On Android a PutLong is at once visible in the activity's shared preferences file, as the
	 * tests check.
	 */
	public long GetLong(String key, long defaultValue);
	public String GetString(String key, String defaultValue);
	public void PutLong(String key, long value);
	public void PutString(String key, String value);
}
