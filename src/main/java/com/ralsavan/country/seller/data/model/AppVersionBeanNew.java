package com.ralsavan.country.seller.data.model;

/**
 * The app version payload of ParseSingleAppVersionBeanNew: the same fields as AppVersionBean,
 * which it keeps by extending it.
 */
public class AppVersionBeanNew extends AppVersionBean {
}
