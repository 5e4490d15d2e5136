package com.obvanex.appcloud.core.appui.beans;

/** A node body and when it was fetched. */
public class b {
	private final String c;
	private final long d;

	public b(String body, long fetched) {
		c = body;
		d = fetched;
	}

	public String b() {
		return c;
	}

	public long a() {
		return d;
	}
}
