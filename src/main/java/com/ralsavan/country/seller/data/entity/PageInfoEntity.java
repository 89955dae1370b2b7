/*
 * Describes where a list answer stands in paging (current page number, page size, next page number
 * and whether more pages exist). It lets Android pass this in a Parcel, writing and reading the
 * four values in the same order.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging data of a list answer (mapped field by field to PageInfoModel).
 */
public class PageInfoEntity implements Parcelable {

    private int pageNo;
    private int pageSize;
    private int nextPage;
    private boolean hasNextPage;

    public PageInfoEntity() {
    }

    protected PageInfoEntity(Parcel in) {
        // The read order must mirror writeToParcel: three ints, then the flag.
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.nextPage = in.readInt();
        // The flag travels as one byte and any nonzero byte reads as true, so a written 1 comes
        // back true and a written 0 comes back false.
        this.hasNextPage = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.nextPage);
        // No boolean is written to the Parcel here; true is written as byte 1 and false as 0, and
        // the constructor turns them back.
        dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PageInfoEntity> CREATOR = new Creator<PageInfoEntity>() {
        @Override
        public PageInfoEntity createFromParcel(Parcel source) {
            return new PageInfoEntity(source);
        }

        @Override
        public PageInfoEntity[] newArray(int size) {
            return new PageInfoEntity[size];
        }
    };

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

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
