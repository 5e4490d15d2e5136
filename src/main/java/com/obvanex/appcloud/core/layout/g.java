package com.obvanex.appcloud.core.layout;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/** The root layout; p and q are its slots, the bottom and the top. */
public class g extends RelativeLayout {
	public static final int p = ALIGN_PARENT_BOTTOM, q = ALIGN_PARENT_TOP;

	public g(Context context) {
		super(context);
	}

	public void a(int slot, View view, RelativeLayout.LayoutParams layoutParams) {
		layoutParams.addRule(slot);
		addView(view, layoutParams);
	}

	public void a(int slot, int width, View view) {
		a(slot, view, new RelativeLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT));
	}
}
