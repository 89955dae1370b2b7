/*
 * Bundles a credit activation request: an agreement flag, a user id and a nested credit-setting
 * object, all passable as a Parcel. The outer parcel form writes userId, then the settings through
 * their own writeToParcel, then isAgree, and the Parcel constructor reads them back in that order.
 * EshopCreditSettingBean carries optional day and rate values plus a remark, and uses writeValue
 * so that unset Integers come back as null.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EshopCreditActivateParamModel implements Parcelable {

    /**
     * Boxed so that an unanswered choice stays null; writeValue and readValue carry null as well
     * as true and false.
     */
    private Boolean isAgree;
    private long userId;

    /**
     * Starts as an empty settings object so a new request can be filled through
     * getEshopCreditSetting without a null check; the Parcel constructor replaces it with whatever
     * was written, which is null if null was set.
     */
    private EshopCreditSettingBean eshopCreditSetting = new EshopCreditSettingBean();

    public EshopCreditActivateParamModel() {
    }

    /**
     * Field order here is userId, settings, isAgree, not the declaration order; writeToParcel uses
     * the same order and both must change together.
     */
    protected EshopCreditActivateParamModel(Parcel in) {
        userId = in.readLong();
        eshopCreditSetting = in.readParcelable(EshopCreditSettingBean.class.getClassLoader());
        isAgree = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Boolean getAgree() {
        return isAgree;
    }

    public void setAgree(Boolean agree) {
        isAgree = agree;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public EshopCreditSettingBean getEshopCreditSetting() {
        return eshopCreditSetting;
    }

    public void setEshopCreditSetting(EshopCreditSettingBean eshopCreditSetting) {
        this.eshopCreditSetting = eshopCreditSetting;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeParcelable(eshopCreditSetting, flags);
        dest.writeValue(isAgree);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EshopCreditActivateParamModel> CREATOR = new Creator<EshopCreditActivateParamModel>() {
        @Override
        public EshopCreditActivateParamModel createFromParcel(Parcel source) {
            return new EshopCreditActivateParamModel(source);
        }

        @Override
        public EshopCreditActivateParamModel[] newArray(int size) {
            return new EshopCreditActivateParamModel[size];
        }
    };

    /**
     * Parcelable itself so the outer class can write it with writeParcelable; its no-argument
     * constructor leaves all three fields null.
     */
    public static class EshopCreditSettingBean implements Parcelable {

        private Integer creditSaleDays;
        private Integer overdueRate;
        private String remark;

        public EshopCreditSettingBean() {

        }

        public Integer getCreditSaleDays() {
            return creditSaleDays;
        }

        public void setCreditSaleDays(Integer creditSaleDays) {
            this.creditSaleDays = creditSaleDays;
        }

        public Integer getOverdueRate() {
            return overdueRate;
        }

        public void setOverdueRate(Integer overdueRate) {
            this.overdueRate = overdueRate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.creditSaleDays);
            dest.writeValue(this.overdueRate);
            dest.writeString(this.remark);
        }

        /**
         * readValue returns the boxed Integer or null as tagged by writeValue, matching the write
         * order creditSaleDays, overdueRate, remark.
         */
        protected EshopCreditSettingBean(Parcel in) {
            this.creditSaleDays = (Integer) in.readValue(Integer.class.getClassLoader());
            this.overdueRate = (Integer) in.readValue(Integer.class.getClassLoader());
            this.remark = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<EshopCreditSettingBean> CREATOR = new Creator<EshopCreditSettingBean>() {
            @Override
            public EshopCreditSettingBean createFromParcel(Parcel source) {
                return new EshopCreditSettingBean(source);
            }

            @Override
            public EshopCreditSettingBean[] newArray(int size) {
                return new EshopCreditSettingBean[size];
            }
        };
    }
}
