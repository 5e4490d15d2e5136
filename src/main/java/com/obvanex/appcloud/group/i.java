/*
 * A ViewAnimator that shows one child page at a time.
 */
package com.obvanex.appcloud.group;

import android.content.Context;
import android.widget.ViewAnimator;

/** The find pager. */
public class i extends ViewAnimator {
	public i(Context context) {
		super(context);
	}
}
