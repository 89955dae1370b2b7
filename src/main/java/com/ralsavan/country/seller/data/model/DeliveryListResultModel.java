/*
 * Holds one page of a delivery-list response: a status code and message, paging data, per-state
 * counters and the item list, and can be passed as a Parcel. The Parcel constructor and
 * writeToParcel move the fields in one shared order, handing pageInfo to PageInfoModel's own
 * parcel code and each list element to DeliveryListItemBean.CREATOR.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeliveryListResultModel implements Parcelable {
    private int code;
    private PageInfoModel pageInfo;
    /**
     * Counters are stored as given; nothing here checks that they add up to allCount or match the
     * size of dataList.
     */
    private int notReceivedCount;
    private int receivedCount;
    private int allCount;
    private String message;
    private int notDeliveredCount;
    /**
     * Elements rebuilt from a parcel come back without their order and signature list, since
     * DeliveryListItemBean leaves those out of its parcel form.
     */
    private List<DeliveryListItemBean> dataList;

    /**
     * readParcelable needs PageInfoModel's class loader to find that class by the name stored in
     * the parcel; createTypedArrayList returns an ArrayList, or null when a null list was written.
     */
    protected DeliveryListResultModel(Parcel in) {
        code = in.readInt();
        pageInfo = in.readParcelable(PageInfoModel.class.getClassLoader());
        notReceivedCount = in.readInt();
        receivedCount = in.readInt();
        allCount = in.readInt();
        message = in.readString();
        notDeliveredCount = in.readInt();
        dataList = in.createTypedArrayList(DeliveryListItemBean.CREATOR);
    }

    public static final Creator<DeliveryListResultModel> CREATOR = new Creator<DeliveryListResultModel>() {
        @Override
        public DeliveryListResultModel createFromParcel(Parcel in) {
            return new DeliveryListResultModel(in);
        }

        @Override
        public DeliveryListResultModel[] newArray(int size) {
            return new DeliveryListResultModel[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PageInfoModel getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoModel pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getNotReceivedCount() {
        return notReceivedCount;
    }

    public void setNotReceivedCount(int notReceivedCount) {
        this.notReceivedCount = notReceivedCount;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getNotDeliveredCount() {
        return notDeliveredCount;
    }

    public void setNotDeliveredCount(int notDeliveredCount) {
        this.notDeliveredCount = notDeliveredCount;
    }

    public List<DeliveryListItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DeliveryListItemBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records pageInfo's class name before its contents and writeTypedList writes
     * a length first, so either nested value may be null and the reads in the constructor still
     * stay aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(pageInfo, flags);
        dest.writeInt(notReceivedCount);
        dest.writeInt(receivedCount);
        dest.writeInt(allCount);
        dest.writeString(message);
        dest.writeInt(notDeliveredCount);
        dest.writeTypedList(dataList);
    }
}
