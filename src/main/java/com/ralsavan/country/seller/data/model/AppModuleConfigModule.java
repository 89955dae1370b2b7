/*
 * Parcelable per-user app module configuration record that links a module code and app key to a
 * login record and a function model. Parcel fields are written and read back in one fixed order.
 * Equality and hashing use only id, and natural ordering follows sortOrder ascending.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

//APP模块模型
public class AppModuleConfigModule implements Parcelable, Comparable<AppModuleConfigModule>{

    private long id;
    private String appKey;
    private String createTime;
    /**
     * Defaults to -999, so an entry whose order was never changed sorts ahead of any non-negative
     * order.
     */
    private Long sortOrder = -999L;
    private long userId;
    private UserLoginRecordModel userLoginRecordModel;
    private String appModuleCode;

    private FunctionModel functionModel;



    public AppModuleConfigModule(){}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UserLoginRecordModel getUserLoginRecordModel() {
        return userLoginRecordModel;
    }

    public void setUserLoginRecordModel(UserLoginRecordModel userLoginRecordModel) {
        this.userLoginRecordModel = userLoginRecordModel;
    }

    public String getAppModuleCode() {
        return appModuleCode;
    }

    public void setAppModuleCode(String appModuleCode) {
        this.appModuleCode = appModuleCode;
    }

    public FunctionModel getFunctionModel() {
        return functionModel;
    }

    public void setFunctionModel(FunctionModel functionModel) {
        this.functionModel = functionModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.appKey);
        dest.writeString(this.createTime);
        // Written with writeValue rather than writeLong because the boxed Long may be null; the
        // constructor reads it back with readValue in the same slot.
        dest.writeValue(this.sortOrder);
        dest.writeLong(this.userId);
        // Nested objects are written with the caller's flags, and their classes must implement
        // Parcelable for writeParcelable to accept them.
        dest.writeParcelable(this.userLoginRecordModel, flags);
        dest.writeString(this.appModuleCode);
        dest.writeParcelable(this.functionModel, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so adding or reordering a field
     * means changing both places together.
     */
    protected AppModuleConfigModule(Parcel in) {
        this.id = in.readLong();
        this.appKey = in.readString();
        this.createTime = in.readString();
        this.sortOrder = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = in.readLong();
        // Each nested object is read with its own class loader so that its Creator can be found.
        this.userLoginRecordModel = in.readParcelable(UserLoginRecordModel.class.getClassLoader());
        this.appModuleCode = in.readString();
        this.functionModel = in.readParcelable(FunctionModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppModuleConfigModule> CREATOR = new Parcelable.Creator<AppModuleConfigModule>() {
        @Override
        public AppModuleConfigModule createFromParcel(Parcel source) {
            return new AppModuleConfigModule(source);
        }

        @Override
        public AppModuleConfigModule[] newArray(int size) {
            return new AppModuleConfigModule[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppModuleConfigModule that = (AppModuleConfigModule) o;

        // Two records are equal when their ids match, whatever their code, sort order or nested
        // models.
        return id == that.id;

    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the 64-bit id into the low 32, which gives the same value as
        // Long.hashCode and keeps hashCode consistent with equals.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int compareTo(AppModuleConfigModule o) {
        // Both sort orders are unboxed, so neither may be null. Example: comparing 3 against 5
        // gives -2, which places this entry first.
        return (int)(getSortOrder() - o.getSortOrder());
    }
}
