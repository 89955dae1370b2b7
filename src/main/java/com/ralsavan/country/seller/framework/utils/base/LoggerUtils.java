/*
 * Thin wrapper over android.util.Log. Instances from newInstance keep a fixed tag for d and e,
 * while the static methods take the tag per call. Messages go through String.valueOf, so a null
 * message logs as the text null.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.util.Log;

/**
 * Logging helper: the static methods take a tag per call, an instance made by newInstance keeps
 * its tag for the d/e calls made through it.
 */
public class LoggerUtils {

    private final String tag;

    private LoggerUtils(String tag) {
        this.tag = tag;
    }

    /**
     * A null tag falls back to the class name, so Log never receives a null tag.
     */
    public static LoggerUtils newInstance(String tag) {
        return new LoggerUtils(tag == null ? LoggerUtils.class.getSimpleName() : tag);
    }

    public void d(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void e(String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Unlike newInstance, the static methods pass the tag as given, including null.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
