package com.obvanex.appcloud.core.appui.api;

import android.content.Intent;
import android.util.Log;

import com.obvanex.appcloud.activity.AppcloudActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Umeng share service, which isn't rebuilt: exposes the "uMengShare" interface and
 * shares through the system's share chooser.
 */
public class UmengShare_API extends a_2 {
	public UmengShare_API(AppcloudActivity activity) {
		super(activity);
	}

	public String getInterfaceName() {
		return "uMengShare";
	}

	/** Shares the "title", "message" and "url" of the content; content that isn't JSON is ignored. */
	public void setContent(String json) {
		JSONObject content;
		try {
			content = new JSONObject(json);
		} catch (JSONException e) {
			Log.w("UmengShare_API", "not share content: " + json);
			return;
		}
		String title = content.optString("title");
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, title)
				.putExtra(Intent.EXTRA_TEXT, content.optString("message") + " " + content.optString("url"));
		mActivity.startActivity(Intent.createChooser(send, title));
	}
}
