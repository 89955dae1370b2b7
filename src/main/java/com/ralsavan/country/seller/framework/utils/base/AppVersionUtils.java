/*
 * Reads the app's own version name and version code from PackageManager. Either lookup returns ""
 * or 0 when it throws, and also when it yields a null, empty or non-positive value.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.content.Context;

public class AppVersionUtils {

    public static String getAppVersionName(Context context) {
        String versionName = "";
        // Flags 0 asks for no optional package details; only the basic fields are read.
        try {
            // Get version name of APP
            versionName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
            // A null or empty name is turned into "" so callers never receive null.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            // get version code of APP
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
            if (versionCode <= 0) {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getAppPackageName(Context context){
        return context.getPackageName();
    }
}
