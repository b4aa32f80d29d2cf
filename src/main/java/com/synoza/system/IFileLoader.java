package com.synoza.system;

/**
 * Loads a file from a url; the callback hears of the result.
 */
public interface IFileLoader {

	public interface Callback {
	}

	public void Load(boolean forced, String url);
	public void Cancel();
	public void SetCallback(Callback callback);
}
