/*
 * Gathers the constants shared across the seller app: lifecycle step codes, preference file names
 * and keys, activity request and result codes, order and bill status strings, and login types. The
 * update methods read the current country's settings through SharedPreferencesUtils. They store
 * the API URL, touch URL, currency unit, code and phone prefix in public static fields, so each
 * field reflects the last time its update method ran. UserInfo writes the same country keys into
 * the SHARED_PREFERENCES_FILE_NAME_KEN file that isFirstTimeEnter reads.
 */
package com.ralsavan.country.seller.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

public class CommonConstants {

    /**
     * Values 5004, 5005 and 5006 are consecutive and distinct, so one int can tell the create,
     * refresh and load steps apart.
     */
    public static final int ON_CREATE = 5004;
    public static final int ON_REFRESH = 5005;
    public static final int ON_LOAD = 5006;

    /**
     * UserInfo.setCurrentCountrySite writes five of these keys into the KEN preferences file:
     * current code, phone prefix, API URL, touch URL and currency unit.
     */
    public static final String KEY_CURRENT_COUNTRY_CODE = "currentCode";
    public static final String KEY_CURRENT_COUNTRY_PHONE_PREFIX = "currentPhonePrefix";
    public static final String KEY_API_URL = "apiUrl";
    public static final String KEY_API_TOUCH_URL = "touchUrl";
    public static final String KEY_COUNTRY_LOGO_URL = "logoCountryUrl";
    public static final String KEY_COUNTRY_LANGUAGE_URL = "logoCountryLanguage";
    public static final String KEY_SITE_LOGO_URL = "logoSiteUrl";
    public static final String KEY_CURRENT_COUNTRY_UNIT = "currencyUnit";
    //    push
    public static final String KEY_COUNTRY_PUSH_URL = "pushUrl";
    public static final String KEY_COUNTRY_PUSH_PORT = "pushPort";
    public static final String KEY_COUNTRY_RIM_URL = "rimUrl";
    public static final String KEY_COUNTRY_RIM_PORT = "rimPort";

    /**
     * These caches are set by the update methods below, so reading one before its update method
     * has run gives null, and after a country change it keeps the old value until the update runs
     * again.
     */
    public static String countryTouchUrl, countryPhoneApi, countryCode, countryUnit, countryPhonePrefix;

    /**
     * Each update method re-reads its value through SharedPreferencesUtils on every call,
     * overwrites the cached field and returns the same value, so field and result agree right
     * after the call.
     */
    public static String updateCurrentCountryApi() {
        countryPhoneApi = SharedPreferencesUtils.getCurrentCountryApi();
        return countryPhoneApi;
    }

    public static String updateCurrentCountryTouchUrl() {
        countryTouchUrl = SharedPreferencesUtils.getCurrentCountryTouchUrl();
        return countryTouchUrl;
    }

    public static String updateCurrentCountryUnit() {
        countryUnit = SharedPreferencesUtils.getCurrentCountryUnit();
        return countryUnit;
    }

    /**
     * Country logo, site logo and language are returned straight from SharedPreferencesUtils and
     * are not cached in any static field.
     */
    public static String updateCurrentCountryLogo() {
        return SharedPreferencesUtils.getCurrentCountryLogo();
    }
    public static String updateCurrentSiteLogo() {
        return SharedPreferencesUtils.getCurrentSiteLogo();
    }

    public static String updateCurrentCountryCode() {
        countryCode = SharedPreferencesUtils.getCurrentCountryCode();
        return countryCode;
    }
    public static String updateCurrentCountryPhonePrefix() {
        countryPhonePrefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        return countryPhonePrefix;
    }

    public static String getCountryLanguage() {
        return SharedPreferencesUtils.getCountryLanguage();
    }

    /**
     * FIRST_TIME_ENTER is also the key that isFirstTimeEnter looks up in the KEN preferences file.
     */
    public static final String PREVIOUS_POSITION = "previousPosition";
    public static final String PRESENT_POSITION = "presentPosition";
    public static final String FIRST_TIME_ENTER = "firstTimeEnterIn";

