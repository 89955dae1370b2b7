/*
 * Three mutable static strings that other code reads; System.getProperty returns its second
 * argument when the property is unset.
 */
package com.ralsavan.country.seller.common;

/**
 * Base URLs of the backend.
 * <p>
 * COMMON_API_URL serves what every country site shares (site list, regions). It comes from the
 * setting "seller.commonApiUrl" (a system property), with a plain default.
 * MALL_API_URL and API_URL_B2C_M belong to the chosen country site: the app sets them from the
 * site's apiUrl and touchUrl once a site is chosen; until then they keep these defaults (the mall
 * default comes from the setting "seller.mallApiUrl"). Services created before that keep the
 * address they were created with.
 */
public class APIConstants {

    public static String COMMON_API_URL = System.getProperty("seller.commonApiUrl", "https://api.shop.example/common-api");

    /**
     * The field is not final, so an assignment is seen only by code that reads it afterwards.
     */
    public static String MALL_API_URL = System.getProperty("seller.mallApiUrl", "https://api.shop.example/mall-api");

    /**
     * No property lookup here: only an assignment changes this value.
     */
    public static String API_URL_B2C_M = "https://m.shop.example";
}
