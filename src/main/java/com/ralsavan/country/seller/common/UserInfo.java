/*
 * Keeps one in-memory copy each of the signed-in user, their company and the current country site.
 * Each is loaded lazily from JSON in the user preferences and written back whenever it is set.
 * Setting a user also signs ImSession in or out, and setting a country site copies its URLs,
 * currency, code and phone prefix into the KEN preferences file under CommonConstants keys.
 * Passing null to any setter clears the whole user preferences file but resets only the matching
 * in-memory field.
 */
package com.ralsavan.country.seller.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.garterex.platform.service.ImSession;

import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

public class UserInfo {

    private UserInfoModel userInfo;
    private UserCompanyInfoModel companyInfo;
    private CountrySiteInfoModel currentCountrySite;
    private static UserInfo mUserInfo;

    /**
     * Every call takes the class lock, so the first caller creates the single instance and later
     * callers get that same one back.
     */
    public static UserInfo getInstance() {
        synchronized (UserInfo.class) {
            if (mUserInfo == null) {
                synchronized (UserInfo.class) {
                    mUserInfo = new UserInfo();
                }
            }
            return mUserInfo;
        }
    }

    public UserInfoModel getUserInfo() {
        // Parses the stored JSON only while the field is null; if nothing was stored, the empty
        // default is parsed. A null parse result leaves the field null, so the next call parses
        // again.
        if (userInfo == null) {
            String userJson = SharedPreferencesUtils.getUserSP().getString("userInfo", "");
            userInfo = GsonUtils.fromJsonStringToJsonObject(userJson, UserInfoModel.class);
        }
        return userInfo;
    }

    public void setUserInfo(UserInfoModel userModel) {
        SharedPreferences.Editor editor = SharedPreferencesUtils.getUserSP().edit();
        // Null clears every entry in the user preferences, including the stored company and
        // country site, yet companyInfo and currentCountrySite stay cached in memory until they
        // are set again.
        if (userModel == null) {
            this.userInfo = null;
            editor.clear();
            editor.apply();
            ImSession.sellerLoggedOut(UIUtils.getApplicationContext());
        } else {
            this.userInfo = userModel;
            editor.putString("userInfo", GsonUtils.fromJsonObjectToJsonString(userModel));
            editor.apply();
            // ImSession signs in with the user id converted to text and the model's password.
            ImSession.sellerLoggedIn(UIUtils.getApplicationContext(), String.valueOf(userModel.getId()), userModel.getPassword());
        }
    }

    public CountrySiteInfoModel getCurrentCountrySite() {
        if (currentCountrySite == null) {
            String countrySite = SharedPreferencesUtils.getUserSP().getString("currentCountrySite", "");
            currentCountrySite = GsonUtils.fromJsonStringToJsonObject(countrySite, CountrySiteInfoModel.class);
        }
        return currentCountrySite;
    }

    public void setCurrentCountrySite(CountrySiteInfoModel countrySite) {
        SharedPreferences.Editor editor = SharedPreferencesUtils.getUserSP().edit();
        // Two files change together: the user preferences receive the whole site as JSON and the
        // KEN file receives its single fields.
        SharedPreferences.Editor countryEditor = UIUtils.getApplicationContext().getSharedPreferences(CommonConstants.SHARED_PREFERENCES_FILE_NAME_KEN, Context.MODE_PRIVATE).edit();

        if (countrySite == null) {
            this.currentCountrySite = null;
            // Clearing the KEN file also drops FIRST_TIME_ENTER, so
            // CommonConstants.isFirstTimeEnter returns true afterwards.
            editor.clear();
            editor.apply();
            countryEditor.clear();
            countryEditor.apply();
        } else {
            this.currentCountrySite = countrySite;
            editor.putString("currentCountrySite", GsonUtils.fromJsonObjectToJsonString(countrySite));
            editor.apply();
            // Only these five fields are copied; the logo and language keys declared in
            // CommonConstants are not written here.
            countryEditor.putString(CommonConstants.KEY_API_TOUCH_URL,countrySite.getTouchUrl());
            countryEditor.putString(CommonConstants.KEY_API_URL,countrySite.getApiUrl());
            countryEditor.putString(CommonConstants.KEY_CURRENT_COUNTRY_UNIT,countrySite.getCurrencyUnit());
            countryEditor.putString(CommonConstants.KEY_CURRENT_COUNTRY_CODE,countrySite.getCountryCode());
            countryEditor.putString(CommonConstants.KEY_CURRENT_COUNTRY_PHONE_PREFIX,countrySite.getPhonePrefix());
            countryEditor.apply();

        }
    }

    public UserCompanyInfoModel getCompanyInfo() {
        if (companyInfo == null) {
            String companyJson = SharedPreferencesUtils.getUserSP().getString("companyInfo", "");
            companyInfo = GsonUtils.fromJsonStringToJsonObject(companyJson, UserCompanyInfoModel.class);
        }
        return companyInfo;
    }

    public void setCompanyInfo(UserCompanyInfoModel userInfo) {
        SharedPreferences.Editor editor = SharedPreferencesUtils.getUserSP().edit();
        // As in the other setters, null wipes the whole user preferences file, not only the
        // companyInfo entry.
        if (userInfo == null) {
            this.companyInfo = null;
            editor.clear();
            editor.apply();
        } else {
            this.companyInfo = userInfo;
            editor.putString("companyInfo", GsonUtils.fromJsonObjectToJsonString(userInfo));
            editor.apply();
        }
    }
}
