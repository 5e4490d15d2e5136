package com.obvanex.appcloud.core.layout;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.b.p;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The title bar: a text view for each (context, viewId), made the first time that a button names
 * it. Pages call it off the UI thread, so its view work is posted to the UI thread.
 */
public class n extends LinearLayout {
	private final AppcloudActivity a;
	private final Map<String, String> b = new HashMap<String, String>();
	private final Map<String, TextView> c = new HashMap<String, TextView>();

	public n(AppcloudActivity activity) {
		super(activity);
		a = activity;
	}

	private static String d(JSONObject button) {
		return p.a(button, "context", "") + "/" + p.a(button, "viewId", "");
	}

	/** Sets each button's "text". */
	public void b(JSONArray buttons) {
		for (int k = 0; k < buttons.length(); k++) {
			JSONObject button = buttons.optJSONObject(k);
			if (button == null) {
				continue;
			}
			final String key = d(button), text = p.a(button, "text", "");
			synchronized (b) {
				b.put(key, text);
			}
			a.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView view = c.get(key);
					if (view == null) {
						view = new TextView(a);
						c.put(key, view);
						addView(view);
					}
					view.setText(text);
				}
			});
		}
	}

	/** The text of the button that {"context", "viewId"} names, "" where there is none. */
	public String a(JSONObject button) {
		synchronized (b) {
			String text = b.get(d(button));
			return text == null ? "" : text;
		}
	}

	/** Colours the bar with each style's "bgcolor". */
	public void a(JSONArray styles) {
		for (int k = 0; k < styles.length(); k++) {
			JSONObject style = styles.optJSONObject(k);
			final String color = style == null ? null : p.a(style, "bgcolor", null);
			if (color != null) {
				a.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setBackgroundColor(Color.parseColor(color));
					}
				});
			}
		}
	}
}
