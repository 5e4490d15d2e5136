package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction under the short names the app calls;
 * the platform's android.app.FragmentTransaction does the work.
 */
public class f {
	private final FragmentTransaction a;

	f(FragmentTransaction transaction) {
		a = transaction;
	}

	/** add */
	public f a(Fragment fragment, String tag) {
		a.add(fragment, tag);
		return this;
	}

	/** hide */
	public f b(Fragment fragment) {
		a.hide(fragment);
		return this;
	}

	/** show */
	public f c(Fragment fragment) {
		a.show(fragment);
		return this;
	}

	/** commit */
	public int a() {
		return a.commit();
	}

	/** commit */
	public int b() {
		return a.commit();
	}
}
