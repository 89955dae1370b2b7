/*
 * Carries one product's fields and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * including position, which is inherited from BaseAdapterItem. CREATOR is what Android uses to
 * rebuild instances. The boxed fields (id, price, stock) go through writeValue and readValue so
 * that null survives the trip, while the int flags are written as plain ints.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * One of the seller's products as goods/myProduct lists it. The *Temp flags hold the state an
 * update asked for until the server confirms it.
 */
public class ProductModel extends BaseAdapterItem implements Parcelable {

    /**
     * Boxed, so an unknown id stays null instead of reading 0.
     */
    private Long id;
    private String goodsName;
    private String goodsModel;
    /**
     * goodsPrice and goodsStock may be null, and unboxing them into primitives without a check
     * throws NullPointerException.
     */
    private Double goodsPrice;
    private String field;
    private Integer goodsStock;
    private String measureUnit;
    private String coverUrl;
    private String qrCodeUrl;
    private String qrCodeUrlShort;
    /**
     * isNew and isHot are plain ints, and this class does not limit them to 0 or 1.
     */
    private int isNew;
    private int isHot;
    /**
     * The Temp flags are separate fields with their own accessors, and nothing here copies them to
     * or from isNew and isHot.
     */
    private int isNewTemp;
    private int isHotTemp;
    /**
     * isDiscount and discount are independent ints, with no range or link between them enforced
     * here.
     */
    private int isDiscount;
    private int discount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public Double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Integer getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(Integer goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getQrCodeUrlShort() {
        return qrCodeUrlShort;
    }

    public void setQrCodeUrlShort(String qrCodeUrlShort) {
        this.qrCodeUrlShort = qrCodeUrlShort;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsNewTemp() {
        return isNewTemp;
    }

    public void setIsNewTemp(int isNewTemp) {
        this.isNewTemp = isNewTemp;
    }

    public int getIsHotTemp() {
        return isHotTemp;
    }

    public void setIsHotTemp(int isHotTemp) {
        this.isHotTemp = isHotTemp;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Leaves every field at its default: null for objects and 0 for ints.
     */
    public ProductModel() {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the format. Every value must be read back at the same position
     * in ProductModel(Parcel), so a new field has to be added to both methods at the same index.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type along with the value, which lets a null Long be written and
        // read back as null.
        dest.writeValue(this.id);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsModel);
        dest.writeValue(this.goodsPrice);
        dest.writeString(this.field);
        dest.writeValue(this.goodsStock);
        dest.writeString(this.measureUnit);
        dest.writeString(this.coverUrl);
        dest.writeString(this.qrCodeUrl);
        dest.writeString(this.qrCodeUrlShort);
        dest.writeInt(this.isNew);
        dest.writeInt(this.isHot);
        dest.writeInt(this.isNewTemp);
        dest.writeInt(this.isHotTemp);
        dest.writeInt(this.isDiscount);
        dest.writeInt(this.discount);
        // position comes from BaseAdapterItem and is written last so it survives the round trip
        // along with the product fields.
        dest.writeInt(this.position);
    }

    /**
     * Reads fields in exactly the write order. One mismatch shifts every later field, and for
     * example isHot would then receive isNew's value.
     */
    protected ProductModel(Parcel in) {
        // readValue returns null when null was written, so the cast yields null rather than
        // throwing.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.goodsName = in.readString();
        this.goodsModel = in.readString();
        this.goodsPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.field = in.readString();
        this.goodsStock = (Integer) in.readValue(Integer.class.getClassLoader());
        this.measureUnit = in.readString();
        this.coverUrl = in.readString();
        this.qrCodeUrl = in.readString();
        this.qrCodeUrlShort = in.readString();
        this.isNew = in.readInt();
        this.isHot = in.readInt();
        this.isNewTemp = in.readInt();
        this.isHotTemp = in.readInt();
        this.isDiscount = in.readInt();
        this.discount = in.readInt();
        // Read last because it was written last.
        this.position = in.readInt();
    }

    /**
     * Android calls this to rebuild a ProductModel from a Parcel and to allocate arrays of it.
     */
    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel source) {
            return new ProductModel(source);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };
}
