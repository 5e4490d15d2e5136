package com.obvanex.appcloud.b;

import org.json.JSONArray;
import org.json.JSONObject;

/** JSON look-ups. */
public class p {
	/** The string at key, or fallback where the key is missing. */
	public static String a(JSONObject object, String key, String fallback) {
		return object.optString(key, fallback);
	}

	/** The array at key, or null. */
	public static JSONArray b(JSONObject object, String key) {
		return object.optJSONArray(key);
	}
}
