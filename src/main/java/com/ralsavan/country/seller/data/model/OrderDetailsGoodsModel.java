/*
 * Holds one line of an order: a product with its SKU, snapshot ids, price, quantity and subtotal,
 * plus three extra working values. Every field has a getter and a setter that store or return it
 * unchanged. The eighteen fields, including the working values, are written to and read from a
 * Parcel in one shared order, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailsGoodsModel implements Parcelable {
    private long id;
    private String orderCode;
    private long skuId;
    private String skuName;
    private String goodsName;
    private int quantity;
    /**
     * The price and the subtotal are doubles stored as given. No method here computes
     * subtotalAmount from quantity and goodsPrice, so a caller that changes one must update the
     * other itself.
     */
    private double goodsPrice;
    private long goodsId;
    private String measureUnit;
    private String formattedGoodsName;
    private long goodsSnapshotId;
    private long skuSnapshotId;
    private double subtotalAmount;
    /**
     * Stock is stored as an int snapshot and is not checked against quantity anywhere in this
     * class.
     */
    private int currGoodsStock;
    private String goodsImg;
    /**
     * quantityTemp, reduce and subtotalAmountTemp sit beside quantity and subtotalAmount without
     * replacing them. Because they are parceled too, values set on them survive passing the object
     * between components.
     */
    private int quantityTemp;
    /**
     * The initializer matters only for the no-arg constructor; the Parcel constructor overwrites
     * reduce with the value that was written.
     */
    private int reduce = 0;
    private double subtotalAmountTemp;

    public int getQuantityTemp() {
        return quantityTemp;
    }

    public void setQuantityTemp(int quantityTemp) {
        this.quantityTemp = quantityTemp;
    }

    public int getReduce() {
        return reduce;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
    }

    public double getSubtotalAmountTemp() {
        return subtotalAmountTemp;
    }

    public void setSubtotalAmountTemp(double subtotalAmountTemp) {
        this.subtotalAmountTemp = subtotalAmountTemp;
    }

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

    /**
     * Leaves numbers at 0, except reduce, which is also 0 through its initializer, and leaves
     * strings null.
     */
    public OrderDetailsGoodsModel() {
    }

    /**
     * Reads the eighteen values in the exact order writeToParcel wrote them. Reading a long where
     * a double was written would return garbage and shift every following field.
     */
    protected OrderDetailsGoodsModel(Parcel in) {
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
        // The three working values are read last, so new parceled fields go after
        // subtotalAmountTemp on both sides.
        this.quantityTemp = in.readInt();
        this.reduce = in.readInt();
        this.subtotalAmountTemp = in.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written, which holds because only primitives and strings
        // go into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor above one for one; null strings are allowed by
        // writeString and come back as null.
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
        dest.writeString(this.goodsImg);
        dest.writeInt(this.quantityTemp);
        dest.writeInt(this.reduce);
        dest.writeDouble(this.subtotalAmountTemp);
    }

    /**
     * The framework finds this instance through its exact name CREATOR and calls createFromParcel
     * with a Parcel positioned at the first written field.
     */
    public static final Creator<OrderDetailsGoodsModel> CREATOR = new Creator<OrderDetailsGoodsModel>() {
        @Override
        public OrderDetailsGoodsModel createFromParcel(Parcel source) {
            return new OrderDetailsGoodsModel(source);
        }

        @Override
        public OrderDetailsGoodsModel[] newArray(int size) {
            // The array holds nulls of the requested size until the framework fills it.
            return new OrderDetailsGoodsModel[size];
        }
    };
}
