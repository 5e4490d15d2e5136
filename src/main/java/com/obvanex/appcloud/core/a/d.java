/*
 * Shows the "tip" type as a short toast of the JSON's "message", which is empty where the key is
 * missing. Text that isn't a JSON object is only logged under the "tip" tag.
 */
package com.obvanex.appcloud.core.a;

import android.util.Log;
import android.widget.Toast;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.b.p;

import org.json.JSONException;
import org.json.JSONObject;

/** The "tip" type: a toast of the message. */
public class d {
	private final AppcloudActivity a;

	public d(AppcloudActivity activity) {
		a = activity;
	}

	public void a(String json) {
		try {
			Toast.makeText(a, p.a(new JSONObject(json), "message", ""), Toast.LENGTH_SHORT).show();
		} catch (JSONException e) {
			Log.w("tip", "not a tip: " + json);
		}
	}
}
