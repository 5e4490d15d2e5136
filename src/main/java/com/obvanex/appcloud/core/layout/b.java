package com.obvanex.appcloud.core.layout;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.app_imusicapp7503.R;

/** The browser div; c_3 is its window file, the home page. */
public class b extends WebView {
	public String c_3;

	public b(AppcloudActivity activity) {
		super(activity);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient());
		c_3 = activity.getString(R.string.home_url);
	}
}
