/*
 * Wraps a category search result as a message, an int code and a list of SearchCategoryModel
 * items, and lets the whole result cross a Parcel. writeToParcel writes the message, the list and
 * the code in that order, and the Parcel constructor reads them back in the same order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 类目数据 结果实体
 */

public class SearchCategoryResultModel implements Parcelable {

    private String message;
    private int code;
    private List<SearchCategoryModel> dataList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SearchCategoryModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<SearchCategoryModel> dataList) {
        this.dataList = dataList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // writeTypedList writes each element with its own writeToParcel and marks a null list, so
        // the read side rebuilds null instead of an empty list.
        dest.writeTypedList(this.dataList);
        dest.writeInt(this.code);
    }

    public SearchCategoryResultModel() {
    }

    protected SearchCategoryResultModel(Parcel in) {
        this.message = in.readString();
        // Items are rebuilt through SearchCategoryModel.CREATOR, so each keeps its ids, nine names
        // and position.
        this.dataList = in.createTypedArrayList(SearchCategoryModel.CREATOR);
        this.code = in.readInt();
    }

    public static final Creator<SearchCategoryResultModel> CREATOR = new Creator<SearchCategoryResultModel>() {
        @Override
        public SearchCategoryResultModel createFromParcel(Parcel source) {
            return new SearchCategoryResultModel(source);
        }

        @Override
        public SearchCategoryResultModel[] newArray(int size) {
            return new SearchCategoryResultModel[size];
        }
    };
}
