/*
 * Three plain read-write fields with no checks or derived values: the supplier's numeric user id
 * and two display texts.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * Wire form of SupplierInfoModel (mapped field by field).
 */
public class SupplierInfoEntity {

    /**
     * A primitive long, so an unset or missing id reads as 0 rather than null.
     */
    private long userId;
    private String userName;
    private String companyName;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

}
