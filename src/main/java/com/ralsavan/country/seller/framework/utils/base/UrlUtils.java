/*
 * String helpers for building request addresses: one adds a leading slash to a path, one adds a
 * trailing slash to a base, and isUrl separates web addresses from other text by their scheme.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.text.TextUtils;

/**
 * Joins of base URLs and interface paths.
 */
public class UrlUtils {

    /**
     * "user/login" -> "/user/login"; a path that already starts with a slash is kept.
     */
    public static String startWithSlash(String path) {
        // A null path becomes a bare slash instead of throwing; endWithSlash treats null the same
        // way.
        if (path == null) {
            return "/";
        }
        return path.startsWith("/") ? path : "/" + path;
    }

    /**
     * "http://host/api" -> "http://host/api/" (Retrofit needs base URLs that end in a slash).
     */
    public static String endWithSlash(String url) {
        if (url == null) {
            return "/";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Whether the text is a web address (as opposed to a local file path).
     */
    public static boolean isUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
