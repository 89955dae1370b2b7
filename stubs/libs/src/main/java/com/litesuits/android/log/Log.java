// Stand-in for the LiteSuits log class (com.litesuits.android.log.Log): static i/d/e that write to
// android.util.Log.
package com.litesuits.android.log;

public final class Log {

    private Log() {
    }

    public static int i(String tag, String msg) {
        return android.util.Log.i(tag, msg);
    }

    public static int d(String tag, String msg) {
        return android.util.Log.d(tag, msg);
    }

    public static int e(String tag, String msg) {
        return android.util.Log.e(tag, msg);
    }
}
