package com.obvanex.appcloud.a;

import android.content.Context;
import android.os.AsyncTask;

import com.obvanex.appcloud.b.y;
import com.obvanex.appcloud.core.appui.beans.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The node loader: a cached body younger than c is handed on with state a; else the URL is fetched,
 * and a 200 body is cached and handed on with 200, another code with null, an IOException as -1.
 */
public class m extends AsyncTask<String, Void, Object[]> {
	/** The state of a fresh cache hit. */
	public static int a = 0;
	/** The max age of a cached body, in milliseconds. */
	public static long c = 10 * 60 * 1000;
	private final Context d;
	private final a_2 e;

	public interface a_2 {
		void a(b bean, int state);
	}

	public m(Context context, a_2 callback) {
		d = context.getApplicationContext();
		e = callback;
	}

	@Override
	protected Object[] doInBackground(String... urls) {
		y cache = y.a(d);
		b cached = cache.a(urls[0]);
		if (cached != null && System.currentTimeMillis() - cached.a() < c) {
			return new Object[] { cached, a };
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
			try {
				int code = connection.getResponseCode();
				if (code != HttpURLConnection.HTTP_OK) {
					return new Object[] { null, code };
				}
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				InputStream in = connection.getInputStream();
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				in.close();
				return new Object[] { cache.a(urls[0], body.toString("UTF-8")), code };
			} finally {
				connection.disconnect();
			}
		} catch (IOException ex) {
			return new Object[] { null, -1 };
		}
	}

	@Override
	protected void onPostExecute(Object[] result) {
		e.a((b) result[0], (Integer) result[1]);
	}
}
