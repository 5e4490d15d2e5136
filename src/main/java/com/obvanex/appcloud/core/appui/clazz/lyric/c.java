package com.obvanex.appcloud.core.appui.clazz.lyric;

import org.json.JSONObject;

/** A music item; each field is null where the item lacks it. */
public class c {
	private final JSONObject j;

	public c(JSONObject item) {
		j = item;
	}

	/** name */
	public String a() {
		return j.optString("name", null);
	}

	/** author */
	public String b() {
		return j.optString("author", null);
	}

	/** url, the player page */
	public String i() {
		return j.optString("url", null);
	}

	/** downloadurl */
	public String l() {
		return j.optString("downloadurl", null);
	}

	/** title */
	public String o() {
		return j.optString("title", null);
	}

	/** img_url */
	public String q() {
		return j.optString("img_url", null);
	}
}
