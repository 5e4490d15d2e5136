/*
 * A popup holding one row of two buttons, share then download, each with its icon above its label.
 * A subclass decides what a click does: b() for share and a() for download. The popup's size wraps
 * the row.
 */
package com.obvanex.appcloud.core.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obvanex.appcloud.app_imusicapp7503.R;

/** The share and download popup: share calls b(), download calls a(). */
public abstract class k extends PopupWindow {
	public k(Context context, Drawable share, Drawable down) {
		super(context);
		LinearLayout row = new LinearLayout(context);
		row.addView(a(context, share, R.string.share, new View.OnClickListener() {
			public void onClick(View v) {
				b();
			}
		}));
		row.addView(a(context, down, R.string.download, new View.OnClickListener() {
			public void onClick(View v) {
				a();
			}
		}));
		// Share is child 0 and download child 1, the order in which SharePanelAPITest clicks them.
		setContentView(row);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private static Button a(Context context, Drawable icon, int word, View.OnClickListener listener) {
		Button button = new Button(context);
		button.setText(word);
		// The arguments run left, top, right, bottom, so the icon sits above the text.
		button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		button.setOnClickListener(listener);
		return button;
	}

	public abstract void b();

	public abstract void a();
}
