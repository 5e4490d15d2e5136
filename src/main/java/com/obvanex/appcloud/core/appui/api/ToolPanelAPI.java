/*
 * Base for toolbar-panel interfaces. It holds the panel, records whether content was ever set, and
 * detaches the panel's view from its parent on a style change.
 */
package com.obvanex.appcloud.core.appui.api;

import android.view.ViewGroup;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.core.layout.o;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ToolPanelAPI extends a_2 {

    private boolean mContentInited = false;

    protected o mToolbarPanel;

    public ToolPanelAPI(AppcloudActivity activity) {
        super(activity);
    }

    public void setAttribute(JSONObject object) {

    }

    /**
     * Subclasses that override this must call super, since this is the only place the flag is set.
     * Once true it stays true, because onGotNewStyle does not clear it.
     */
    public void setContent(JSONArray array) {
        mContentInited = true;
    }

    public void setViewAttribute(JSONArray array) {

    }

    @Override
    public void onGotNewStyle() {
        super.onGotNewStyle();
        // remove and clear old panel data
        if (mToolbarPanel != null) {
            ViewGroup parent = (ViewGroup) mToolbarPanel.i_3.getParent();
            if (parent != null) {
                parent.removeView(mToolbarPanel.i_3);
            }
        }
    }

    public boolean hasContentInited() {
        return mContentInited;
    }
}
