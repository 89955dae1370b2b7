/*
 * Holds eight per-state order counts and carries them across Android Parcels as eight plain ints.
 * Values come in through the setters or the Parcel constructor and go out through the getters or
 * writeToParcel. No field is computed from another, so nothing here keeps allCount in step with
 * the per-state counts.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderListAllStateCountEntity implements Parcelable {

    /**
     * 待付款订单数量
     */
    private int notPaidCount;
    /**
     * 待收货订单数量
     */
    private int notReceivingCount;
    /**
     * 已完成订单数量
     */
    private int completedCount;
    /**
     * 全部订单数量
     */
    private int allCount;
    /**
     * 已取消订单数量
     */
    private int cancelledCount;
    /**
     * 待确认
     */
    private int confirmingCount;
    /**
     * 待发货
     */
    private int notDeliverCount;
    /**
     * 未完成
     */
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

    /**
     * Writes the eight counts as ints, 32 bytes of payload in all, in a fixed order that the
     * Parcel constructor reads back field by field. Changing the order or count on one side only
     * shifts every later value: moving allCount earlier here, for instance, would make the
     * constructor store it in a neighbouring field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.notPaidCount);
        dest.writeInt(this.notReceivingCount);
        dest.writeInt(this.completedCount);
        dest.writeInt(this.allCount);
        dest.writeInt(this.cancelledCount);
        dest.writeInt(this.confirmingCount);
        dest.writeInt(this.notDeliverCount);
        dest.writeInt(this.uncompletedCount);
    }

    /**
     * Leaves every count at 0 until the setters fill them in.
     */
    public OrderListAllStateCountEntity() {
    }

    /**
     * Reads the ints in exactly the order writeToParcel wrote them, and is reached through CREATOR
     * rather than called directly.
     */
    protected OrderListAllStateCountEntity(Parcel in) {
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
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so
     * renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<OrderListAllStateCountEntity> CREATOR = new Creator<OrderListAllStateCountEntity>() {
        @Override
        public OrderListAllStateCountEntity createFromParcel(Parcel source) {
            return new OrderListAllStateCountEntity(source);
        }

        @Override
        public OrderListAllStateCountEntity[] newArray(int size) {
            return new OrderListAllStateCountEntity[size];
        }
    };
}
