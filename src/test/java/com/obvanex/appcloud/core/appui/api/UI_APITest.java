/*
 * Robolectric tests that call UI_API methods and check their visible effects on views, dialogs,
 * toasts, started intents and the activity's finishing state. Each test gets a fresh instance from
 * api("layout") in the base class and reads results back through Robolectric shadows.
 */
package com.obvanex.appcloud.core.appui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.obvanex.appcloud.app_imusicapp7503.AppMain;
import com.obvanex.appcloud.b.i;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class UI_APITest extends AppTest {
	/**
	 * JSON query for getButton; with context "top" and viewId 3 it returns the current title.
	 */
	private static final String TITLE = "{\"context\":\"top\",\"viewId\":3}";

	@Test
	public void titleShowsAndComesBack() {
		UI_API ui = api("layout");
		ui.setTitle("Hits");
		assertEquals("Hits", i.aL);
		assertEquals("Hits", ui.getButton(TITLE));
		assertEquals("Hits", ((TextView) app.z.b_3.getChildAt(0)).getText().toString());
		// A null title is read back as an empty string, not null.
		ui.setTitle(null);
		assertEquals("", ui.getButton(TITLE));
		// A different viewId, or input that is not JSON, also yields an empty string.
		assertEquals("", ui.getButton("{\"context\":\"top\",\"viewId\":4}"));
		assertEquals("", ui.getButton("not json"));
	}

	@Test
	public void toolbarTakesAnObjectOrAnArray() {
		UI_API ui = api("layout");
		ui.setToolbar("{\"bgcolor\":\"#112233\"}");
		assertEquals(0xff112233, ((ColorDrawable) app.z.b_3.getBackground()).getColor());
		ui.setToolbar("[{\"bgcolor\":\"#445566\"}]");
		// Input that is neither a JSON object nor an array leaves the colour from the array call,
		// so the next check expects 0xff445566.
		ui.setToolbar("neither");
		assertEquals(0xff445566, ((ColorDrawable) app.z.b_3.getBackground()).getColor());
	}

	@Test
	public void backgroundColoursThePage() {
		((UI_API) api("layout")).setBackground("#123456");
		assertEquals(0xff123456, shadowOf(app.p).getBackgroundColor());
	}

	@Test
	public void dialogsByType() {
		UI_API ui = api("layout");
		ui.setDialog("{\"type\":\"dialog\",\"title\":\"T\",\"message\":\"M\"}");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("M", shadowOf(dialog).getMessage().toString());
		ui.setDialog("{\"type\":\"tip\",\"message\":\"tip 1\"}");
		assertEquals("tip 1", ShadowToast.getTextOfLatestToast());
		// A message with no type is expected to show as a toast, like "tip".
		ui.setDialog("{\"message\":\"tip 2\"}");
		assertEquals("tip 2", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backGoesOnePageOrFinishes() {
		UI_API ui = api("layout");
		shadowOf(app.p).setCanGoBack(true);
		ui.goBack();
		assertEquals(1, shadowOf(app.p).getGoBackInvocations());
		assertFalse(app.isFinishing());
		shadowOf(app.p).setCanGoBack(false);
		// With no page to go back to, goBackToWindow is expected to finish the activity.
		ui.goBackToWindow();
		assertTrue(app.isFinishing());
	}

	@Test
	public void homeStartsAppMainOnTop() {
		((UI_API) api("layout")).goBackToMain();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(AppMain.class.getName(), intent.getComponent().getClassName());
		// The flags must match exactly, so any extra flag fails the test.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
	}
}
