/*
 * Represents one region in a hierarchy, linked by id, parentId and regionLevel. It carries names
 * in several languages, a country code, a logo, a phone prefix and a checked flag. It extends
 * BaseAdapterItem and implements Parcelable, so an instance can be passed between Android
 * components. writeToParcel and the Parcel constructor share one fixed field order.
 * RegionInfoSubListResultModel relies on that same order when it parcels whole lists of regions.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class RegionInfoModel  extends BaseAdapterItem implements Parcelable {

    private long id;
    /**
     * parentId links a region to its parent by id; parentRegionName is stored separately and is
     * never derived from parentId here.
     */
    private long parentId;
    private String parentRegionName;
    private String regionName;
    private String regionNameZh;
    private String regionNameEn;
    private String regionNameFr;
    /**
     * regionLevel and isAssociateCategory are ints with no range check; an unset value reads as 0.
     */
    private int regionLevel;
    private String countryCode;
    private String countryLogo;
    private String phonePrefix;
    private int isAssociateCategory;

    /**
     * Package-private and false by default; unlike the other fields it travels through a Parcel as
     * a single byte, and toString leaves it out.
     */
    boolean checked = false;

    public RegionInfoModel(){
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getParentRegionName() {
        return parentRegionName;
    }

    public void setParentRegionName(String parentRegionName) {
        this.parentRegionName = parentRegionName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionNameZh() {
        return regionNameZh;
    }

    public void setRegionNameZh(String regionNameZh) {
        this.regionNameZh = regionNameZh;
    }

    public String getRegionNameEn() {
        return regionNameEn;
    }

    public void setRegionNameEn(String regionNameEn) {
        this.regionNameEn = regionNameEn;
    }

    public String getRegionNameFr() {
        return regionNameFr;
    }

    public void setRegionNameFr(String regionNameFr) {
        this.regionNameFr = regionNameFr;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryLogo() {
        return countryLogo;
    }

    public void setCountryLogo(String countryLogo) {
        this.countryLogo = countryLogo;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public int getIsAssociateCategory() {
        return isAssociateCategory;
    }

    public void setIsAssociateCategory(int isAssociateCategory) {
        this.isAssociateCategory = isAssociateCategory;
    }

    @Override
    public String toString() {
        return "RegionInfoModel{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", parentRegionName='" + parentRegionName + '\'' +
                ", regionName='" + regionName + '\'' +
                ", regionNameZh='" + regionNameZh + '\'' +
                ", regionNameEn='" + regionNameEn + '\'' +
                ", regionNameFr='" + regionNameFr + '\'' +
                ", regionLevel=" + regionLevel +
                ", countryCode='" + countryCode + '\'' +
                ", countryLogo='" + countryLogo + '\'' +
                ", phonePrefix='" + phonePrefix + '\'' +
                ", isAssociateCategory=" + isAssociateCategory +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is two longs, five strings, an int, three strings, an int and a byte, and
        // the Parcel constructor reads that same sequence, so any change must be made in both
        // places.
        dest.writeLong(this.id);
        dest.writeLong(this.parentId);
        dest.writeString(this.parentRegionName);
        dest.writeString(this.regionName);
        dest.writeString(this.regionNameZh);
        dest.writeString(this.regionNameEn);
        dest.writeString(this.regionNameFr);
        dest.writeInt(this.regionLevel);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryLogo);
        dest.writeString(this.phonePrefix);
        dest.writeInt(this.isAssociateCategory);
        // checked is sent as one byte, 1 for true and 0 for false.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected RegionInfoModel(Parcel in) {
        this.id = in.readLong();
        this.parentId = in.readLong();
        this.parentRegionName = in.readString();
        this.regionName = in.readString();
        this.regionNameZh = in.readString();
        this.regionNameEn = in.readString();
        this.regionNameFr = in.readString();
        this.regionLevel = in.readInt();
        this.countryCode = in.readString();
        this.countryLogo = in.readString();
        this.phonePrefix = in.readString();
        this.isAssociateCategory = in.readInt();
        // Any nonzero byte reads as true, so the 1 written for true restores true and the 0
        // restores false.
        this.checked = in.readByte() != 0;
    }

    /**
     * Also passed to createTypedArrayList in RegionInfoSubListResultModel, so the lists parceled
     * there depend on this class's field order.
     */
    public static final Creator<RegionInfoModel> CREATOR = new Creator<RegionInfoModel>() {
        @Override
        public RegionInfoModel createFromParcel(Parcel in) {
            return new RegionInfoModel(in);
        }

        @Override
        public RegionInfoModel[] newArray(int size) {
            return new RegionInfoModel[size];
        }
    };
}
