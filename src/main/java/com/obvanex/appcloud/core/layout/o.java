/*
 * Base of the share-bar panels. It holds one horizontal LinearLayout, exposed as i_3 for callers
 * to attach, and fills it from JSON content and a style attribute.
 */
package com.obvanex.appcloud.core.layout;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.b.p;

import org.json.JSONArray;
import org.json.JSONObject;

/** The panels' base: a row of buttons, i_3. */
public abstract class o {
	public View i_3;
	private final LinearLayout a;

	protected o(AppcloudActivity activity) {
		i_3 = a = new LinearLayout(activity);
	}

	/** A button for each item's "text". */
	public void a(JSONArray content) {
		// Clears the old buttons, so each call leaves one button per object item and skips items
		// that aren't objects.
		a.removeAllViews();
		for (int k = 0; k < content.length(); k++) {
			JSONObject item = content.optJSONObject(k);
			if (item != null) {
				Button button = new Button(a.getContext());
				button.setText(p.a(item, "text", ""));
				// Width 0 with weight 1 splits the row evenly; two items get half each.
				a.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			}
		}
	}

	/** Applies the attribute's "bgcolor". */
	public void a(JSONObject attribute) {
		String color = p.a(attribute, "bgcolor", null);
		if (color != null) {
			a.setBackgroundColor(Color.parseColor(color));
		}
	}
}
