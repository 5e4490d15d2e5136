package com.obvanex.appcloud.core.appui.api;

import com.obvanex.appcloud.activity.AppcloudActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The API registry: each API is kept and handed to the page under its interface name.
 */
public class h {
	public final Map<String, a_2> b = new LinkedHashMap<String, a_2>();
	public Music_API d;

	public h(AppcloudActivity activity) {
		d = new Music_API(activity);
		a_2[] apis = { new UI_API(activity), new Page_API(activity), new SharePanelAPI(activity),
				new UmengShare_API(activity), d };
		for (a_2 api : apis) {
			b.put(api.getInterfaceName(), api);
			activity.p.addJavascriptInterface(api, api.getInterfaceName());
		}
	}

	public a_2 a(String name) {
		return b.get(name);
	}
}
