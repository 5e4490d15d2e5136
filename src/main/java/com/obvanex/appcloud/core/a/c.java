/*
 * Shows the "dialog" type: parses the JSON and puts its "title" and "message" into an alert whose
 * one OK button only closes it. A missing key shows as empty, and text that isn't a JSON object is
 * logged instead.
 */
package com.obvanex.appcloud.core.a;

import android.app.AlertDialog;
import android.util.Log;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.b.p;

import org.json.JSONException;
import org.json.JSONObject;

/** The "dialog" type: an alert with a title, a message and OK. */
public class c {
	private final AppcloudActivity a;

	public c(AppcloudActivity activity) {
		a = activity;
	}

	public void a(String json) {
		try {
			JSONObject o = new JSONObject(json);
			new AlertDialog.Builder(a).setTitle(p.a(o, "title", "")).setMessage(p.a(o, "message", ""))
					.setPositiveButton(android.R.string.ok, null).show();
		} catch (JSONException e) {
			Log.w("dialog", "not a dialog: " + json);
		}
	}
}
