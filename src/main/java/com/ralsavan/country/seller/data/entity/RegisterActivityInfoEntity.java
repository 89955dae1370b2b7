/*
 * Holds one registration activity: its numeric id, its code, and its name in Chinese and in
 * English; the caller picks which name to show.
 */
package com.ralsavan.country.seller.data.entity;


/**
 * A registration activity as the server lists it (user/getActivitys).
 */
public class RegisterActivityInfoEntity {

    /**
     * A primitive long, so a missing id reads 0; activityCode is a separate string identifier.
     */
    private long id;
    private String activityCode;
    private String activityNameZh;
    private String activityNameEn;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityNameZh() {
        return activityNameZh;
    }

    public void setActivityNameZh(String activityNameZh) {
        this.activityNameZh = activityNameZh;
    }

    public String getActivityNameEn() {
        return activityNameEn;
    }

    public void setActivityNameEn(String activityNameEn) {
        this.activityNameEn = activityNameEn;
    }
}
