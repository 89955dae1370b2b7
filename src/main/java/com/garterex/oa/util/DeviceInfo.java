/*
 * Builds one snapshot per call to newDeviceInfo: the version code comes from the package manager
 * and the three text fields from Build, and callers read the public fields directly; toString
 * prints all four for logs.
 */
package com.garterex.oa.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What the IM login tells the server about this device: the app's version code, the device model,
 * the Android release and the system build.
 */
public class DeviceInfo {

	public int clientVersionCode;

	public String deviceName;

	public String deviceOsVersion;

	public String systemVersion;

	public static DeviceInfo newDeviceInfo(Context context) {
		DeviceInfo info = new DeviceInfo();
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			info.clientVersionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// Only reached if the app's own package cannot be found; the object is still returned,
			// with 0 as the version code.
			info.clientVersionCode = 0;
		}
		info.deviceName = Build.MANUFACTURER + " " + Build.MODEL;
		info.deviceOsVersion = "Android " + Build.VERSION.RELEASE;
		// The API level and Build.DISPLAY are joined by one space, for example 30 followed by a
		// space and the display string.
		info.systemVersion = String.valueOf(Build.VERSION.SDK_INT) + " " + Build.DISPLAY;
		return info;
	}

	@Override
	public String toString() {
		return "DeviceInfo[clientVersionCode=" + clientVersionCode + ", deviceName=" + deviceName
				+ ", deviceOsVersion=" + deviceOsVersion + ", systemVersion=" + systemVersion + "]";
	}
}
