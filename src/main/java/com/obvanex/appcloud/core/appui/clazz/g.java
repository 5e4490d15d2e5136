package com.obvanex.appcloud.core.appui.clazz;

/** What an API may hand a new or inheriting WebView; no API hands one yet. */
public interface g {
}
