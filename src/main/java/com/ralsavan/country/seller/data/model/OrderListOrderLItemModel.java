/*
 * Holds one goods line of an order: ids, order code, SKU and goods names, quantity, price, unit, a
 * formatted name and an image string. It extends BaseAdapterItem and passes that parent's position
 * field through Parcelable together with its own fields. All of them are written in a fixed order
 * that the Parcel constructor reads back in the same order. Besides that it only stores values and
 * prints them in toString.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class OrderListOrderLItemModel extends BaseAdapterItem implements Parcelable {

    private long id;
    private String orderCode;
    private long skuId;
    private String skuName;
    private String goodsName;
    private int quantity;
    /**
     * goodsPrice is a double and quantity an int; no line total is computed here.
     */
    private double goodsPrice;
    private long goodsId;
    private String measureUnit;
    /**
     * Set by callers; nothing here builds it from goodsName, skuName or measureUnit.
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
     * Calls the BaseAdapterItem constructor explicitly, and the fields of this class stay at their
     * defaults until set.
     */
    public OrderListOrderLItemModel() {
        super();
    }

    @Override
    public String toString() {
        // Prints the eleven fields declared in this class; the inherited position is not included.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order and the read order in the Parcel constructor must stay the same; a
        // string read where a long was written would corrupt every later field.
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
        // position is an int field inherited from BaseAdapterItem; writing it last carries the
        // parent's state along with the item.
        dest.writeInt(this.position);
    }

    /**
     * Calls super() first, then restores the fields in writeToParcel order, and last overwrites
     * position with the value read from the parcel.
     */
    protected OrderListOrderLItemModel(Parcel in) {
        super();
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
        this.position = in.readInt();
    }

    /**
     * Android rebuilds items through this creator; createFromParcel delegates to the protected
     * Parcel constructor and newArray only allocates the array.
     */
    public static final Parcelable.Creator<OrderListOrderLItemModel> CREATOR = new Parcelable.Creator<OrderListOrderLItemModel>() {
        @Override
        public OrderListOrderLItemModel createFromParcel(Parcel source) {
            return new OrderListOrderLItemModel(source);
        }

        @Override
        public OrderListOrderLItemModel[] newArray(int size) {
            return new OrderListOrderLItemModel[size];
        }
    };

}
