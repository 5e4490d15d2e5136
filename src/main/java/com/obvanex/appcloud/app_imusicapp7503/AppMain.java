package com.obvanex.appcloud.app_imusicapp7503;

import com.obvanex.appcloud.activity.AppcloudActivity;

/** The launcher activity. */
public class AppMain extends AppcloudActivity {
}
