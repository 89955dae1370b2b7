/*
 * Parcelable record that ties a module code and user id to an Integer sort position.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class AppModuleListSortOrderModel implements Parcelable {
    /**
     * Every numeric field is boxed, so any of them can be null both before and after parceling.
     */
    private Long id;
    private String appModuleCode;
    private Long userId;
    private Integer sortOrder;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppModuleCode() {
        return appModuleCode;
    }

    public void setAppModuleCode(String appModuleCode) {
        this.appModuleCode = appModuleCode;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so nulls survive the round trip without
        // separate flag bytes.
        dest.writeValue(this.id);
        dest.writeString(this.appModuleCode);
        dest.writeValue(this.userId);
        dest.writeValue(this.sortOrder);
    }

    public AppModuleListSortOrderModel() {
    }

    /**
     * Reads in the same order writeToParcel wrote, and each cast depends on that order matching.
     */
    protected AppModuleListSortOrderModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.appModuleCode = in.readString();
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        // sortOrder is an Integer here, unlike the Long used in AppModuleConfigModule.
        this.sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppModuleListSortOrderModel> CREATOR = new Parcelable.Creator<AppModuleListSortOrderModel>() {
        @Override
        public AppModuleListSortOrderModel createFromParcel(Parcel source) {
            return new AppModuleListSortOrderModel(source);
        }

        @Override
        public AppModuleListSortOrderModel[] newArray(int size) {
            return new AppModuleListSortOrderModel[size];
        }
    };
}
