package com.obvanex.appcloud.group;

/** A tab, named "title_id". */
public class TabContent extends e {
	private final String a;

	public TabContent(String name) {
		a = name;
	}

	public String b() {
		return a;
	}
}
