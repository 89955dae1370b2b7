/*
 * Describes one goods line of an order. It holds the ids of the order, goods and SKU and of their
 * snapshots, along with names, quantity, unit price, subtotal, stock and an image string.
 * writeToParcel and the protected Parcel constructor handle these fifteen fields in one identical
 * order, and CREATOR is the entry point the framework uses to rebuild instances. Price and
 * subtotal are separate doubles set independently; nothing here computes one from the other.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailsGoodsEntity implements android.os.Parcelable {

    private long id;
    private String orderCode;
    private long skuId;
    private String skuName;
    private String goodsName;
    private int quantity;
    /**
     * Kept as a double, so it is parcelled with writeDouble and must be read back with readDouble;
     * reading it as an int or long would misalign every later field.
     */
    private double goodsPrice;
    private long goodsId;
    private String measureUnit;
    private String formattedGoodsName;
    private long goodsSnapshotId;
    private long skuSnapshotId;
    /**
     * Stored as given rather than derived from quantity times goodsPrice, so a caller that changes
     * either of those must also update this value.
     */
    private double subtotalAmount;
    private int currGoodsStock;
    private String goodsImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getFormattedGoodsName() {
        return formattedGoodsName;
    }

    public void setFormattedGoodsName(String formattedGoodsName) {
        this.formattedGoodsName = formattedGoodsName;
    }

    public long getGoodsSnapshotId() {
        return goodsSnapshotId;
    }

    public void setGoodsSnapshotId(long goodsSnapshotId) {
        this.goodsSnapshotId = goodsSnapshotId;
    }

    public long getSkuSnapshotId() {
        return skuSnapshotId;
    }

    public void setSkuSnapshotId(long skuSnapshotId) {
        this.skuSnapshotId = skuSnapshotId;
    }

    public double getSubtotalAmount() {
        return subtotalAmount;
    }

    public void setSubtotalAmount(double subtotalAmount) {
        this.subtotalAmount = subtotalAmount;
    }

    public int getCurrGoodsStock() {
        return currGoodsStock;
    }

    public void setCurrGoodsStock(int currGoodsStock) {
        this.currGoodsStock = currGoodsStock;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here is the parcel layout. The Parcel constructor reads in exactly this
        // order, and the long, String, int and double calls must pair up with the matching read
        // calls.
        dest.writeLong(this.id);
        dest.writeString(this.orderCode);
        dest.writeLong(this.skuId);
        dest.writeString(this.skuName);
        dest.writeString(this.goodsName);
        dest.writeInt(this.quantity);
        dest.writeDouble(this.goodsPrice);
        dest.writeLong(this.goodsId);
        dest.writeString(this.measureUnit);
        dest.writeString(this.formattedGoodsName);
        dest.writeLong(this.goodsSnapshotId);
        dest.writeLong(this.skuSnapshotId);
        dest.writeDouble(this.subtotalAmount);
        dest.writeInt(this.currGoodsStock);
        // goodsImg is written last; new fields belong after it in both this method and the Parcel
        // constructor.
        dest.writeString(this.goodsImg);
    }

    /**
     * Fields start at 0, 0.0 or null until setters run.
     */
    public OrderDetailsGoodsEntity() {
    }

    /**
     * Rebuilds an instance by reading the fifteen values back in writeToParcel's order; a String
     * written as null comes back as null.
     */
    protected OrderDetailsGoodsEntity(Parcel in) {
        this.id = in.readLong();
        this.orderCode = in.readString();
        this.skuId = in.readLong();
        this.skuName = in.readString();
        this.goodsName = in.readString();
        this.quantity = in.readInt();
        this.goodsPrice = in.readDouble();
        this.goodsId = in.readLong();
        this.measureUnit = in.readString();
        this.formattedGoodsName = in.readString();
        this.goodsSnapshotId = in.readLong();
        this.skuSnapshotId = in.readLong();
        this.subtotalAmount = in.readDouble();
        this.currGoodsStock = in.readInt();
        this.goodsImg = in.readString();
    }

    /**
     * The framework finds this public static final CREATOR by name when it unparcels the type;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<OrderDetailsGoodsEntity> CREATOR = new Parcelable.Creator<OrderDetailsGoodsEntity>() {
        @Override
        public OrderDetailsGoodsEntity createFromParcel(Parcel source) {
            return new OrderDetailsGoodsEntity(source);
        }

        @Override
        public OrderDetailsGoodsEntity[] newArray(int size) {
            return new OrderDetailsGoodsEntity[size];
        }
    };
}
