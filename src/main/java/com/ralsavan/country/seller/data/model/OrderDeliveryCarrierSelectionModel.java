/*
 * Supplies the fixed carrier-type choices for a delivery form and lets a single choice be passed
 * through a Parcel. createDefaultListData returns four entries whose position equals their list
 * index: a "Please Select" placeholder at 0, then three carrier options at 1 to 3. toString
 * returns the name, so an entry shows its label wherever its string form is used.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderDeliveryCarrierSelectionModel implements Parcelable {

    /**
     * position : 0
     * carrierSelectionName : Please Select
     */

    private int position;
    private String carrierSelectionName;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCarrierSelectionName() {
        return carrierSelectionName;
    }

    public void setCarrierSelectionName(String carrierSelectionName) {
        this.carrierSelectionName = carrierSelectionName;
    }

    @Override
    public String toString() {
        return carrierSelectionName;
    }

    /**
     * Creates new objects and a new list on each call, so a caller can change its copy without
     * affecting other callers. Picking "Other" from the result gives index and position 3.
     */
    public static List<OrderDeliveryCarrierSelectionModel> createDefaultListData() {
        List<OrderDeliveryCarrierSelectionModel> list = new ArrayList<>();
        OrderDeliveryCarrierSelectionModel selectionBean = new OrderDeliveryCarrierSelectionModel();
        selectionBean.setPosition(0);
        selectionBean.setCarrierSelectionName("Please Select");
        list.add(selectionBean);

        selectionBean = new OrderDeliveryCarrierSelectionModel();
        selectionBean.setPosition(1);
        selectionBean.setCarrierSelectionName("Inner Deliveryman");
        list.add(selectionBean);

        selectionBean = new OrderDeliveryCarrierSelectionModel();
        selectionBean.setPosition(2);
        selectionBean.setCarrierSelectionName("Ralsavan Logistics Partner");
        list.add(selectionBean);

        selectionBean = new OrderDeliveryCarrierSelectionModel();
        selectionBean.setPosition(3);
        selectionBean.setCarrierSelectionName("Other");
        list.add(selectionBean);

        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads position first and the name second, matching this order.
        dest.writeInt(this.position);
        dest.writeString(this.carrierSelectionName);
    }

    public OrderDeliveryCarrierSelectionModel() {
    }

    protected OrderDeliveryCarrierSelectionModel(Parcel in) {
        this.position = in.readInt();
        this.carrierSelectionName = in.readString();
    }

    /**
     * Lets Android recreate a choice from a Parcel through the protected constructor. newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<OrderDeliveryCarrierSelectionModel> CREATOR = new Parcelable.Creator<OrderDeliveryCarrierSelectionModel>() {
        @Override
        public OrderDeliveryCarrierSelectionModel createFromParcel(Parcel source) {
            return new OrderDeliveryCarrierSelectionModel(source);
        }

        @Override
        public OrderDeliveryCarrierSelectionModel[] newArray(int size) {
            return new OrderDeliveryCarrierSelectionModel[size];
        }
    };
}
