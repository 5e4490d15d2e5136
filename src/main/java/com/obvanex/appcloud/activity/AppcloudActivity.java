package com.obvanex.appcloud.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.obvanex.appcloud.b.i;
import com.obvanex.appcloud.core.appui.api.a_2;
import com.obvanex.appcloud.core.layout.b;
import com.obvanex.appcloud.core.layout.g;

/**
 * The hybrid shell: the root layout o holds the title bar and the browser div p, whose page drives
 * the native UI through the APIs of the registry A.
 */
public class AppcloudActivity extends Activity {
	public Fragment F;
	public g o;
	public b p;
	public com.obvanex.appcloud.core.layout.h z;
	public com.obvanex.appcloud.core.appui.api.h A;
	public boolean s, x_2;
	/** The URL on screen. */
	public String t;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		i.f = this;
		o = new g(this);
		p = new b(this);
		z = new com.obvanex.appcloud.core.layout.h(this);
		A = new com.obvanex.appcloud.core.appui.api.h(this);
		setContentView(o);
	}

	/** One page back in p, or finishes when p has no history. */
	public void f() {
		if (p.canGoBack()) {
			p.goBack();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			f();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		i.f = this;
		for (a_2 api : A.b.values()) {
			api.onResume(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (a_2 api : A.b.values()) {
			api.onPause(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		for (a_2 api : A.b.values()) {
			api.onStop(this);
		}
	}

	@Override
	protected void onDestroy() {
		x_2 = true;
		for (a_2 api : A.b.values()) {
			api.onDestroy(this);
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (a_2 api : A.b.values()) {
			api.onActivityResult(requestCode, resultCode, data);
		}
	}
}
