/*
 * Wraps a result code, a message and a list of country sites, and flattens all three into a Parcel
 * so the whole answer can be handed on. code and message live in BaseResultBean and are moved
 * through its getters and setters.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Model of CountrySiteInfoResultEntity.
 */
public class CountrySiteInfoResultModel extends BaseResultBean implements Parcelable {

    private List<CountrySiteInfoModel> dataList;

    public CountrySiteInfoResultModel() {
    }

    public List<CountrySiteInfoModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<CountrySiteInfoModel> dataList) {
        this.dataList = dataList;
    }

    /**
     * Reads the int, then the string, then the list, which is the order writeToParcel writes them.
     * createTypedArrayList uses CountrySiteInfoModel.CREATOR for each element, and a null list
     * written earlier comes back null.
     */
    protected CountrySiteInfoResultModel(Parcel in) {
        setCode(in.readInt());
        setMessage(in.readString());
        this.dataList = in.createTypedArrayList(CountrySiteInfoModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getCode());
        dest.writeString(getMessage());
        dest.writeTypedList(this.dataList);
    }

    public static final Creator<CountrySiteInfoResultModel> CREATOR = new Creator<CountrySiteInfoResultModel>() {
        @Override
        public CountrySiteInfoResultModel createFromParcel(Parcel source) {
            return new CountrySiteInfoResultModel(source);
        }

        @Override
        public CountrySiteInfoResultModel[] newArray(int size) {
            return new CountrySiteInfoResultModel[size];
        }
    };
}
