/*
 * Holds one page of a product listing result so it can travel in an Android Parcel: per-status
 * counts, a result code and message, start and end times, paging details and the list of products.
 * Values come in through the setters or the no-argument constructor. The object is flattened by
 * writeToParcel and rebuilt through CREATOR and the Parcel constructor. Those two must handle all
 * twelve fields in the same order with matching read and write calls, or every later field is read
 * from the wrong bytes.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductListResultModel implements Parcelable {

    /**
     * onSaleCount : 57
     * noPassCount : 0
     * draftCount : 0
     * view :
     * code : 0
     * applyCount : 1
     * pageInfo : {"view":"","page":1,"rowCount":15,"orderBy":"","pages":5,"session":"","allCount":57}
     * startTime :
     * offShelfCount : 0
     * endTime :
     * message :
     * dataList : []
     */

    private String onSaleCount;
    /**
     * The counts are kept as strings, so a caller doing arithmetic must parse them and deal with
     * null text first.
     */
    private String noPassCount;
    private String draftCount;
    private String view;
    /**
     * This is the only primitive field. It defaults to 0 and is parcelled with writeInt, so unlike
     * the strings it never comes back null.
     */
    private int code;
    private String applyCount;
    private PageInfoModel pageInfo;
    private String startTime;
    private String offShelfCount;
    private String endTime;
    private String message;
    private List<ProductModel> dataList;

    public String getOnSaleCount() {
        return onSaleCount;
    }

    public void setOnSaleCount(String onSaleCount) {
        this.onSaleCount = onSaleCount;
    }

    public String getNoPassCount() {
        return noPassCount;
    }

    public void setNoPassCount(String noPassCount) {
        this.noPassCount = noPassCount;
    }

    public String getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(String draftCount) {
        this.draftCount = draftCount;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public PageInfoModel getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoModel pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOffShelfCount() {
        return offShelfCount;
    }

    public void setOffShelfCount(String offShelfCount) {
        this.offShelfCount = offShelfCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ProductModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProductModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in declaration order. dataList goes last through writeTypedList, which
     * stores each ProductModel through its own writeToParcel and also accepts a null list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.onSaleCount);
        dest.writeString(this.noPassCount);
        dest.writeString(this.draftCount);
        dest.writeString(this.view);
        dest.writeInt(this.code);
        dest.writeString(this.applyCount);
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeString(this.startTime);
        dest.writeString(this.offShelfCount);
        dest.writeString(this.endTime);
        dest.writeString(this.message);
        dest.writeTypedList(this.dataList);
    }

    public ProductListResultModel() {
    }

    protected ProductListResultModel(Parcel in) {
        this.onSaleCount = in.readString();
        this.noPassCount = in.readString();
        this.draftCount = in.readString();
        this.view = in.readString();
        this.code = in.readInt();
        this.applyCount = in.readString();
        // readParcelable needs a class loader that can see PageInfoModel, and a null pageInfo
        // written by writeParcelable comes back as null.
        this.pageInfo = in.readParcelable(PageInfoModel.class.getClassLoader());
        this.startTime = in.readString();
        this.offShelfCount = in.readString();
        this.endTime = in.readString();
        this.message = in.readString();
        // The list is rebuilt with ProductModel's CREATOR. A list that was written as null yields
        // null here, not an empty list.
        this.dataList = in.createTypedArrayList(ProductModel.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling.
     * createFromParcel just hands the Parcel to the protected constructor.
     */
    public static final Creator<ProductListResultModel> CREATOR = new Creator<ProductListResultModel>() {
        @Override
        public ProductListResultModel createFromParcel(Parcel source) {
            return new ProductListResultModel(source);
        }

        @Override
        public ProductListResultModel[] newArray(int size) {
            return new ProductListResultModel[size];
        }
    };
}
