/*
 * Reads this app's own version name, version code and package name. Both version lookups go
 * through PackageManager and return "" or 0 instead of throwing.
 */
package com.garterex.oa.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtils {
	public static String getAppVersionName(Context context) {
		// Stays "" if getPackageInfo throws, so a caller gets "" on any failure.
		String versionName = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pinfo.versionName;
			// A null or empty versionName is returned as "".
			if (versionName != null && versionName.length() > 0) {
				return versionName;
			} else {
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
			PackageManager pm = context.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
			versionCode = pinfo.versionCode;
			// A code of 0 or below is returned as 0, which is the same value a failed lookup
			// returns.
			if (versionCode > 0) {
				return versionCode;
			} else {
				return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	
	public static String getAppPackageName(Context context) {
		String packageName =  context.getPackageName();
		return packageName;
	}
}
