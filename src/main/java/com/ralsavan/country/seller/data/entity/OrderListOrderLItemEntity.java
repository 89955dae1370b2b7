/*
 * Models one line item of an order (SKU, goods name, quantity, unit price, measure unit and image
 * reference) as a list adapter item that can also travel in an Android Parcel.
 * OrderListOrderEntity parcels lists of it through writeTypedList and rebuilds them with this
 * class's CREATOR, so this layout is part of that parent's Parcel layout. The write and read sides
 * share one field order that ends with the inherited position field.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class OrderListOrderLItemEntity extends BaseAdapterItem implements Parcelable {

    private long id;
    private String orderCode;
    private long skuId;
    private String skuName;
    private String goodsName;
    /**
     * No line total is stored or computed here; for 3 units at 2.5 each, the product 7.5 would
     * have to be derived from quantity and goodsPrice by the caller.
     */
    private int quantity;
    private double goodsPrice;
    private long goodsId;
    private String measureUnit;
    /**
     * Stored next to goodsName as a separate value and set only through its setter or the Parcel;
     * nothing here derives it from goodsName.
     */
    private String formattedGoodsName;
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

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    /**
     * Leaves fields at 0 or null until setters fill them.
     */
    public OrderListOrderLItemEntity() {
    }

    /**
     * Debug string of every own field; the inherited position is left out.
     */
    @Override
    public String toString() {
        return "OrderListOrderLItemModel{" +
                "id=" + id +
                ", orderCode='" + orderCode + '\'' +
                ", skuId=" + skuId +
                ", skuName='" + skuName + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", quantity=" + quantity +
                ", goodsPrice=" + goodsPrice +
                ", goodsId=" + goodsId +
                ", measureUnit='" + measureUnit + '\'' +
                ", formattedGoodsName='" + formattedGoodsName + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven own fields and then position. The constructor below must read the same
     * types in the same order, because Parcel data carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.goodsImg);
        dest.writeInt(this.position);
    }

    /**
     * Mirrors writeToParcel read for read; when a parent list is rebuilt through CREATOR, this
     * runs once per item in list order.
     */
    protected OrderListOrderLItemEntity(Parcel in) {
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
        this.goodsImg = in.readString();
        // Restores the adapter position inherited from BaseAdapterItem.
        this.position = in.readInt();
    }

    /**
     * Android's Parcel machinery finds this by name, and OrderListOrderEntity passes it directly
     * to createTypedArrayList.
     */
    public static final Creator<OrderListOrderLItemEntity> CREATOR = new Creator<OrderListOrderLItemEntity>() {
        @Override
        public OrderListOrderLItemEntity createFromParcel(Parcel source) {
            return new OrderListOrderLItemEntity(source);
        }

        @Override
        public OrderListOrderLItemEntity[] newArray(int size) {
            return new OrderListOrderLItemEntity[size];
        }
    };
}
