/*
 * Wraps one order-list response (a message and an int code, page info, the per-state counts and
 * the list of orders) and carries it across an Android Parcel. Nested objects are written in two
 * ways. page and countMap go through writeParcelable, which records each object's class name and
 * is read back with that class's loader. orderList goes through writeTypedList, which relies on
 * OrderListOrderEntity.CREATOR on the read side.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderListResultEntity implements Parcelable {

    private String message;
    private PageInfoEntity page;
    private OrderListAllStateCountEntity countMap;
    private int code;
    private List<OrderListOrderEntity> orderList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PageInfoEntity getPage() {
        return page;
    }

    public void setPage(PageInfoEntity page) {
        this.page = page;
    }

    public OrderListAllStateCountEntity getCountMap() {
        return countMap;
    }

    public void setCountMap(OrderListAllStateCountEntity countMap) {
        this.countMap = countMap;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<OrderListOrderEntity> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListOrderEntity> orderList) {
        this.orderList = orderList;
    }

    @Override
    public String toString() {
        return "OrderListResultModel{" +
                "message='" + message + '\'' +
                ", page=" + page +
                ", countMap=" + countMap +
                ", code=" + code +
                ", orderList=" + orderList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor. writeParcelable accepts null for page or
     * countMap, and the read side then returns null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.countMap, flags);
        dest.writeInt(this.code);
        dest.writeTypedList(this.orderList);
    }

    public OrderListResultEntity() {
    }

    protected OrderListResultEntity(Parcel in) {
        this.message = in.readString();
        // readParcelable needs a class loader that can find the recorded class; passing the
        // entity's own loader avoids the framework default, which cannot see app classes.
        this.page = in.readParcelable(PageInfoEntity.class.getClassLoader());
        this.countMap = in.readParcelable(OrderListAllStateCountEntity.class.getClassLoader());
        this.code = in.readInt();
        this.orderList = in.createTypedArrayList(OrderListOrderEntity.CREATOR);
    }

    public static final Creator<OrderListResultEntity> CREATOR = new Creator<OrderListResultEntity>() {
        @Override
        public OrderListResultEntity createFromParcel(Parcel source) {
            return new OrderListResultEntity(source);
        }

        @Override
        public OrderListResultEntity[] newArray(int size) {
            return new OrderListResultEntity[size];
        }
    };
}
