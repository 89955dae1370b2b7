/*
 * Reports whether runtime permissions are granted, checking against the application instance so
 * callers need no Context of their own.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.ralsavan.country.seller.framework.RalsavanApplication;

/**
 * 运行时权限的检测
 */
public class PermissionUtils {

    public static final int REQUEST_CODE_PERMISSION_CAMERA = 1001;

    /**
     * 判断是否有该权限
     *
     * @param permission 权限
     * @return true 有权限，false 无权限
     */
    public static boolean checkPermission(String permission) {
        // Only PERMISSION_GRANTED counts as true; every other result is false.
        return ContextCompat.checkSelfPermission(RalsavanApplication.getInstance(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 检查拍照权限
     *
     * @return true 有权限，false 无权限
     */
    public static boolean checkPermissionForCamera() {
        // Checks the CAMERA permission through the general checkPermission.
        return checkPermission(Manifest.permission.CAMERA);
    }
}
