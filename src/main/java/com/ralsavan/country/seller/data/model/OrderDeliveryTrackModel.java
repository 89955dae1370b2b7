/*
 * Holds an order id with two time strings and can be written to and rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must handle the long and the two strings in the same
 * order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When the buyer confirmed and received the goods of an order.
 */
public class OrderDeliveryTrackModel implements Parcelable {

    /**
     * A primitive long, so an unset id reads 0.
     */
    private long orderId;
    /**
     * Times are stored as text, not parsed; a null time survives the Parcel round trip as null.
     */
    private String confirmedTime;
    private String receivedTime;

    public OrderDeliveryTrackModel() {
    }

    /**
     * Mirrors writeToParcel: orderId, then confirmedTime, then receivedTime. Because both times
     * are strings, swapping the two string reads would silently exchange them.
     */
    protected OrderDeliveryTrackModel(Parcel in) {
        this.orderId = in.readLong();
        this.confirmedTime = in.readString();
        this.receivedTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderId);
        dest.writeString(this.confirmedTime);
        dest.writeString(this.receivedTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderDeliveryTrackModel> CREATOR = new Creator<OrderDeliveryTrackModel>() {
        @Override
        public OrderDeliveryTrackModel createFromParcel(Parcel source) {
            return new OrderDeliveryTrackModel(source);
        }

        @Override
        public OrderDeliveryTrackModel[] newArray(int size) {
            return new OrderDeliveryTrackModel[size];
        }
    };

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getConfirmedTime() {
        return confirmedTime;
    }

    public void setConfirmedTime(String confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

}
