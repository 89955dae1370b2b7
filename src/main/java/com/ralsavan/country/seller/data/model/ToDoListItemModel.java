package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ToDoListItemModel extends BaseAdapterItem implements Parcelable {

    private ToDoListModel toDoListModel;

    private int ammount;

    private String todoItemCode;

    public int getAmmount() {
        return ammount;
    }

    public String getTodoItemCode() {
        return todoItemCode;
    }

    public void setTodoItemCode(String todoItemCode) {
        this.todoItemCode = todoItemCode;
    }

    public void setAmmount(int ammount) {
        this.ammount = ammount;
    }

    public ToDoListModel getToDoListModel() {
        return toDoListModel;
    }

    public void setToDoListModel(ToDoListModel toDoListModel) {
        this.toDoListModel = toDoListModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.toDoListModel, flags);
        dest.writeInt(this.ammount);
        // position is inherited from BaseAdapterItem, so it is saved and restored here rather than
        // in a super constructor.
        dest.writeInt(this.position);
        dest.writeString(this.todoItemCode);
    }

    public ToDoListItemModel() {
    }

    protected ToDoListItemModel(Parcel in) {
        this.toDoListModel = in.readParcelable(ToDoListModel.class.getClassLoader());
        this.ammount = in.readInt();
        this.position = in.readInt();
        this.todoItemCode = in.readString();
    }

    public static final Parcelable.Creator<ToDoListItemModel> CREATOR = new Parcelable.Creator<ToDoListItemModel>() {
        @Override
        public ToDoListItemModel createFromParcel(Parcel source) {
            return new ToDoListItemModel(source);
        }

        @Override
        public ToDoListItemModel[] newArray(int size) {
            return new ToDoListItemModel[size];
        }
    };


    @Override
    public String toString() {
        return "ToDoListItemModel{" +
                "toDoListModel=" + toDoListModel.toString() +
                ", ammount=" + ammount +
                '}';
    }
}
