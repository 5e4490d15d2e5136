/*
 * Provides the "layout" interface, which turns JSON strings into toolbar, button, title,
 * background and dialog changes on the activity, and also handles back navigation. Toolbar and
 * button input may be a JSON array or a single object, and a single object is wrapped into a
 * one-element array. Dialog and background objects are created lazily and applied on the UI
 * thread, and onGotNewStyle and onDestroy drop the references to them.
 */
package com.obvanex.appcloud.core.appui.api;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.app_imusicapp7503.AppMain;
import com.obvanex.appcloud.b.i;
import com.obvanex.appcloud.b.p;
import com.obvanex.appcloud.core.a.c;
import com.obvanex.appcloud.core.a.d;
import com.obvanex.appcloud.core.appui.clazz.g;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UI_API extends a_2 {
	public static String TAG = UI_API.class.getSimpleName(), INTERFACE_NAME="layout";

	private com.obvanex.appcloud.core.appui.a_2 mAppBackground=null;
	
	private c mShowDialog;

	private d mTipDialog;

	public UI_API(AppcloudActivity context) {
		super(context);
	}

	/**
	 * An array is tried first, then a single object. Text that is neither returns without changes;
	 * exceptions are only printed.
	 */
	public void setToolbar(String style) {
		JSONArray styleAS = null;
		try {
			styleAS = new JSONArray(style);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (styleAS == null) {
			JSONObject styleO = null;
			try {
				styleO = new JSONObject(style);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (styleO == null) {
				return;
			}
			styleAS = new JSONArray();
			styleAS.put(styleO);

		}
		mActivity.z.b_3.a(styleAS);

	}

	/**
	 * Acts only when mActivity is the activity held in i.f. The first element's "text" is stored
	 * in i.aL. An empty array throws in getJSONObject(0) but styleS is already set, so it is still
	 * passed on.
	 */
	public void setButton(String style) {
		Log.i(TAG, "setButton:" + style);
		if(mActivity ==i.f){
			JSONArray styleS= null;
			JSONObject styleO=null;
			try {
				styleS = new JSONArray(style);
				i.aL = p.a(styleS.getJSONObject(0), "text", "");
			} catch (JSONException e) {
				e.printStackTrace();
			}finally{
				if(styleS==null){
					try {
						styleO = new JSONObject(style);
						styleS = new JSONArray();
						styleS.put(styleO);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			if(styleS!=null)
				mActivity.z.b_3.b(styleS);
		}
	}

	/**
	 * Returns "" when the attribute text is not a JSON object.
	 */
	public String getButton(String attribute) {
		JSONObject attriO = null;
		try {
			attriO = new JSONObject(attribute);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return (attriO != null) ? mActivity.z.b_3.a(attriO) : "";
	}

	public void setBackground(final String background) {
		if (mAppBackground == null) {
			mAppBackground = new com.obvanex.appcloud.core.appui.a_2(mActivity);			
		}
		
		// just update panel on ui thread
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAppBackground.a(background);
			}
		});
	}

	/**
	 * 使activity显示弹窗
	 * @param json 弹窗的内容
	 */
	public void setDialog(final String json){
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (jsonObject != null) {
			String t = p.a(jsonObject, "type", i.al);
			if (t.equals(i.ak)){
				mShowDialog = new c(mActivity);
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(json != null) {
							mShowDialog.a(json);
						}
					}
				});
			}else if(t.equals(i.al)){
				mTipDialog = new d(mActivity);
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(json != null){
							mTipDialog.a(json);
						}
					}
				});
			}

		}

	}

	public void goBack() {
		mActivity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}
	
	/**
	 * lastWindowFile is only logged; navigation is the same as goBackToWindow.
	 */
	public void goBackFreshWindow() {
		String lastWindowFile = mBrowserDiv.c_3;
		
		Log.v("Mark", "-------------------------------back browser:"+lastWindowFile);
		mActivity.f();

	}
	
	public void goBackToWindow(){
		mActivity.f();
	}
	/** 回到首页 */
	public void goBackToMain() {
		Intent intent = new Intent();
		intent.setClass(mActivity, AppMain.class);
		// CLEAR_TOP with SINGLE_TOP reuses a running AppMain and finishes the activities above it,
		// instead of starting a second copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		mActivity.startActivity(intent);
	}

	@Override
	public String getInterfaceName() {
		return INTERFACE_NAME;
	}

	public g getInheritInterface(WebView webView) {
		return null;
	}

	public g getNewInterface(WebView webView) {
		return null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

    @Override
    public void onGotNewStyle() {
        super.onGotNewStyle();
        if(mTipDialog != null)
            mTipDialog = null;
        if(mShowDialog != null)
            mShowDialog = null;
    }

	/**
	 * A null title becomes "". The call builds [{"context": i.K, "viewId": 3, "text": title}] and
	 * passes it through setButton, so it has the same i.f check and also updates i.aL.
	 */
	public void setTitle(String title) {
		if(title == null) {
			title = "";
		}
		JSONObject styleO = new JSONObject();
		JSONArray styleAS = null;
		try {
			styleO.put("context", i.K);
			styleO.put("viewId", 3);
			styleO.put("text", title);
			styleAS = new JSONArray();
			styleAS.put(styleO);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if(styleAS!=null)
		setButton(styleAS.toString());
	}

	@Override
    public void onDestroy(AppcloudActivity activity) {
        super.onDestroy(activity);
		if (mTipDialog != null) {
			mTipDialog = null;
		}
		if (mShowDialog != null) {
			mShowDialog = null;
		}
		if (mAppBackground != null) {
			mAppBackground = null;
		}
	}
}
