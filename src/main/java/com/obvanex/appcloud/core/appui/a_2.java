/*
 * Colours the browser div's background; p is read from the activity on each call, so it must be
 * set by then.
 */
package com.obvanex.appcloud.core.appui;

import android.graphics.Color;

import com.obvanex.appcloud.activity.AppcloudActivity;

/** The page's background. */
public class a_2 {
	private final AppcloudActivity b;

	public a_2(AppcloudActivity activity) {
		b = activity;
	}

	/** Sets a "#RRGGBB" colour. */
	public void a(String color) {
		b.p.setBackgroundColor(Color.parseColor(color));
	}
}
