/*
 * Holds a supplier id, a result code and message, a VIP flag, a category string, lists of
 * categories and units, and a shop-settings object, and moves them through an Android Parcel. It
 * is filled through the no-argument constructor and setters. writeToParcel then flattens it, and
 * CREATOR and the Parcel constructor rebuild it. The constructor must read the eight fields back
 * in exactly the order and with the types they were written.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductPublishInfoResultModel implements Parcelable {

    /**
     * supplierId : 7
     * code : 0
     * categoryArr : HS编码->normal
     * message :
     * isVip : 0
     * categories : [{"categoryId":614,"categoryName":"85 电机、 电气、电视机的零件"},{"categoryId":629,"categoryName":"87 车辆及其零件"},{"categoryId":607,"categoryName":"84 锅炉、机械器具及零件"}]
     * units : [{"unitId":75,"unitCode":"BX","unitName":"BOX"},{"unitId":76,"unitCode":"CTN","unitName":"CARTON"},{"unitId":77,"unitCode":"DOZ","unitName":"DOZEN"},{"unitId":78,"unitCode":"DZ","unitName":"dERE"},{"unitId":79,"unitCode":"KGS","unitName":"KGS"},{"unitId":80,"unitCode":"KILOGRAM","unitName":"KILOGRAM"},{"unitId":81,"unitCode":"LITER","unitName":"LITER"},{"unitId":82,"unitCode":"PCS","unitName":"PCS"},{"unitId":83,"unitCode":"SET","unitName":"SET"},{"unitId":353,"unitCode":"dddd","unitName":"eeee"}]
     * eshopSetting : {"userId":7,"firstShowNum":30,"defaultCheck":1,"autoDeclare":1,"enableAutoDeclare":1,"disableAutoDeclare":0,"autoDeclareStatus":1,"enableDefaultCheck":1,"defaultCheckStatus":0}
     */

    private long supplierId;
    /**
     * code and isVip are plain ints that default to 0. isVip is a number, not a boolean, so
     * callers compare it with an int value.
     */
    private int code;
    private String categoryArr;
    private String message;
    private int isVip;
    private List<CategoryModel> categories;
    private List<UnitModel> units;
    private EshopSettingModel eshopSetting;

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCategoryArr() {
        return categoryArr;
    }

    public void setCategoryArr(String categoryArr) {
        this.categoryArr = categoryArr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public List<CategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryModel> categories) {
        this.categories = categories;
    }

    public List<UnitModel> getUnits() {
        return units;
    }

    public void setUnits(List<UnitModel> units) {
        this.units = units;
    }

    public EshopSettingModel getEshopSetting() {
        return eshopSetting;
    }

    public void setEshopSetting(EshopSettingModel eshopSetting) {
        this.eshopSetting = eshopSetting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * supplierId is written first with writeLong and must be read with readLong; reading it any
     * other way misaligns every following field. Both lists go through writeTypedList, which
     * allows null lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.supplierId);
        dest.writeInt(this.code);
        dest.writeString(this.categoryArr);
        dest.writeString(this.message);
        dest.writeInt(this.isVip);
        dest.writeTypedList(this.categories);
        dest.writeTypedList(this.units);
        dest.writeParcelable(this.eshopSetting, flags);
    }

    public ProductPublishInfoResultModel() {
    }

    /**
     * Mirrors writeToParcel step by step: a long, an int, two strings, an int, two typed lists,
     * then the settings object.
     */
    protected ProductPublishInfoResultModel(Parcel in) {
        this.supplierId = in.readLong();
        this.code = in.readInt();
        this.categoryArr = in.readString();
        this.message = in.readString();
        this.isVip = in.readInt();
        // Each list is rebuilt with its element type's CREATOR, and a list written as null comes
        // back null.
        this.categories = in.createTypedArrayList(CategoryModel.CREATOR);
        this.units = in.createTypedArrayList(UnitModel.CREATOR);
        // readParcelable needs EshopSettingModel's class loader, and a null eshopSetting stays
        // null.
        this.eshopSetting = in.readParcelable(EshopSettingModel.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR. Both methods only delegate to the constructor
     * or allocate an array.
     */
    public static final Creator<ProductPublishInfoResultModel> CREATOR = new Creator<ProductPublishInfoResultModel>() {
        @Override
        public ProductPublishInfoResultModel createFromParcel(Parcel source) {
            return new ProductPublishInfoResultModel(source);
        }

        @Override
        public ProductPublishInfoResultModel[] newArray(int size) {
            return new ProductPublishInfoResultModel[size];
        }
    };
}