    public static final String RESULT_KEY = "resultKey";
    public static final String RESULT_KEY_2 = "resultKey_2";
    public static final String RESULT_KEY_3 = "resultKey_3";
    public static final String RESULT_KEY_4 = "resultKey_4";
    public static final String RESULT_KEY_5 = "resultKey_5";
    public static final String RESULT_KEY_6 = "resultKey_6";
    public static final String RESULT_NULL = null;


    /**
     * The country, brand, category and delivery address pairs count down from 9999, each result
     * one below its request: 9999/9998, 9997/9996, 9995/9994, 9993/9992. The photo pair 9991/9990
     * continues the run, so each code in 9990..9999 is used once.
     */
    public final static int REQUEST_CODE_COUNTRY = 9999;
    public final static int RESULT_CODE_COUNTRY = REQUEST_CODE_COUNTRY - 1;
    public final static int REQUEST_CODE_BRAND = REQUEST_CODE_COUNTRY - 2;
    public final static int RESULT_CODE_BRAND = REQUEST_CODE_COUNTRY - 3;
    public final static int REQUEST_CODE_CATEGORY = REQUEST_CODE_COUNTRY - 4;
    public final static int RESULT_CODE_CATEGORY = REQUEST_CODE_COUNTRY - 5;
    public final static int REQUEST_CODE_DELIVERY_ADDRESS = REQUEST_CODE_COUNTRY - 6;
    public final static int RESULT_CODE_DELIVERY_ADDRESS = REQUEST_CODE_COUNTRY - 7;
    public final static int REQUEST_CODE_SELECT_PHOTOS = 9991;
    public final static int RESULT_CODE_SELECT_PHOTOS = 9990;
    /**
     * The order flow pairs sit in 7990..7999, each result one below its request: order delivery
     * 7991/7990, receivables 7993/7992, payment 7995/7994, delivery 7997/7996, transport way with
     * address 7999/7998.
     */
    public final static int REQUEST_CODE_ORDER_DELIVERY = 7991;
    public final static int RESULT_CODE_ORDER_DELIVERY = REQUEST_CODE_ORDER_DELIVERY - 1;
    public final static int REQUEST_CODE_PAYMENT_RECEIVABLES = 7993;
    public final static int RESULT_CODE_PAYMENT_RECEIVABLES = REQUEST_CODE_PAYMENT_RECEIVABLES - 1;
    public final static int REQUEST_CODE_DELIVERY = 7997;
    public final static int RESULT_CODE_DELIVERY = REQUEST_CODE_DELIVERY - 1;
    public final static int REQUEST_CODE_PAYMENT = 7995;
    public final static int RESULT_CODE_PAYMENT = REQUEST_CODE_PAYMENT - 1;
    public final static int REQUEST_CODE_BOTH_TRANSPORT_WAY_AND_DELIVERY_ADDRESS = 7999;
    public final static int RESULT_CODE_BOTH_TRANSPORT_WAY_AND_DELIVERY_ADDRESS = REQUEST_CODE_BOTH_TRANSPORT_WAY_AND_DELIVERY_ADDRESS - 1;
    /**
     * Offsets from 7991 place these codes in 8987..8999. Order items are 8990, 8989 and 8988, pay
     * back is 8987, pickup way item is 8991, and transport way items 3, 2 and 1 are 8992, 8993 and
     * 8994. The rest run from 8995 up to take photo at 8999, so none collides with the 799x or
     * 999x blocks.
     */
    public final static int REQUEST_CODE_ORDER_ITEM1 = REQUEST_CODE_ORDER_DELIVERY + 999;
    public final static int REQUEST_CODE_ORDER_ITEM2 = REQUEST_CODE_ORDER_DELIVERY + 998;
    public final static int REQUEST_CODE_ORDER_ITEM3 = REQUEST_CODE_ORDER_DELIVERY + 997;
    public final static int REQUEST_CODE_ORDER_PAY_BACK = REQUEST_CODE_ORDER_DELIVERY + 996;
    public final static int REQUEST_CODE_PICKUP_WAY_ITEM = REQUEST_CODE_ORDER_DELIVERY + 1000;
    public final static int REQUEST_CODE_TRANSPORT_WAY_ITEM3 = REQUEST_CODE_ORDER_DELIVERY + 1001;
    public final static int REQUEST_CODE_TRANSPORT_WAY_ITEM2 = REQUEST_CODE_ORDER_DELIVERY + 1002;
    public final static int REQUEST_CODE_TRANSPORT_WAY_ITEM1 = REQUEST_CODE_ORDER_DELIVERY + 1003;
    public final static int RESULT_CODE_DELIVERY_ALL_QUOTE_INFO = REQUEST_CODE_ORDER_DELIVERY + 1004;
    public final static int REQUEST_CODE_PICKUP_SEND_WAY = REQUEST_CODE_ORDER_DELIVERY + 1005;
    public final static int REQUEST_CODE_PICKUP_SELF_WAY = REQUEST_CODE_ORDER_DELIVERY + 1006;
    public final static int REQUEST_CODE_TRANSPORT_WAY = REQUEST_CODE_ORDER_DELIVERY + 1007;
    public final static int REQUEST_CODE_TAKE_PHOTO = REQUEST_CODE_ORDER_DELIVERY + 1008;

