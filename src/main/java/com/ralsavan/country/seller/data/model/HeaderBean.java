/*
 * Plain holder of two picture address strings, logoUrl and qrCodeUrl. It is read and written only
 * through its getters and setters, and both start null.
 */
package com.ralsavan.country.seller.data.model;

/**
 * The user's avatar and QR code picture addresses.
 */
public class HeaderBean {

    private String logoUrl;
    private String qrCodeUrl;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
