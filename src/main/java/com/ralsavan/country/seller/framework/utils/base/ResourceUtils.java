/*
 * Reads strings and string arrays from the application's Resources, which it reaches through the
 * application instance.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.content.res.Resources;

import com.ralsavan.country.seller.framework.RalsavanApplication;

public class ResourceUtils {
    public static Resources getResources(){
        // The resources come from the application, not an activity, so any per-activity
        // configuration is not reflected.
        return RalsavanApplication.getInstance().getResources();
    }

    public static String getString(int strResId){
        return getResources().getString(strResId);
    }

    public static String[] getStringArray(int strArrayResId){
        return getResources().getStringArray(strArrayResId);
    }
}
