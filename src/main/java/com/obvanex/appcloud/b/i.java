package com.obvanex.appcloud.b;

import com.obvanex.appcloud.activity.AppcloudActivity;

/** The state that the activity and the APIs share. */
public class i {
	/** The activity on screen. */
	public static AppcloudActivity f;
	public static boolean aB, aG, aK, aM;
	/** A default node is pending: the first resume loads it. */
	public static boolean aC = true;
	/** refreshNode acts while this is set. */
	public static boolean aE = true;
	/** The title. */
	public static String aL;
	/** The title bar's context. */
	public static final String K = "top";
	/** setDialog's types. */
	public static final String ak = "dialog", al = "tip";
}
