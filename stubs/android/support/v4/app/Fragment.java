package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment under the short names the app calls; the platform's
 * android.app.Fragment does the work.
 */
public class Fragment extends android.app.Fragment {
	/** isAdded() */
	public final boolean g() {
		return isAdded();
	}

	/** isHidden() */
	public final boolean i() {
		return isHidden();
	}
}