    //    最多可选择的数量
    public static int MAX_SELECTED = 20;
    public static final String COUNTRY_NAME = "countryName";
    public static final String QRCODE = "qrCode";

    public enum LoginType {
        LOGIN_TYPE_DEFAULT, LOGIN_TYPE_QQ, LOGIN_TYPE_SINA_WEIBO, LOGIN_TYPE_WECHAT, LOGIN_TYPE_FACEBOOK;
    }

    public static final String USERNAME = "userName";
    /**
     * TOAFRICA and TOAFRICA_KEN name different preference files, so clearing one leaves the other
     * intact.
     */
    public static final String SHARED_PREFERENCES_FILE_NAME = "TOAFRICA";
    /**
     * Each FILE_NAME_* constant below pairs with a PREFIX_FILE_NAME_* for the same subject: shops,
     * houses, assets, cars, revenue, driving licence and register licence.
     */
    public static final String FILE_NAME_SHOPS = "shopFiles";
    public static final String PREFIX_FILE_NAME_SHOPS = "shop";
    public static final String FILE_NAME_HOUSE = "housesFiles";
    public static final String PREFIX_FILE_NAME_HOUSE = "houses";
    public static final String FILE_NAME_ASSET = "assetsFiles";
    public static final String PREFIX_FILE_NAME_ASSET = "assets";
    public static final String FILE_NAME_CARS = "carsFiles";
    public static final String PREFIX_FILE_NAME_CARS = "cars";
    public static final String FILE_NAME_REVENUE = "revenueFiles";
    public static final String PREFIX_FILE_NAME_REVENUE = "revenue";
    public static final String FILE_NAME_LICENSE = "drivingLicenceImgs";
    public static final String PREFIX_FILE_NAME_LICENSE = "drivingLicence";
    public static final String FILE_NAME_REGISTER = "registerLicenceImgs";
    public static final String PREFIX_FILE_NAME_REGISTER = "registerLicence";
    public final static String SHARED_PREFERENCES_FILE_POST_TASK = "postTask";
    public final static String SHARED_PREFERENCES_POST_TASK_NUM = "postTaskNumber";

    //SharedPreferences 文件名
    public static final String SHARED_PREFERENCES_FILE_NAME_MARKET = "BASE64MARKET";
//    相互独立的sp分隔
    public static final String SHARED_PREFERENCES_FILE_NAME_KEN = "TOAFRICA_KEN";
    public static final String SHARED_PREFERENCES_FILE_TOPIC_SEARCH = "marketTopicSearch";
    public static final String SHARED_PREFERENCES_FILE_ADD_TOPIC = "addTopicMarketFlag";

