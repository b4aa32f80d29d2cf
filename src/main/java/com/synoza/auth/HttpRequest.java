/*
 * Starts an HTTP request by storing a result callback and running an AsyncTask with the URL. The
 * RESULT_* strings are the outcome values declared for the callback. StartRequest replaces the
 * stored callback on each call, so only the most recent callback is kept. A static helper reads a
 * stream into text.
 */
package com.synoza.auth;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.impl.client.DefaultHttpClient;

public class HttpRequest {
	
	public static final String RESULT_FAIL = "FAIL";
	public static final String RESULT_NOTAUTH = "NOTAUTH";
	public static final String RESULT_BONUS = "BONUS";
	public static final String RESULT_UNKNOWN = "UNKNOWN";
	
	public static interface HttpRequestCallback {
		public void Event(String result);
	}

	private HttpRequestCallback endCallback = null;
	private DefaultHttpClient httpClient = null;
	
	public HttpRequest() {
		httpClient = new DefaultHttpClient();
	}
	
	public void StartRequest(String url, HttpRequestCallback callback) {
		endCallback = callback;
		(new GetCookieTask()).execute(url);
	}

    /**
     * Runs on an AsyncTask worker thread after StartRequest calls execute; the URL arrives as
     * params[0].
     */
    private class GetCookieTask extends AsyncTask<String, String, Void> {

		@Override
		protected Void doInBackground(String... params) {
	        return null;		
		}
		
    }	
	
	/**
	 * Reads the stream line by line and appends "\n" after every line, including the last one. The
	 * stream is closed in finally even when reading fails; read errors are printed, and whatever
	 * text was read before the failure is returned.
	 */
	private static String convertStreamToString(InputStream is) {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
    }
}
