package com.obvanex.appcloud.group;

import android.content.Context;
import android.os.Handler;

/** The data that the find pages share. */
public class g {
	private static g a;
	/** Told of new node data (message 7: the gallery). */
	public Handler d;
	/** The find page's URL. */
	public String e;
	/** The chosen tab's URL. */
	public String g_3;
	/** The style step. */
	public int h;

	public static synchronized g a(Context context) {
		if (a == null) {
			a = new g();
		}
		return a;
	}
}
