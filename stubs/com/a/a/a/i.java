/*
 * Stand-in for the async HTTP library's response handler, which the app names com.a.a.a.i and
 * overrides as a(...); no registry serves that name. It hands on to the served android-async-http
 * library: its onSuccess and onFailure call the two a(...) methods.
 */
package com.a.a.a;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public abstract class i extends AsyncHttpResponseHandler {
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody);

	public abstract void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		a(statusCode, headers, responseBody);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		a(statusCode, headers, responseBody, error);
	}
}
