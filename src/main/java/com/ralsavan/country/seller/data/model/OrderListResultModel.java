/*
 * Wraps one order-list response: a message and numeric code, page info, per-status counts and the
 * orders on that page. It is Parcelable, nesting PageInfoModel and OrderListAllStateCountModel
 * through writeParcelable and the orders through a typed list.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderListResultModel implements Parcelable {
    private String message;
    private PageInfoModel page;
    private OrderListAllStateCountModel countMap;
    private int code;
    /**
     * Each element is parceled with OrderListOrderModel's own writeToParcel and CREATOR, including
     * its adapter position.
     */
    private List<OrderListOrderModel> orderList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PageInfoModel getPage() {
        return page;
    }

    public void setPage(PageInfoModel page) {
        this.page = page;
    }

    public OrderListAllStateCountModel getCountMap() {
        return countMap;
    }

    public void setCountMap(OrderListAllStateCountModel countMap) {
        this.countMap = countMap;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<OrderListOrderModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListOrderModel> orderList) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // writeParcelable stores the nested object's class name before its fields, so reading
        // needs a class loader that can find that class; a null value is written as a marker and
        // reads back as null.
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.countMap, flags);
        dest.writeInt(this.code);
        dest.writeTypedList(this.orderList);
    }

    public OrderListResultModel() {
    }

    /**
     * Reads message, page, countMap, code and orders in the same order writeToParcel wrote them.
     */
    protected OrderListResultModel(Parcel in) {
        this.message = in.readString();
        this.page = in.readParcelable(PageInfoModel.class.getClassLoader());
        this.countMap = in.readParcelable(OrderListAllStateCountModel.class.getClassLoader());
        this.code = in.readInt();
        // A null order list was written as -1 and comes back as null rather than an empty list.
        this.orderList = in.createTypedArrayList(OrderListOrderModel.CREATOR);
    }

    public static final Parcelable.Creator<OrderListResultModel> CREATOR = new Parcelable.Creator<OrderListResultModel>() {
        @Override
        public OrderListResultModel createFromParcel(Parcel source) {
            return new OrderListResultModel(source);
        }

        @Override
        public OrderListResultModel[] newArray(int size) {
            return new OrderListResultModel[size];
        }
    };
}
