/*
 * Describes one product list item as a mutable bean that can travel between Android components
 * through Parcelable. writeToParcel flattens the fields in a fixed order, and the protected Parcel
 * constructor reads them back in that same order. CREATOR is the hook the platform uses to call
 * that constructor and to allocate arrays. Adding, removing or reordering a field means changing
 * both methods identically, since a Parcel carries no field names and a single mismatch shifts
 * every later read.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductItemBean implements Parcelable {

    private String coverUrl;
    private int discount;
    private String formattedGoodsName;
    private String gallerys;
    private String goodsId;
    private String goodsName;
    private String goodsPrice;
    /**
     * isDiscount, isProvideSample and isSellOnCredit are int flags rather than booleans, so they
     * travel through the Parcel with writeInt and readInt.
     */
    private int isDiscount;
    private int isProvideSample;
    private int minOrderNum;
    private String productFeature;
    private String productUnit;
    private String transaction;
    private String updateTime;
    private String goodsModel;
    private String eshopName;
    private String address;
    private long supplierId;

    private int wholesaleDiscount;
    /**
     * 是否支持买家赊账
     */
    private int isSellOnCredit;
    /**
     * Held as a long, so it is written with writeLong and must be read back with readLong at the
     * same position.
     */
    private long goodsStock;

    public int getWholesaleDiscount() {
        return wholesaleDiscount;
    }

    public void setWholesaleDiscount(int wholesaleDiscount) {
        this.wholesaleDiscount = wholesaleDiscount;
    }

    public int getIsSellOnCredit() {
        return isSellOnCredit;
    }

    public void setIsSellOnCredit(int isSellOnCredit) {
        this.isSellOnCredit = isSellOnCredit;
    }

    public long getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(long goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getFormattedGoodsName() {
        return formattedGoodsName;
    }

    public void setFormattedGoodsName(String formattedGoodsName) {
        this.formattedGoodsName = formattedGoodsName;
    }

    public String getGallerys() {
        return gallerys;
    }

    public void setGallerys(String gallerys) {
        this.gallerys = gallerys;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getIsProvideSample() {
        return isProvideSample;
    }

    public void setIsProvideSample(int isProvideSample) {
        this.isProvideSample = isProvideSample;
    }

    public int getMinOrderNum() {
        return minOrderNum;
    }

    public void setMinOrderNum(int minOrderNum) {
        this.minOrderNum = minOrderNum;
    }

    public String getProductFeature() {
        return productFeature;
    }

    public void setProductFeature(String productFeature) {
        this.productFeature = productFeature;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    /**
     * Leaves every field at its default, null for the Strings and 0 for the numbers, for callers
     * that fill the bean through setters.
     */
    public ProductItemBean() {

    }

    /**
     * The platform looks this up as a public static field named exactly CREATOR. createFromParcel
     * hands the Parcel to the protected constructor, and newArray returns an array of nulls of the
     * requested size, so newArray(3) gives three empty slots.
     */
    public static final Creator<ProductItemBean> CREATOR = new Creator<ProductItemBean>() {
        @Override
        public ProductItemBean createFromParcel(Parcel source) {
            return new ProductItemBean(source);
        }

        @Override
        public ProductItemBean[] newArray(int size) {
            return new ProductItemBean[size];
        }
    };

    /**
     * Writes all 21 fields as 13 Strings, 6 ints and 2 longs; the flags argument is not read.
     * writeString accepts null and readString gives null back, so unset String fields survive the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // eshopName, address and supplierId are written last, after goodsStock.
        dest.writeString(coverUrl);
        dest.writeInt(discount);
        dest.writeString(formattedGoodsName);
        dest.writeString(gallerys);
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsPrice);
        dest.writeInt(isDiscount);
        dest.writeInt(isProvideSample);
        dest.writeInt(minOrderNum);
        dest.writeString(productFeature);
        dest.writeString(productUnit);
        dest.writeString(transaction);
        dest.writeString(updateTime);
        dest.writeString(goodsModel);
        dest.writeInt(wholesaleDiscount);
        dest.writeInt(isSellOnCredit);
        dest.writeLong(goodsStock);
        dest.writeString(eshopName);
        dest.writeString(address);
        dest.writeLong(supplierId);
    }

    /**
     * Reads the same 21 values in the same sequence as writeToParcel, and the type of each read
     * must match the write at that position. A readInt where a long was written, for instance,
     * consumes the wrong number of bytes and corrupts eshopName, address and supplierId after it.
     */
    protected ProductItemBean(Parcel in) {
        this.coverUrl = in.readString();
        this.discount = in.readInt();
        this.formattedGoodsName = in.readString();
        this.gallerys = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsPrice = in.readString();
        this.isDiscount = in.readInt();
        this.isProvideSample = in.readInt();
        this.minOrderNum = in.readInt();
        this.productFeature = in.readString();
        this.productUnit = in.readString();
        this.transaction = in.readString();
        this.updateTime = in.readString();
        this.goodsModel = in.readString();
        this.wholesaleDiscount = in.readInt();
        this.isSellOnCredit = in.readInt();
        this.goodsStock = in.readLong();
        this.eshopName = in.readString();
        this.address = in.readString();
        this.supplierId = in.readLong();

    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prints all 21 fields in declaration order, which differs from the Parcel order for the last
     * seven.
     */
    @Override
    public String toString() {
        return "ProductItemBean{" +
                "coverUrl='" + coverUrl + '\'' +
                ", discount=" + discount +
                ", formattedGoodsName='" + formattedGoodsName + '\'' +
                ", gallerys='" + gallerys + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", isDiscount=" + isDiscount +
                ", isProvideSample=" + isProvideSample +
                ", minOrderNum=" + minOrderNum +
                ", productFeature='" + productFeature + '\'' +
                ", productUnit='" + productUnit + '\'' +
                ", transaction='" + transaction + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", goodsModel='" + goodsModel + '\'' +
                ", eshopName='" + eshopName + '\'' +
                ", address='" + address + '\'' +
                ", supplierId=" + supplierId +
                ", wholesaleDiscount=" + wholesaleDiscount +
                ", isSellOnCredit=" + isSellOnCredit +
                ", goodsStock=" + goodsStock +
                '}';
    }
}
