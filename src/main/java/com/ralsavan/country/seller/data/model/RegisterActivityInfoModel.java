/*
 * Holds one registration activity record (a numeric id, a code, and Chinese and English names) as
 * an adapter list item that Android can pass between components in a Parcel. writeToParcel writes
 * the four fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Inherited adapter-item state such as position is not written, so
 * an instance rebuilt from a Parcel carries only these four fields.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * 注册活动信息
 */

public class RegisterActivityInfoModel extends BaseAdapterItem implements Parcelable {

    private long id;
    private String activityCode
            ,activityNameZh
            ,activityNameEn
            ;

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

    @Override
    public String toString() {
        return "RegisterActivityInfoModel{" +
                "id=" + id +
                ", activityCode='" + activityCode + '\'' +
                ", activityNameZh='" + activityNameZh + '\'' +
                ", activityNameEn='" + activityNameEn + '\'' +
                '}';
    }

    public RegisterActivityInfoModel() {

    }

    /**
     * Reads one long and then three strings, in the same order writeToParcel writes them; a field
     * added to one method without the other shifts every later read into the wrong slot.
     */
    protected RegisterActivityInfoModel(Parcel in) {
        this.id = in.readLong();
        this.activityCode = in.readString();
        this.activityNameZh = in.readString();
        this.activityNameEn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.activityCode);
        dest.writeString(this.activityNameZh);
        dest.writeString(this.activityNameEn);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<RegisterActivityInfoModel> CREATOR = new Creator<RegisterActivityInfoModel>() {
        @Override
        public RegisterActivityInfoModel createFromParcel(Parcel source) {
            return new RegisterActivityInfoModel(source);
        }

        @Override
        public RegisterActivityInfoModel[] newArray(int size) {
            return new RegisterActivityInfoModel[size];
        }
    };
}
