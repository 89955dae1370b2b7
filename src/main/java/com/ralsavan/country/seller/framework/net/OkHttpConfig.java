/*
 * Gathers one API call into a header map and a body map, then nests them in a postData map that
 * serialises to {"header": {...}, "body": {...}}. Callers set the method, fill the maps with
 * putBody and putHeader, then call one of the build methods. Each build method first adds the
 * signed standard header fields. The maps keep their entries across builds until reset replaces
 * them.
 */
package com.ralsavan.country.seller.framework.net;

import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.AppVersionUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.MD5Util;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OkHttpConfig {

    public final static String HTTP_HEADER = "header";
    public final static String HTTP_BODY = "body";

    /**
     * When false, createHeader also adds dataType, appPackageName and appVersion.
     */
    private boolean isSimpleHeader = true;

    private Map<String, Object> postData;
    private Map<String, Object> body;
    private Map<String, Object> header;

    /**
     * Holds the last string produced by buildPostJsonData; buildJsonData does not update it.
     */
    private String converted;

    private String method;
    private String fullUrl;

    private static final String TAG = "OkHttpConfig";

    @Inject
    public OkHttpConfig() {


    }

    public String getConverted() {
        return converted;
    }

    public void setConverted(String converted) {
        this.converted = converted;
    }

    /**
     * Creates the map on first use; unlike putBody, it stores null keys and values as given.
     */
    public void putHeader(String key, Object val) {

        if (header == null) {
            header = new HashMap<>();
        }

        header.put(key, val);
    }

    /**
     * Empty keys and null values are dropped, but the map is created first, so body is non-null
     * after any call.
     */
    public void putBody(String key, Object val) {

        if (body == null) {
            body = new HashMap<>();
        }

        if (StringUtils.isEmpty(key) || val == null) {
            return;
        }

        body.put(key, val);
    }

    /**
     * The caller's map is kept by reference, so a later build writes the header and body entries
     * into that same map.
     */
    public void setPostData(HashMap<String, Object> data) {

        this.postData = null;

        postData = new HashMap<>();
        postData = data;
    }

    public void addPostData(String key, Object obj) {

        if (postData == null) {
            postData = new HashMap<>();
        }

        if (StringUtils.isEmpty(key) || obj == null) {

            return;
        }

        postData.put(key, obj);
    }

    public String getMethod() {
        return method;
    }

    /**
     * Plain concatenation: fullUrl "api/" with method "login" gives "api/login".
     */
    public String getFullUrl() {
        return fullUrl + method;
    }

    /**
     * Swaps in new empty maps instead of clearing the old ones, so maps already handed out keep
     * their contents. setMethod(null) writes a null interfaceName into the old header first.
     */
    public void reset() {
        setFullUrl(null);
        setMethod(null);

        postData = new HashMap<>();
        header = new HashMap<>();
        body = new HashMap<>();
    }

    /**
     * The method must be set before this runs, because the token and interfaceName are built from
     * it. The header is filled before it is nested. The body key is added only when the body has
     * entries, so an empty body yields just {"header": ...}.
     */
    public String buildPostJsonData() {

        createBody();
        createHeader();

        addPostData(HTTP_HEADER, header);

        if (body != null && body.size() > 0)
            addPostData(HTTP_BODY, body);

        converted = GsonUtils.fromJsonObjectToJsonString(postData);

        return converted;
    }

    public Map<String, Object> buildObjectData() {

        createBody();
        createHeader();

        addPostData(HTTP_HEADER, header);

        if (body != null && body.size() > 0)
            addPostData(HTTP_BODY, body);

        return postData;
    }

    public String buildJsonData() {
        Map<String, Object> objectMap = buildObjectData();
        String converted = GsonUtils.fromJsonObjectToJsonString(objectMap);
        return converted;
    }


    public void setSimpleHeader(boolean simpleHeader) {
        isSimpleHeader = simpleHeader;
    }

    private void createBody() {

    }

    /**
     * Runs on every build. Building twice refreshes callTime and token under the same keys,
     * overwriting the earlier values.
     */
    private void createHeader() {


        long currentTimeMillis = System.currentTimeMillis();
        String appKey = "YOUR_APP_KEY";

        // token signs the app key, interface name and call time
        String token = MD5Util.MD5(appKey + getMethod() + currentTimeMillis);

        putHeader("osType", "android");
        putHeader("packageName", "com.ralsavan.seller");
        putHeader("appKey", appKey);
        putHeader("interfaceName", getMethod());
        putHeader("versionCode", AppVersionUtils.getAppVersionCode(RalsavanApplication.getInstance()));
        putHeader("callTime", currentTimeMillis);

        putHeader("token", token);
        putHeader("languageCode", "en");

        if (!isSimpleHeader) {

            putHeader("dataType", "json");
            putHeader("appPackageName", AppVersionUtils.getAppPackageName(RalsavanApplication.getInstance()));
            putHeader("appVersion", AppVersionUtils.getAppVersionName(RalsavanApplication.getInstance()));
        }
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    /**
     * Records interfaceName in the header at once, so it is present even before a build.
     */
    public void setMethod(String method) {
        this.method = method;

        putHeader("interfaceName", method);
    }

    public Map<String, Object> getPostData() {
        return postData;
    }

    public void setPostData(Map<String, Object> postData) {
        this.postData = postData;
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }

    public Map<String, Object> getHeader() {
        return header;
    }

    public void setHeader(Map<String, Object> header) {
        this.header = header;
    }
}
