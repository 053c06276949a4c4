package com.norretro.crazyquiz;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class HttpResponseHandler extends com.a.a.a.i {
	final AbstractTemplateActivity activity;

	HttpResponseHandler(AbstractTemplateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String str = new String(responseBody, "UTF-8");
			// This is a substring match, so a body containing "true" anywhere triggers initJY.
			if (str.contains("true")) {
				activity.initJY();
			}
			Log.v("-->", str);
			return;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

 	/**
 	 * The overload that receives a Throwable always calls report().
 	 */
 	@Override
	public void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.report();
	}
}
