/*
 * Holds eight int counters for orders by state: not paid, not receiving, completed, all,
 * cancelled, confirming, not delivered and uncompleted. It stores them as given. It implements
 * Parcelable by writing them in declaration order and reading them back in the same order through
 * CREATOR.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单列表所有状态数量
 */
public class OrderListAllStateCountModel implements Parcelable {
    /**
     * Every counter starts at 0, which is what the getters return before anything is set.
     */
    private int notPaidCount;
    private int notReceivingCount;
    private int completedCount;
    /**
     * allCount is stored on its own; nothing here sums the other counters or checks that they add
     * up to it.
     */
    private int allCount;
    private int cancelledCount;
    private int confirmingCount;
    private int notDeliverCount;
    private int uncompletedCount;

    public int getNotPaidCount() {
        return notPaidCount;
    }

    public void setNotPaidCount(int notPaidCount) {
        this.notPaidCount = notPaidCount;
    }

    public int getNotReceivingCount() {
        return notReceivingCount;
    }

    public void setNotReceivingCount(int notReceivingCount) {
        this.notReceivingCount = notReceivingCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getCancelledCount() {
        return cancelledCount;
    }

    public void setCancelledCount(int cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public int getConfirmingCount() {
        return confirmingCount;
    }

    public void setConfirmingCount(int confirmingCount) {
        this.confirmingCount = confirmingCount;
    }

    public int getNotDeliverCount() {
        return notDeliverCount;
    }

    public void setNotDeliverCount(int notDeliverCount) {
        this.notDeliverCount = notDeliverCount;
    }

    public int getUncompletedCount() {
        return uncompletedCount;
    }

    public void setUncompletedCount(int uncompletedCount) {
        this.uncompletedCount = uncompletedCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must stay in step with the reads in the Parcel constructor. All eight are
        // ints, so a swapped pair would still read without error but put each count in the wrong
        // field.
        dest.writeInt(this.notPaidCount);
        dest.writeInt(this.notReceivingCount);
        dest.writeInt(this.completedCount);
        dest.writeInt(this.allCount);
        dest.writeInt(this.cancelledCount);
        dest.writeInt(this.confirmingCount);
        dest.writeInt(this.notDeliverCount);
        dest.writeInt(this.uncompletedCount);
    }

    public OrderListAllStateCountModel() {
    }

    protected OrderListAllStateCountModel(Parcel in) {
        // Reads in the same order as writeToParcel: notPaid, notReceiving, completed, all,
        // cancelled, confirming, notDeliver, uncompleted.
        this.notPaidCount = in.readInt();
        this.notReceivingCount = in.readInt();
        this.completedCount = in.readInt();
        this.allCount = in.readInt();
        this.cancelledCount = in.readInt();
        this.confirmingCount = in.readInt();
        this.notDeliverCount = in.readInt();
        this.uncompletedCount = in.readInt();
    }

    /**
     * Android uses this creator to rebuild the counters from a parcel; newArray only allocates the
     * array.
     */
    public static final Parcelable.Creator<OrderListAllStateCountModel> CREATOR = new Parcelable.Creator<OrderListAllStateCountModel>() {
        @Override
        public OrderListAllStateCountModel createFromParcel(Parcel source) {
            return new OrderListAllStateCountModel(source);
        }

        @Override
        public OrderListAllStateCountModel[] newArray(int size) {
            return new OrderListAllStateCountModel[size];
        }
    };
}
