package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager under the short names the app calls; the
 * platform's android.app.FragmentManager does the work.
 */
public class c {
	private final FragmentManager a;

	public c(FragmentManager manager) {
		a = manager;
	}

	/** findFragmentByTag */
	public Fragment a(String tag) {
		return (Fragment) a.findFragmentByTag(tag);
	}

	/** beginTransaction */
	public f a() {
		return new f(a.beginTransaction());
	}
}
