package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.common.types.ToDoListType;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ToDoListTitleModel extends BaseAdapterItem implements Parcelable {
    private ToDoListType toDoListType;

    public ToDoListTitleModel(ToDoListType toDoListType) {
        this.toDoListType = toDoListType;
    }

    public ToDoListType getToDoListType() {
        return toDoListType;
    }

    public void setToDoListType(ToDoListType toDoListType) {
        this.toDoListType = toDoListType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.toDoListType == null ? -1 : this.toDoListType.ordinal());
    }

    public ToDoListTitleModel() {
    }

    protected ToDoListTitleModel(Parcel in) {
        int tmpToDoListType = in.readInt();
        // An ordinal outside the range of values() throws ArrayIndexOutOfBoundsException.
        this.toDoListType = tmpToDoListType == -1 ? null : ToDoListType.values()[tmpToDoListType];
    }

    public static final Creator<ToDoListTitleModel> CREATOR = new Creator<ToDoListTitleModel>() {
        @Override
        public ToDoListTitleModel createFromParcel(Parcel source) {
            return new ToDoListTitleModel(source);
        }

        @Override
        public ToDoListTitleModel[] newArray(int size) {
            return new ToDoListTitleModel[size];
        }
    };
}
