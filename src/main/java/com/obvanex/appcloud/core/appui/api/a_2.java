package com.obvanex.appcloud.core.appui.api;

import android.content.Intent;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.core.layout.b;
import com.obvanex.appcloud.core.layout.g;

/**
 * Base of the APIs that a page reaches as JavaScript interfaces, each under getInterfaceName().
 */
public abstract class a_2 {
	protected AppcloudActivity mActivity;
	protected g mLayout;
	protected b mBrowserDiv;

	public a_2(AppcloudActivity activity) {
		mActivity = activity;
		mLayout = activity.o;
		mBrowserDiv = activity.p;
	}

	public abstract String getInterfaceName();

	public void onResume(AppcloudActivity activity) {
	}

	public void onPause(AppcloudActivity activity) {
	}

	public void onStop(AppcloudActivity activity) {
	}

	public void onDestroy(AppcloudActivity activity) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** A new page brings its own style. */
	public void onGotNewStyle() {
	}
}
