package com.obvanex.appcloud.core.appui.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvanex.appcloud.app_imusicapp7503.AppMain;
import com.obvanex.appcloud.b.i;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts AppMain as the launcher does; a test plays the page through the JavaScript interfaces. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected AppMain app;

	@Before
	public void start() {
		i.aC = true; // the static state outlives the activity of the previous test
		app = Robolectric.buildActivity(AppMain.class).setup().get();
	}

	@SuppressWarnings("unchecked")
	protected <T> T api(String name) {
		return (T) shadowOf(app.p).getJavascriptInterface(name);
	}

	protected String loaded() {
		idle();
		return shadowOf(app.p).getLastLoadedUrl();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
