/*
 * Holds the filter and paging values for a product list query as a mutable bean that can be passed
 * between Android components through a Parcel. Supplier id, page number and page size use wrapper
 * types so they can stay null when unset. writeToParcel and the Parcel constructor must agree on
 * field order, because a Parcel keeps no field names.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyProductListParam implements Parcelable {

    /**
     * Not written to the Parcel, so any copy rebuilt through CREATOR has it false whatever the
     * sender had.
     */
    private boolean isRefresh;
    private String view;
    private Long supplierUserId;
    private String productName;
    private String productId;
    private String productModel;
    private String startTime;
    private String endTime;
    private Integer pageNo;
    private Integer pageSize;


    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public Long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(Long supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format. The Parcel constructor below reads the same
        // fields in the same order, and changing one side only would shift values into the wrong
        // fields.
        dest.writeString(this.view);
        // writeValue tags the value with its type and accepts null, so an unset Long survives the
        // round trip. writeLong would fail when unboxing a null here.
        dest.writeValue(this.supplierUserId);
        dest.writeString(this.productName);
        dest.writeString(this.productId);
        dest.writeString(this.productModel);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeValue(this.pageNo);
        dest.writeValue(this.pageSize);
    }

    public MyProductListParam() {
    }

    /**
     * Reads back in writeToParcel's order. The Long and Integer casts hold because writeValue
     * stored exactly those types or null.
     */
    protected MyProductListParam(Parcel in) {
        this.view = in.readString();
        this.supplierUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.productName = in.readString();
        this.productId = in.readString();
        this.productModel = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.pageNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<MyProductListParam> CREATOR = new Parcelable.Creator<MyProductListParam>() {
        @Override
        public MyProductListParam createFromParcel(Parcel source) {
            return new MyProductListParam(source);
        }

        @Override
        public MyProductListParam[] newArray(int size) {
            return new MyProductListParam[size];
        }
    };
}
