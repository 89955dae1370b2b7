/*
 * Holds one page of a delivery-notice response: status code, message, paging data, out, not-out
 * and total counters, and a list of DeliveryListItemBean, and can be passed as a Parcel. It reuses
 * the delivery-list item type and its CREATOR, so the item's parcel rules apply to every element
 * here too.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeliveryNoticesResultModel implements Parcelable {
    private int code;
    private PageInfoModel pageInfo;
    /**
     * Counters are kept as given; nothing here ties them to allCount or to the size of dataList.
     */
    private int notOutCount;
    private int outCount;
    private int allCount;
    private String message;
    private List<DeliveryListItemBean> dataList;

    /**
     * Reads in the order writeToParcel writes: code, pageInfo, the three counters, message, then
     * the typed list; pageInfo is resolved through PageInfoModel's class loader.
     */
    protected DeliveryNoticesResultModel(Parcel in) {
        code = in.readInt();
        pageInfo = in.readParcelable(PageInfoModel.class.getClassLoader());
        notOutCount = in.readInt();
        outCount = in.readInt();
        allCount = in.readInt();
        message = in.readString();
        dataList = in.createTypedArrayList(DeliveryListItemBean.CREATOR);
    }

    public static final Creator<DeliveryNoticesResultModel> CREATOR = new Creator<DeliveryNoticesResultModel>() {
        @Override
        public DeliveryNoticesResultModel createFromParcel(Parcel in) {
            return new DeliveryNoticesResultModel(in);
        }

        @Override
        public DeliveryNoticesResultModel[] newArray(int size) {
            return new DeliveryNoticesResultModel[size];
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

    public int getNotOutCount() {
        return notOutCount;
    }

    public void setNotOutCount(int notOutCount) {
        this.notOutCount = notOutCount;
    }

    public int getOutCount() {
        return outCount;
    }

    public void setOutCount(int outCount) {
        this.outCount = outCount;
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
     * Unlike DeliveryListResultModel there is no notDeliveredCount, so the two result parcels have
     * different layouts and one's parcel does not line up with the other's CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(pageInfo, flags);
        dest.writeInt(notOutCount);
        dest.writeInt(outCount);
        dest.writeInt(allCount);
        dest.writeString(message);
        dest.writeTypedList(dataList);
    }
}
