package com.obvanex.appcloud.group;

import android.app.Fragment;

/** The tab fragments' base. */
public class e extends Fragment {
}
