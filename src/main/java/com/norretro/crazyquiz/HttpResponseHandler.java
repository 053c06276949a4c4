/*
 * Handles the reply to an asynchronous HTTP request made for AbstractTemplateActivity. A
 * successful body is decoded as UTF-8, and initJY() is called on the activity when the text
 * contains true. The body is then logged. A failed request goes to report() instead.
 */
package com.norretro.crazyquiz;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class HttpResponseHandler extends AsyncHttpResponseHandler {
	final AbstractTemplateActivity activity;

	HttpResponseHandler(AbstractTemplateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String str = new String(responseBody, "UTF-8");
			// This is a substring test, not a parse: any body containing the text true triggers
			// initJY.
			if (str.contains("true")) {
				activity.initJY();
			}
			// Logs at verbose level after the check, whether or not it matched.
			Log.v("-->", str);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

 	/**
 	 * A failed request always calls report().
 	 */
 	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.report();
	}
}
