package com.obvanex.appcloud.core.layout;

import com.obvanex.appcloud.activity.AppcloudActivity;

/** The panel that SharePanelAPI binds to the bottom slot. */
public class l extends o {
	public l(AppcloudActivity activity) {
		super(activity);
	}
}
