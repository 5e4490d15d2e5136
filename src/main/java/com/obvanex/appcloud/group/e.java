package com.obvanex.appcloud.group;

import android.support.v4.app.Fragment;

/** The tab fragments' base. */
public class e extends Fragment {
}
