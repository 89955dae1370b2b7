/*
 * Collects the optional filters and paging values for a delivery-list query and can travel inside
 * a Parcel. Every field is boxed so that null marks a value the caller did not set; the
 * no-argument constructor leaves all five null and setters fill in what is wanted. The parcel form
 * writes, per field in declaration order, a presence byte followed by the value only when present,
 * and the Parcel constructor reads it back the same way.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryListParam implements Parcelable {
    private Integer receiveStatus;
    private Integer takeStatus;
    private Integer pageNo;
    private Integer pageSize;
    private Long supplierUserId;

    public DeliveryListParam() {
    }

    /**
     * Byte 0 means the field was null and no value follows; any other byte means an int, or a long
     * for supplierUserId, comes next. For example pageNo = 2 is read back from the bytes written
     * as 1 then 2, while a null pageSize consumes only its 0 marker.
     */
    protected DeliveryListParam(Parcel in) {
        if (in.readByte() == 0) {
            receiveStatus = null;
        } else {
            receiveStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            takeStatus = null;
        } else {
            takeStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            pageNo = null;
        } else {
            pageNo = in.readInt();
        }
        if (in.readByte() == 0) {
            pageSize = null;
        } else {
            pageSize = in.readInt();
        }
        if (in.readByte() == 0) {
            supplierUserId = null;
        } else {
            supplierUserId = in.readLong();
        }
    }

    public static final Creator<DeliveryListParam> CREATOR = new Creator<DeliveryListParam>() {
        @Override
        public DeliveryListParam createFromParcel(Parcel in) {
            return new DeliveryListParam(in);
        }

        @Override
        public DeliveryListParam[] newArray(int size) {
            return new DeliveryListParam[size];
        }
    };

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public Integer getTakeStatus() {
        return takeStatus;
    }

    public void setTakeStatus(Integer takeStatus) {
        this.takeStatus = takeStatus;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(Long supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unboxing happens only in the non-null branches, so a null field never throws here; the field
     * order must stay identical to the constructor's reads or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (receiveStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(receiveStatus);
        }
        if (takeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(takeStatus);
        }
        if (pageNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pageNo);
        }
        if (pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pageSize);
        }
        if (supplierUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(supplierUserId);
        }
    }
}