    //SharedPreferences 文件KEY
    public static final String TAG_LOGIN_INFO_USER = "TAG_LOGIN_INFO_USER";
    public static final String TAG_LOGIN_INFO_COMPANY = "TAG_LOGIN_INFO_COMPANY";

    /**
     * These lower-case underscore keys differ from the camel-case KEY_* country keys above, so the
     * two sets never share an entry in one file.
     */
    public static final String SP_COUNTRY_NAME = "country_name";
    public static final String SP_COUNTRY_CODE = "country_code";
    public static final String SP_COUNTRY_ID = "country_id";
    public static final String SP_ADDRESS_NAME = "address_name";
    public static final String SP_ADDRESS_PHONE = "address_phone";
    public static final String SP_ADDRESS_DES = "address_des";

    /**
     * Returns true while the KEN preferences file holds no string under FIRST_TIME_ENTER, and any
     * stored string makes it false. UserInfo.setCurrentCountrySite(null) clears that whole file,
     * so this turns true again afterwards.
     */
    public static boolean isFirstTimeEnter() {
        SharedPreferences sp;
        // Using the application context lets this run without an activity, and MODE_PRIVATE limits
        // the file to this app.
        sp = UIUtils.getApplicationContext().getSharedPreferences(CommonConstants.SHARED_PREFERENCES_FILE_NAME_KEN, Context.MODE_PRIVATE);

        return sp.getString(CommonConstants.FIRST_TIME_ENTER, null) == null;
    }

    public static final String RESULT_MESSAGE = "success";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String DEVICE_TYPE = "mobile";
    public static final String DATA_TYPE = "json";
    public static final String OS_TYPE = "android";

    public static final String KEY_SETTING_VALUE = "keySettingValue";

    public static final String BOOT_MODE_ACTIVITY_KEY = "BootModeActivityKey";
    public static final String BOOT_MODE_ACTIVITY_KEY_2 = "BootModeActivityKey_2";
    public static final String BOOT_MODE_ACTIVITY_KEY_3 = "BootModeActivityKey_3";
    //返回启动模式，返回指定的 Activity
    public static final String BOOT_MODE_ACTIVITY_VALUE_RESULT = "BootModeActivityValueResult";
    //普通模式
    public static final String BOOT_MODE_ACTIVITY_VALUE_NORMAL = "BootModeActivityValueNormal";

    /**
     * Order status strings do not always match their names: CONFIRM is "confirming", PAYMENT is
     * "paymenting" and COMPLETED is "complete", unlike Bill_STATUS_COMPLETED's "completed".
     */
    public static final String ORDER_STATUS_CONFIRM = "confirming";
    public static final String ORDER_STATUS_PAYMENT = "paymenting";
    public static final String ORDER_STATUS_DELIVERYING = "delivering";
    public static final String ORDER_STATUS_RECEIVING = "receiving";
    public static final String ORDER_STATUS_COMPLETED = "complete";
    public static final String ORDER_STATUS_CANCELED = "cancelled";
    public static final String ORDER_STATUS_ALL = ""; //表示所有订单的状态

    public static final String Bill_STATUS_COMPLETED = "completed";
    public static final String Bill_STATUS_UNCOMPLETED = "uncompleted";
    public static final String ORDER_STATUS_UNCOMPLETED = "uncompleted";

    /**
     * The numeric types run pending 0, uncompleted 1, completed 2, canceled 3, although they are
     * not declared in that order.
     */
    public static final int TYPE_UNCOMPLETED = 1;
    public static final int TYPE_COMPLETED = 2;
    public static final int TYPE_PENDING = 0;
    public static final int TYPE_CANCELED = 3;

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_FAILURE = 0;

    public static final String LANGUAGE_CODE_CN = "cn";
    public static final String LANGUAGE_CODE_EN = "en";

}
