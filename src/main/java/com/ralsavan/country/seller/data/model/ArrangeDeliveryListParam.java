/*
 * Parcelable query parameters for a paged delivery-notice list: a status filter, a page number, a
 * page size and a supplier user id, all boxed so that each may be null. Parceling writes one
 * presence byte before each field's value, and the Parcel constructor consumes the same sequence
 * in the same order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ArrangeDeliveryListParam implements Parcelable {

    private Integer deliveryNoticeStatus;
    private Integer pageNo;
    private Integer pageSize;
    private Long supplierUserId;

    public ArrangeDeliveryListParam() {
    }

    protected ArrangeDeliveryListParam(Parcel in) {
        // A 0 byte means the field was null and no value follows; any other byte means an int
        // follows.
        if (in.readByte() == 0) {
            deliveryNoticeStatus = null;
        } else {
            deliveryNoticeStatus = in.readInt();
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
            // Read as a long to match writeLong, because this field is a Long rather than an
            // Integer.
            supplierUserId = in.readLong();
        }
    }

    /**
     * Delegates to the Parcel constructor, so that constructor and writeToParcel must agree on the
     * layout.
     */
    public static final Creator<ArrangeDeliveryListParam> CREATOR = new Creator<ArrangeDeliveryListParam>() {
        @Override
        public ArrangeDeliveryListParam createFromParcel(Parcel in) {
            return new ArrangeDeliveryListParam(in);
        }

        @Override
        public ArrangeDeliveryListParam[] newArray(int size) {
            return new ArrangeDeliveryListParam[size];
        }
    };

    public Integer getDeliveryNoticeStatus() {
        return deliveryNoticeStatus;
    }

    public void setDeliveryNoticeStatus(Integer deliveryNoticeStatus) {
        this.deliveryNoticeStatus = deliveryNoticeStatus;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: status null, pageNo 2, pageSize 20 and supplierUserId null write byte 0; then
        // byte 1 and int 2; then byte 1 and int 20; then byte 0.
        if (deliveryNoticeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveryNoticeStatus);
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
        // Unboxing happens only inside the non-null branch, so a null field never throws here.
        if (supplierUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(supplierUserId);
        }
    }
}
