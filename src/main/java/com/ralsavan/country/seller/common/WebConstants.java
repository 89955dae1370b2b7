/*
 * Builds the seller web page URLs as String.format templates on top of API_WEB_URL, which starts
 * as APIConstants.API_URL_B2C_M. The final templates are joined once when the class initializes,
 * so reassigning API_WEB_URL later changes none of them. previewEshop instead picks a host
 * template from the current country code.
 */
package com.ralsavan.country.seller.common;

/**
 * 接口地址
 */
public class WebConstants {

    public static String API_WEB_URL = APIConstants.API_URL_B2C_M;
    public static final String ARP_APPLY = WebConstants.API_WEB_URL + "/auth/index.html" + "?" + "userId=%s";
    public static final String ARP_MARKET = WebConstants.API_WEB_URL + "/wholesale/index.html" + "?" + "bizType=1" + "&" + "userId=%s";
    public static final String ARP_BROKERAGE = WebConstants.API_WEB_URL + "/brokerage/index.html" + "?" + "bizType=1" + "&" + "userId=%s";
    public static final String ARP_SALES_REPORT = WebConstants.API_WEB_URL + "/salesReport/index.html" + "?" + "bizType=1" + "&" + "userId=%s";
    /**
     * Takes two %s values, joined by an underscore to form the page name.
     */
    public static final String PREVIEW_GOODS = WebConstants.API_WEB_URL + "/product/" + "%s" + "_" + "%s.html";

    public static final String ACTIVITY_INFO = WebConstants.API_WEB_URL + "/activity/enroll.html?ac=";
    public static final String NEWS_INFO = WebConstants.API_WEB_URL + "/caBusiness/view/%s.html";
    public static final String RED_PACKET = WebConstants.API_WEB_URL + "/redPacket/appfrom.html?uid=%s&url=" + WebConstants.API_WEB_URL + "/redPacket/redPacket.html";
    public static final String MY_RED_PACKET = WebConstants.API_WEB_URL + "/redPacket/appfrom.html?uid=%s&url=" + WebConstants.API_WEB_URL + "/redPacket/redPacketSidList.html";

    public static String previewEshop() {
        String url = "https://%s.ralsavan.";
        switch (CommonConstants.updateCurrentCountryCode()) {
            case "KE":
                return "https://%s.ralsavan.ke";
            case "EG":
                return "https://%s.ralsavan.eg";
            default:
                return url += CommonConstants.updateCurrentCountryCode().toLowerCase();
        }
    }
}
