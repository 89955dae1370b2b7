/*
 * Plain holder of one looked-up user, filled field by field through its setters; it runs no
 * checks, so any string may be null and id stays 0 until set.
 */
package com.ralsavan.country.seller.data.model;


/**
 * A user found by a lookup; mapped by field name from UserQueryInfoEntity.
 */
public class UserQueryInfoModel {

    /**
     * Primitive, so a user whose id was never set reads as 0 rather than null.
     */
    private long id;
    private String userName;
    private String firstName;
    private String lastName;
    private String mobile;
    private String logoUrl;
    private String qrCodeUrl;
    /**
     * Kept as its own value; nothing here builds it from firstName and lastName, so it can
     * disagree with them.
     */
    private String fullShowName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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

    public String getFullShowName() {
        return fullShowName;
    }

    public void setFullShowName(String fullShowName) {
        this.fullShowName = fullShowName;
    }
}
