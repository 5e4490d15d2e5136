/*
 * Caches node bodies for the whole process in the "node_cache" preferences. Each body is stored
 * under its URL and its fetch time under the URL plus "#time". a(context) gives the shared
 * instance, a(url) reads an entry and a(url, body) writes one.
 */
package com.obvanex.appcloud.b;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvanex.appcloud.core.appui.beans.b;

/** The node cache: each URL's body and when it was fetched, kept in SharedPreferences. */
public class y {
	private static y c;
	private final SharedPreferences d;

	private y(Context context) {
		d = context.getSharedPreferences("node_cache", Context.MODE_PRIVATE);
	}

	public static synchronized y a(Context context) {
		if (c == null) {
			c = new y(context.getApplicationContext());
		}
		return c;
	}

	public synchronized b a(String url) {
		String body = d.getString(url, null);
		// A body with no time key gets fetch time 0, so the loader treats it as stale.
		return body == null ? null : new b(body, d.getLong(url + "#time", 0));
	}

	public synchronized b a(String url, String body) {
		long now = System.currentTimeMillis();
		d.edit().putString(url, body).putLong(url + "#time", now).apply();
		return new b(body, now);
	}
}
