/*
 * Holds a list of RegionInfoModel entries, an isFromDB flag and the inherited code and message,
 * and can be sent as a Parcel. writeToParcel writes the list, the flag, the code and the message
 * in that order. The Parcel constructor reads them back in the same order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

public class RegionInfoSubListResultModel extends BaseResultBean implements Parcelable {

    private List<RegionInfoModel> dataList;

    public Boolean getFromDB() {
        return isFromDB;
    }

    public void setFromDB(Boolean fromDB) {
        isFromDB = fromDB;
    }

    /**
     * Public field that sits beside its getter and setter, so it can be changed directly; as a
     * boxed Boolean, null is valid, and writeValue and readValue preserve it.
     */
    public Boolean isFromDB;

    public List<RegionInfoModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<RegionInfoModel> dataList) {
        this.dataList = dataList;
    }

    public RegionInfoSubListResultModel(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through RegionInfoModel.writeToParcel and
        // createTypedArrayList rebuilds them with RegionInfoModel.CREATOR; a null list comes back
        // as null.
        dest.writeTypedList(this.dataList);
        dest.writeValue(this.isFromDB);
        // code and message are not declared in this class, so they are inherited from
        // BaseResultBean.
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    protected RegionInfoSubListResultModel(Parcel in) {
        this.dataList = in.createTypedArrayList(RegionInfoModel.CREATOR);
        this.isFromDB = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.code = in.readInt();
        this.message = in.readString();
    }

    public static final Creator<RegionInfoSubListResultModel> CREATOR = new Creator<RegionInfoSubListResultModel>() {
        @Override
        public RegionInfoSubListResultModel createFromParcel(Parcel source) {
            return new RegionInfoSubListResultModel(source);
        }

        @Override
        public RegionInfoSubListResultModel[] newArray(int size) {
            return new RegionInfoSubListResultModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
