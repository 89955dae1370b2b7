/*
 * Holds a list answer's page number, page size and total row count, and writes them to and reads
 * them from a Parcel. writeToParcel and the Parcel constructor must keep the same field order, and
 * CREATOR is what Android uses to rebuild the object.
 */
package com.ralsavan.country.seller.framework.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging block of a list result: which page was returned, its size and the total row count. It is
 * Parcelable so a list screen can keep it across recreation.
 */
public class PageInfo implements Parcelable {

    private int pageNo;
    private int pageSize;
    private int totalCount;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public PageInfo() {
    }

    /**
     * Reads the ints in the order writeToParcel wrote them: page number, page size, total. Adding
     * a field means changing both methods the same way, or the values land in the wrong fields.
     */
    protected PageInfo(Parcel in) {
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.totalCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.totalCount);
    }

    /**
     * Android finds this field by name to rebuild a PageInfo and to make arrays of it.
     */
    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel source) {
            return new PageInfo(source);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
}
