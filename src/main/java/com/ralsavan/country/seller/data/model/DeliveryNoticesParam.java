/*
 * Collects the optional stock-out filter and paging values for a delivery-notice query, in the
 * same shape as DeliveryListParam but without its receive and take filters. Fields are boxed with
 * null meaning unset, and the parcel form stores a presence byte per field in declaration order,
 * followed by the value only when the field is set.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryNoticesParam implements Parcelable {

    private Integer stockOutStatus;
    private Integer pageNo;
    private Integer pageSize;
    private Long supplierUserId;

    /**
     * Leaves all four fields null; callers set only the ones the query needs.
     */
    public DeliveryNoticesParam() {
    }

    /**
     * A 0 marker restores null and reads nothing more for that field; otherwise an int follows, or
     * a long for supplierUserId. A stockOutStatus set to 1 thus occupies a marker byte 1 followed
     * by the int 1.
     */
    protected DeliveryNoticesParam(Parcel in) {
        if (in.readByte() == 0) {
            stockOutStatus = null;
        } else {
            stockOutStatus = in.readInt();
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

    public static final Creator<DeliveryNoticesParam> CREATOR = new Creator<DeliveryNoticesParam>() {
        @Override
        public DeliveryNoticesParam createFromParcel(Parcel in) {
            return new DeliveryNoticesParam(in);
        }

        @Override
        public DeliveryNoticesParam[] newArray(int size) {
            return new DeliveryNoticesParam[size];
        }
    };

    public Integer getStockOutStatus() {
        return stockOutStatus;
    }

    public void setStockOutStatus(Integer stockOutStatus) {
        this.stockOutStatus = stockOutStatus;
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
     * Must write the fields in the same order the constructor reads them; each value is unboxed
     * only after its null check.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (stockOutStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stockOutStatus);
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
