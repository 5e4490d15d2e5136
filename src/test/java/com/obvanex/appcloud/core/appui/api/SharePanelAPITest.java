/*
 * Checks the music panel's share and download buttons and the share bar's binding to the root
 * layout. Share is checked against URL rewriting: a musicplayer URL with appid, catid and cid is
 * shared as a fcshare_musicview URL with appid and cid, and other URLs are shared as they are. The
 * share bar must stay unbound until a page style arrives and must be detached by the next page
 * load.
 */
package com.obvanex.appcloud.core.appui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.obvanex.appcloud.core.layout.e;
import com.obvanex.appcloud.core.layout.l;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SharePanelAPITest extends AppTest {
	private ViewGroup musicPanel() {
		((Page_API) api("page_api")).setMusicPanel();
		// Each setMusicPanel call must show a popup, whose content is the row with share at child
		// 0 and download at child 1.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return (ViewGroup) popup.getContentView();
	}

	@Test
	public void musicPanelSharesAndDownloads() {
		((Music_API) api("music")).setCurrentItem("{\"name\":\"Song\",\"author\":\"Singer\",\"title\":\"Song\","
				+ "\"url\":\"http://localhost/musicplayer?appid=1&catid=5&cid=9\","
				+ "\"downloadurl\":\"http://localhost/song.mp3\"}");
		musicPanel().getChildAt(0).performClick();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The text is name, author and the rewritten URL joined by spaces, with catid dropped.
		assertEquals("Song Singer http://localhost/fcshare_musicview?appid=1&cid=9",
				send.getStringExtra(Intent.EXTRA_TEXT));
		// A single click starts exactly one chooser.
		assertNull(shadowOf(app).getNextStartedActivity());

		musicPanel().getChildAt(1).performClick();
		DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals("http://localhost/song.mp3", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
		// Neither URL has the musicplayer path, so each must be shared unchanged, the one with
		// catid included.
		for (String url : new String[] { "http://localhost/song?appid=1&cid=9", "http://localhost/song?appid=1&cid=9&catid=5" }) {
			((Music_API) api("music")).setCurrentItem("{\"name\":\"Song\",\"author\":\"Singer\",\"url\":\"" + url + "\"}");
			musicPanel().getChildAt(0).performClick();
			send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("Song Singer " + url, send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void shareBarBindsUntilANewPage() throws Exception {
		SharePanelAPI bar = api("sharebar");
		JSONArray content = new JSONArray("[{\"text\":\"Like\"},{\"text\":\"Share\"}]");
		assertFalse(bar.hasContentInited());
		bar.setContent(content);
		assertTrue(bar.hasContentInited());
		// Content before any style gives the unbound panel e, whose view has no parent.
		assertTrue(bar.mToolbarPanel instanceof e);
		assertNull(bar.mToolbarPanel.i_3.getParent());

		// runOnUiThread runs z.a at once on the test's main thread, so the page load, and each
		// API's onGotNewStyle call, happen before setStyle.
		app.z.a("http://localhost/next", null);
		bar.setStyle(new JSONObject("{\"bgcolor\":\"#336699\"}"), content);
		assertTrue(bar.mToolbarPanel instanceof l);
		ViewGroup panel = (ViewGroup) bar.mToolbarPanel.i_3;
		assertSame(app.o, panel.getParent());
		assertTrue(((RelativeLayout.LayoutParams) panel.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
		assertEquals(2, panel.getChildCount());

		// The next page load must detach the bound panel and clear mToolbarPanel.
		app.z.a("http://localhost/other", null);
		assertNull(panel.getParent());
		assertNull(bar.mToolbarPanel);
	}
}
