/*
 * Checks that the launched activity loads the home_url resource into the browser div and registers
 * all five interface names, naming the missing one on failure.
 */
package com.obvanex.appcloud.core.appui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.obvanex.appcloud.app_imusicapp7503.R;

import org.junit.Test;

public class AppMainTest extends AppTest {
	@Test
	public void startsOnTheHomePageWithItsInterfaces() {
		assertEquals(app.getString(R.string.home_url), loaded());
		for (String name : new String[] { "layout", "page_api", "sharebar", "uMengShare", "music" }) {
			assertNotNull(name, api(name));
		}
	}
}
