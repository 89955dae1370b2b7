/*
 * Keeps a list's page number, page size, next page and hasNextPage flag, and makes them Parcelable
 * so they can travel between components. The Parcel constructor and writeToParcel handle the four
 * fields in one fixed order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging state of a list: the page asked for, its size, the page to ask for next and whether the
 * server has more rows.
 */
public class PageInfoModel implements Parcelable {
    private int pageNo;
    private int pageSize;
    /**
     * Stored as given. Nothing here computes it from pageNo, so with pageNo 2 it stays 0 until
     * setNextPage is called.
     */
    private int nextPage;
    private boolean hasNextPage;

    public PageInfoModel() {
    }

    protected PageInfoModel(Parcel in) {
        pageNo = in.readInt();
        pageSize = in.readInt();
        nextPage = in.readInt();
        // The boolean travels as a byte, written as 1 for true and 0 for false. On reading, any
        // nonzero byte becomes true.
        hasNextPage = in.readByte() != 0;
    }

    public static final Creator<PageInfoModel> CREATOR = new Creator<PageInfoModel>() {
        @Override
        public PageInfoModel createFromParcel(Parcel in) {
            return new PageInfoModel(in);
        }

        @Override
        public PageInfoModel[] newArray(int size) {
            return new PageInfoModel[size];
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints must be written in the order the Parcel constructor reads them: pageNo,
        // then pageSize, then nextPage.
        dest.writeInt(pageNo);
        dest.writeInt(pageSize);
        dest.writeInt(nextPage);
        // Must stay last to match the read order in the Parcel constructor.
        dest.writeByte((byte) (hasNextPage ? 1 : 0));
    }
}
