/*
 * Provides the "sharebar" interface, keeping one toolbar panel until the style changes.
 * setAttribute creates an l panel and attaches it to layout slot g.p, while setContent creates an
 * e panel only if none exists and does not attach it. Both apply their JSON to the panel on the UI
 * thread.
 */
package com.obvanex.appcloud.core.appui.api;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.core.appui.clazz.g;
import com.obvanex.appcloud.core.layout.e;
import com.obvanex.appcloud.core.layout.l;

import org.json.JSONArray;
import org.json.JSONObject;

public class SharePanelAPI extends ToolPanelAPI {
    private static final String TAG = SharePanelAPI.class.getSimpleName();

    public static final String INTERFACE_NAME = "sharebar";

    public SharePanelAPI(AppcloudActivity activity) {
        super(activity);
    }

    public g getInheritInterface(WebView webView) {
        return null;
    }

    public g getNewInterface(WebView webView) {
        return null;
    }

    public String getInterfaceName() {
        return INTERFACE_NAME;
    }

    @Override
    public void setContent(final JSONArray array) {
        super.setContent(array);

        if (mToolbarPanel == null) {
            mToolbarPanel = new e(mActivity);
        }

        // just update panel on ui thread
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mToolbarPanel.a(array);
            }
        });
    }

    @Override
    public void setAttribute(final JSONObject object) {
        super.setAttribute(object);
        if (mToolbarPanel == null) {
            mToolbarPanel = new l(mActivity);
            // bind to layout
            mLayout.a(com.obvanex.appcloud.core.layout.g.p, ViewGroup.LayoutParams.MATCH_PARENT, mToolbarPanel.i_3);
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mToolbarPanel.a(object);
            }
        });

    }

    @Override
    public void onGotNewStyle() {
        super.onGotNewStyle();
        // remove and clear old panel data
        mToolbarPanel = null;
    }

    /**
     * Attribute goes first so that the attached l panel exists before content arrives; otherwise
     * setContent would create an unattached e panel.
     */
    public void setStyle(JSONObject attribute, JSONArray contentA) {
        setAttribute(attribute);
        setContent(contentA);
    }
}
