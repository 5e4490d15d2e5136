package com.obvanex.appcloud.group;

import android.app.Fragment;

/** The find panel fragment over the find pager. */
public class l extends Fragment {
	private final i a;

	public l(i pager) {
		a = pager;
	}

	/** Shows page n of the pager. */
	public void a(int n) {
		a.setDisplayedChild(n);
	}
}
