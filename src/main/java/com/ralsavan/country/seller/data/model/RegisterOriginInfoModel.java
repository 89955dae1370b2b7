/*
 * Holds one registration-source option as an adapter list item that can travel through a Parcel.
 * The item has a group (groupId and groupName), a default name with English, Chinese and French
 * variants, a separate itemValue, and an int sortOrder. The Parcel constructor and writeToParcel
 * must list the nine fields in the same order, with sortOrder between the names and itemValue.
 * Inherited adapter-item state such as position is not written, so a rebuilt instance does not
 * keep it. Nothing in this class sorts by sortOrder or picks a name by language; it only stores
 * and carries these values.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * 注册 - 来源
 */

public class RegisterOriginInfoModel extends BaseAdapterItem implements Parcelable {

    /**
     * Primitive longs, so a missing value reads as 0 rather than null.
     */
    private long id, groupId;
    /**
     * itemName sits beside three language-specific variants; itemValue and groupName are plain
     * strings with no rule tying them to the names.
     */
    private String itemName, itemNameEn, itemNameZh, itemNameFr
            , itemValue, groupName
            ;
    private int sortOrder;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNameEn() {
        return itemNameEn;
    }

    public void setItemNameEn(String itemNameEn) {
        this.itemNameEn = itemNameEn;
    }

    public String getItemNameZh() {
        return itemNameZh;
    }

    public void setItemNameZh(String itemNameZh) {
        this.itemNameZh = itemNameZh;
    }

    public String getItemNameFr() {
        return itemNameFr;
    }

    public void setItemNameFr(String itemNameFr) {
        this.itemNameFr = itemNameFr;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        return "RegisterOriginInfoModel{" +
                "id=" + id +
                ", groupId=" + groupId +
                ", itemName='" + itemName + '\'' +
                ", itemNameEn='" + itemNameEn + '\'' +
                ", itemNameZh='" + itemNameZh + '\'' +
                ", itemNameFr='" + itemNameFr + '\'' +
                ", sortOrder=" + sortOrder +
                ", itemValue='" + itemValue + '\'' +
                ", groupName='" + groupName + '\'' +
                '}';
    }

    public RegisterOriginInfoModel() {

    }

    /**
     * Read order is two longs, four name strings, the int sortOrder, then itemValue and groupName;
     * it must match writeToParcel slot for slot, because a Parcel has no field names.
     */
    protected RegisterOriginInfoModel(Parcel in) {
        this.id = in.readLong();
        this.groupId = in.readLong();
        this.itemName = in.readString();
        this.itemNameEn = in.readString();
        this.itemNameZh = in.readString();
        this.itemNameFr = in.readString();
        this.sortOrder = in.readInt();
        this.itemValue = in.readString();
        this.groupName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order mirrors the Parcel constructor; moving sortOrder, the only int, would
        // misalign every string after it.
        dest.writeLong(this.id);
        dest.writeLong(this.groupId);
        dest.writeString(this.itemName);
        dest.writeString(this.itemNameEn);
        dest.writeString(this.itemNameZh);
        dest.writeString(this.itemNameFr);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.itemValue);
        dest.writeString(this.groupName);
    }

    /**
     * Android uses this static CREATOR to rebuild instances; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<RegisterOriginInfoModel> CREATOR = new Creator<RegisterOriginInfoModel>() {
        @Override
        public RegisterOriginInfoModel createFromParcel(Parcel source) {
            return new RegisterOriginInfoModel(source);
        }

        @Override
        public RegisterOriginInfoModel[] newArray(int size) {
            return new RegisterOriginInfoModel[size];
        }
    };
}
