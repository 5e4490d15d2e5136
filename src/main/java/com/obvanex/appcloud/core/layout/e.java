package com.obvanex.appcloud.core.layout;

import com.obvanex.appcloud.activity.AppcloudActivity;

/** The panel that SharePanelAPI makes for content alone, unbound. */
public class e extends o {
	public e(AppcloudActivity activity) {
		super(activity);
	}
}
