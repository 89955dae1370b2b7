/*
 * A greenDAO-mapped table row keyed by user id, holding a country code, a login flag and two JSON
 * text columns. The JSON is stored as plain strings that this class neither writes nor parses, so
 * whatever serializes the user and company must also read them back.
 */
package com.ralsavan.country.seller.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A login kept on this device, one per user: the country site it was made on, whether the user is
 * still signed in there (auto-login reads it), and the user and company as JSON.
 */
@Entity(nameInDb = "user_login_records")
public class UserLoginRecordEntity {

    /**
     * The primary key, so two records with the same user id cannot coexist in the table.
     */
    @Id
    private Long userId;
    private String countryCode;
    /**
     * A boxed Boolean, so a row can hold null as well as true or false; unboxing a null throws
     * NullPointerException.
     */
    private Boolean isLogin;
    private String userInfoJson;
    private String companyInfoJson;

    /**
     * Takes the values in field order; the no-argument constructor below leaves them all null.
     */
    public UserLoginRecordEntity(Long userId, String countryCode, Boolean isLogin, String userInfoJson, String companyInfoJson) {
        this.userId = userId;
        this.countryCode = countryCode;
        this.isLogin = isLogin;
        this.userInfoJson = userInfoJson;
        this.companyInfoJson = companyInfoJson;
    }

    public UserLoginRecordEntity() {
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Boolean getIsLogin() {
        return this.isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getUserInfoJson() {
        return this.userInfoJson;
    }

    public void setUserInfoJson(String userInfoJson) {
        this.userInfoJson = userInfoJson;
    }

    public String getCompanyInfoJson() {
        return this.companyInfoJson;
    }

    public void setCompanyInfoJson(String companyInfoJson) {
        this.companyInfoJson = companyInfoJson;
    }

}
