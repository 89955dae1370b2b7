/*
 * Non-instantiable holder for a single blank check.
 */
package com.garterex.oa.util;

/**
 * String checks used by the location screens.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True when the text has at least one character that is not whitespace.
     */
    public static boolean isNotBlank(String text) {
        // trim drops spaces and control characters, so text made only of spaces or tabs counts as
        // blank.
        return text != null && text.trim().length() > 0;
    }
}
