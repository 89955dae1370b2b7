/*
 * Models one order-status category, with its count and selection flag, as an adapter item that can
 * be sorted and sent through a Parcel. Two orderings are offered: compareTo sorts ascending by the
 * status type's position, while compare, used as a Comparator, sorts descending. Both dereference
 * statusType on each side, so it must be set before sorting. The Parcel form stores the status as
 * its enum ordinal, with -1 for null, followed by count, the selection byte and the inherited
 * position.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.Comparator;

public class OrderCatModel extends BaseAdapterItem implements Parcelable, Comparator<OrderCatModel>, Comparable<OrderCatModel> {
    private OrderStatusType statusType;
    private int count;
    private boolean isSelected;

    public OrderCatModel() {
    }

    public OrderStatusType getStatusType() {
        return statusType;
    }

    public void setStatusType(OrderStatusType statusType) {
        this.statusType = statusType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "OrderCatModel{" +
                "statusType=" + statusType +
                ", count=" + count +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Descending order by status position.
     */
    @Override
    public int compare(OrderCatModel lhs, OrderCatModel rhs) {
        // Subtracts positions with the operands swapped: lhs at 1 and rhs at 3 gives 2, so lhs
        // sorts after rhs and the higher position comes first.
        return rhs.getStatusType().getPosition() - lhs.getStatusType().getPosition();
    }


    @Override
    public int compareTo(OrderCatModel another) {
        // Ascending: this at 1 and another at 3 gives -2, so this sorts first.
        return this.getStatusType().getPosition() - another.getStatusType().getPosition();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // On read the ordinal indexes OrderStatusType.values(), so both sides need the same enum
        // constant order.
        dest.writeInt(this.statusType == null ? -1 : this.statusType.ordinal());
        dest.writeInt(this.count);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // position is not declared here and comes from BaseAdapterItem. It is written last and
        // read last.
        dest.writeInt(this.position);
    }

    protected OrderCatModel(Parcel in) {
        int tmpStatusType = in.readInt();
        // -1 restores null. Any other value picks a constant by ordinal, for example 2 yields the
        // third constant.
        this.statusType = tmpStatusType == -1 ? null : OrderStatusType.values()[tmpStatusType];
        this.count = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.position = in.readInt();
    }

    public static final Creator<OrderCatModel> CREATOR = new Creator<OrderCatModel>() {
        @Override
        public OrderCatModel createFromParcel(Parcel source) {
            return new OrderCatModel(source);
        }

        @Override
        public OrderCatModel[] newArray(int size) {
            return new OrderCatModel[size];
        }
    };
}
