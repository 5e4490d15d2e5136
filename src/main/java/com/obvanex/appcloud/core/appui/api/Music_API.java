/*
 * Keeps the item the page last reported through the "music" interface and downloads it.
 * setCurrentItem wraps the page's JSON in c, getCurrentItem hands that item to native code, and
 * downloadMusic queues its "downloadurl" with the system download manager under its "title".
 */
package com.obvanex.appcloud.core.appui.api;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.core.appui.clazz.lyric.c;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes the "music" interface: the player page tells the app what plays.
 */
public class Music_API extends a_2 {
	private c mCurrentItem;

	public Music_API(AppcloudActivity activity) {
		super(activity);
	}

	public String getInterfaceName() {
		return "music";
	}

	public void setCurrentItem(String json) {
		try {
			// JSON that doesn't parse leaves the previous item in place.
			mCurrentItem = new c(new JSONObject(json));
		} catch (JSONException e) {
			Log.w("Music_API", "not an item: " + json);
		}
	}

	public c getCurrentItem() {
		return mCurrentItem;
	}

	public void downloadMusic() {
		DownloadManager manager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
		manager.enqueue(new DownloadManager.Request(Uri.parse(mCurrentItem.l())).setTitle(mCurrentItem.o()));
	}
}
