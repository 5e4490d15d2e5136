/*
 * Drives Page_API the way a page would and checks its effects. The checks cover the find pager's
 * fragment and visibility, its place in the root layout, the style steps and the flags in i. They
 * also cover which URL a refresh loads, node loading against a local HTTP server and the cache,
 * tab names, and the resume and stop flags.
 */
package com.obvanex.appcloud.core.appui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.obvanex.appcloud.a.m;
import com.obvanex.appcloud.app_imusicapp7503.R;
import com.obvanex.appcloud.b.i;
import com.obvanex.appcloud.group.TabContent;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class Page_APITest extends AppTest {
	/**
	 * Opens the find pager and idles the main looper, so its posted UI work and fragment
	 * transaction have run before the test checks anything.
	 */
	private Page_API pager() {
		Page_API page = api("page_api");
		page.findToPager();
		idle();
		return page;
	}

	@Test
	public void findPagerFragmentShowsAndHides() {
		Page_API page = pager();
		assertEquals(R.id.pager, page.mFinder.getId());
		android.app.Fragment main = app.getFragmentManager().findFragmentByTag("main");
		assertSame(page.mMainPanel, main);
		page.closeFindPager();
		idle();
		assertTrue(main.isHidden());
		assertEquals(View.GONE, page.mFinder.getVisibility());
		page.showFragment();
		idle();
		assertFalse(main.isHidden());
	}

	@Test
	public void findPagerClosedBeforeItsFragmentIsRegistered() {
		Page_API page = api("page_api");
		// With no idle in between, the close comes while the fragment transaction is still
		// pending; the finder must still end up gone.
		page.findToPager();
		page.showFragment();
		page.closeFindPager();
		idle();
		assertEquals(View.GONE, page.mFinder.getVisibility());
	}

	@Test
	public void pagerComesToTheFrontOfTheTopSlot() {
		Page_API page = pager();
		// A second call must leave the finder as the last child, drawn on top, and still aligned
		// to the top.
		page.makeViewToFront();
		page.makeViewToFront();
		assertSame(page.mFinder, app.o.getChildAt(app.o.getChildCount() - 1));
		int[] rules = ((RelativeLayout.LayoutParams) page.mFinder.getLayoutParams()).getRules();
		assertTrue(rules[RelativeLayout.ALIGN_PARENT_TOP] != 0);
		assertTrue(i.aG);
	}

	@Test
	public void styleSteps() {
		// Step 0 sets aB and keeps the finder visible, step 2 hides it and shows the browser, and
		// step 1 clears aB. Each step is stored in mData.h.
		Page_API page = pager();
		page.setStyle(0);
		assertTrue(i.aB);
		assertEquals(View.VISIBLE, page.mFinder.getVisibility());
		page.setStyle(2);
		idle();
		assertTrue(i.aB);
		assertEquals(2, page.mData.h);
		assertEquals(View.GONE, page.mFinder.getVisibility());
		assertEquals(View.VISIBLE, app.p.getVisibility());
		page.setStyle(1);
		assertFalse(i.aB);
		assertEquals(1, page.mData.h);
	}

	@Test
	public void refreshLoadsByTheFindFragment() {
		Page_API page = api("page_api");
		page.mData.e = "http://localhost/find";
		page.mHttp = "http://localhost/music";
		page.rHttp = "http://localhost/rank";
		// With no pager open, a refresh reloads the home page c_3; with the pager open, it loads
		// the find URL.
		page.refreshNode();
		assertEquals(app.p.c_3, loaded());
		page = pager();
		page.refreshNode();
		assertEquals("http://localhost/find", loaded());
		page.closeFindPager();
		idle();
		// After the pager closes, the tab set last, 5, decides the load; here that is rHttp.
		page.setTabHttp(2);
		page.setTabHttp(5);
		page.refreshNode();
		assertEquals("http://localhost/rank", loaded());
	}

	@Test
	public void nodeDataFromServerThenCache() throws Exception {
		final String body = "{\"gallery_ad\":{\"content\":[{\"img\":\"a.png\"}]}}";
		final int[] status = { 200 }, requests = { 0 };
		// Port 0 lets the system pick a free port, and requests counts each hit so the test can
		// tell a cache hit from a fetch.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests[0]++;
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// A length of -1 sends no body, which is how the 500 case answers.
			exchange.sendResponseHeaders(status[0], status[0] == 200 ? bytes.length : -1);
			if (status[0] == 200) {
				exchange.getResponseBody().write(bytes);
			}
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/node";
		final List<Integer> messages = new ArrayList<Integer>();
		Page_API page = api("page_api");
		page.mData.d = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				messages.add(msg.what);
			}
		};
		// m.c is static and shared, so it is saved here and restored in finally for the tests that
		// follow.
		long maxAge = m.c;
		try {
			load(page, url);
			assertEquals(body, page.nodeFromUrl);
			assertEquals(1, page.objGalleryArray.length());
			assertEquals(Arrays.asList(7), messages);
			// A second load within the 10-minute max age is served from the cache: requests stays
			// at 1.
			load(page, url);
			assertEquals(1, requests[0]);
			assertEquals(body, page.nodeFromUrl);
			// A max age of 0 makes every cached body stale, so the load reaches the server; on the
			// 500 answer, the test expects the cached body back and no failure flagged.
			m.c = 0;
			status[0] = 500;
			page.nodeFromUrl = null;
			load(page, url);
			assertEquals(2, requests[0]);
			assertEquals(body, page.nodeFromUrl);
			assertFalse(page.mNodeLoadFailed);
			// "/none" has no cache entry, and the server also answers it with 500, so the load
			// must be flagged as failed.
			load(page, url + "/none");
			assertTrue(page.mNodeLoadFailed);
		} finally {
			m.c = maxAge;
			server.stop(0);
		}
	}

	private static void load(Page_API page, String url) throws InterruptedException {
		page.setNodeString(url, false);
		// Polls for up to 1000 × 10 ms = 10 s, idling the main looper each time so the loader's
		// onPostExecute can run.
		for (int t = 0; page.mNodeDataLoad != null && t < 1000; t++) {
			Thread.sleep(10);
			idle();
		}
	}

	@Test
	public void tabNamesBeforeTheUnderscore() {
		Page_API page = api("page_api");
		page.tabs = new ArrayList<TabContent>(Arrays.asList(new TabContent("Hot_1"), new TabContent("New_2")));
		// Only the part before the underscore is kept: "Hot_1" becomes "Hot".
		assertEquals(Arrays.asList("Hot", "New"), page.getTabList());
	}

	@Test
	public void resumeAndStopFlags() {
		Page_API page = api("page_api");
		app.s = true;
		i.aK = i.aB = i.aC = true;
		// With s set, a resume clears aK, aB and aC; a stop then sets aK and clears aM.
		page.onResume(app);
		assertFalse(i.aK || i.aB || i.aC);
		i.aM = true;
		page.onStop(app);
		assertTrue(i.aK);
		assertFalse(i.aM);
		app.s = false;
		i.aC = true;
		app.p.c_3 = "http://localhost/musicplayer?appid=1";
		// With s unset and aC pending, a resume keeps aC and loads c_3, a musicplayer URL.
		page.onResume(app);
		assertTrue(i.aC);
		assertEquals(app.p.c_3, loaded());
	}
}
