/*
 * Gives access to the app's SharedPreferences files: three named private files (SP_DEFAULT,
 * SP_COMMON, SP_USER) reached through the application instance, and the "TOAFRICA_KEN" file
 * reached through UIUtils.getApplicationContext(), which holds the current country's settings.
 * Country getters return a fixed default when their key has never been written. getCountryLanguage
 * and the voice reminder flag live in SP_DEFAULT, not in the country file.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsavan.country.seller.framework.RalsavanApplication;

public class SharedPreferencesUtils {

    public static final String SP_DEFAULT = "SP_DEFAULT";
    public static final String SP_COMMON = "SP_COMMON";
    public static final String SP_USER = "SP_USER";


    public static SharedPreferences getDefaultSP() {
        return RalsavanApplication.getInstance().getSharedPreferences(SP_DEFAULT, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getCommonSP(){
        return RalsavanApplication.getInstance().getSharedPreferences(SP_COMMON, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getUserSP(){
        return RalsavanApplication.getInstance().getSharedPreferences(SP_USER, Context.MODE_PRIVATE);
    }

    /**
     * The tag is used as the preference file name; an unknown name creates a new, empty private
     * file.
     */
    public static SharedPreferences getSP(String tag){
        return RalsavanApplication.getInstance().getSharedPreferences(tag, Context.MODE_PRIVATE);
    }


    public static String getCurrentCountryUnit() {
        // Falls back to "KSh" when no currency unit has been stored.
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getString("currencyUnit", "KSh");
    }

    public static String getCurrentCountryApi() {
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getString("apiUrl", "https://api.shop.example/mall-api");
    }

    public static String getCurrentCountryTouchUrl() {
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getString("touchUrl", "https://m.shop.example");
    }

    public static String getCountryLanguage(){
        // Returns null until an "APP_LANG" value has been stored.
        return getDefaultSP().getString("APP_LANG", null);
    }

    public static String getCurrentCountryLogo(){
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getString("logoCountryUrl", null);
    }

    public static String getCurrentSiteLogo(){
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getString("logoSiteUrl", null);
    }

    public static String getCurrentCountryCode() {
        // Falls back to "KE" when no country code has been stored.
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getString("currentCode", "KE");
    }

    public static void setCountryCode(String code) {
        SharedPreferences sp = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("currentCode", code);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getCurrentCountryCode call right after this already sees the new code.
        edit.apply();
    }

    public static String getCurrentCountryPhonePrefix() {
        // Falls back to "+254" when no prefix has been stored.
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getString("currentPhonePrefix", "+254");
    }

    public static SharedPreferences getSp() {
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE);
    }

    public static int getPreviouPosition() {
        // Reads the same "presentPosition" key as getPresentPosition, so the two return the same
        // value, which is -1 when none is stored.
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getInt("presentPosition", -1);
    }

    public static int getPresentPosition() {
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getInt("presentPosition", -1);
    }

    public static boolean getIsVoiceReminder() {
        // Yields true when the key is absent; once set, it yields the stored value.
        return !getDefaultSP().contains("isVoiceReminder") || getDefaultSP().getBoolean("isVoiceReminder", true);
    }

    public static void setIsVoiceReminder(boolean isVoiceReminder) {
        SharedPreferences.Editor editor = SharedPreferencesUtils.getDefaultSP().edit();
        editor.putBoolean("isVoiceReminder", isVoiceReminder);
        editor.apply();
    }

    public static String getCountryName() {
        // Returns null until a country name has been stored.
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getString("countryName", null);
    }
}
