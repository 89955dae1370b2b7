/*
 * Holds a result code, a message and a list of CategoryModel. It implements Parcelable so the
 * whole result can be flattened into an Android Parcel and rebuilt, for example to pass between
 * components. writeToParcel and the protected Parcel constructor must handle the fields in the
 * same order: code, message, then list.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The categories under one parent, as category/categorysByParentId answers.
 */
public class CategoryListResultModel implements Parcelable {

    private int code;
    private String message;
    private List<CategoryModel> categoryList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CategoryModel> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryModel> categoryList) {
        this.categoryList = categoryList;
    }

    public CategoryListResultModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeTypedList writes each entry through CategoryModel's own writeToParcel. A null list
        // is recorded as null, and createTypedArrayList gives null back.
        dest.writeTypedList(this.categoryList);
    }

    protected CategoryListResultModel(Parcel in) {
        // Reads back in exactly the order written. Adding a field means adding it at the same spot
        // in both methods, or every later read takes the wrong bytes.
        this.code = in.readInt();
        this.message = in.readString();
        this.categoryList = in.createTypedArrayList(CategoryModel.CREATOR);
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding an instance from a Parcel, so
     * it must stay public, static and final under this name.
     */
    public static final Creator<CategoryListResultModel> CREATOR = new Creator<CategoryListResultModel>() {
        @Override
        public CategoryListResultModel createFromParcel(Parcel source) {
            return new CategoryListResultModel(source);
        }

        @Override
        public CategoryListResultModel[] newArray(int size) {
            return new CategoryListResultModel[size];
        }
    };
}
