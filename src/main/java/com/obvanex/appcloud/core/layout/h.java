package com.obvanex.appcloud.core.layout;

import android.view.View;
import android.widget.RelativeLayout;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.core.appui.api.a_2;

import java.util.Map;

/** The page controller: the title bar b_3 above the browser div, and page loads. */
public class h {
	public n b_3;
	private final AppcloudActivity a;

	public h(AppcloudActivity activity) {
		a = activity;
		b_3 = new n(activity);
		b_3.setId(View.generateViewId());
		activity.o.a(g.q, RelativeLayout.LayoutParams.MATCH_PARENT, b_3);
		RelativeLayout.LayoutParams below = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		below.addRule(RelativeLayout.BELOW, b_3.getId());
		activity.o.addView(activity.p, below);
	}

	/** Loads a new page, whose own style replaces the APIs' panels and dialogs. */
	public void a(final String url, final Map<String, String> headers) {
		a.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				a.t = url;
				for (a_2 api : a.A.b.values()) {
					api.onGotNewStyle();
				}
				a.p.loadUrl(url, headers);
			}
		});
	}
}
