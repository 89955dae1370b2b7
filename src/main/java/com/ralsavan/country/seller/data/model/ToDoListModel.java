/*
 * Holds one to-do list entry as an adapter item. The entry has a name and a display name, selected
 * and default flags, a type code with its type name, a sort position and a second saved sort
 * value. compareTo orders entries by sortOrder, so a sorted list puts lower values first.
 * writeToParcel and the Parcel constructor flatten and rebuild every declared field plus the
 * inherited position, so an entry can be carried in an Intent or Bundle. Those two methods must
 * keep the same field order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ToDoListModel extends BaseAdapterItem implements Parcelable, Comparable<ToDoListModel> {

    private String name;
    private String displyName;
    private boolean isSelected;
    private boolean isDefault;
    private int type;
    private String typeName;
    private int sortOrder;

    //orderbefore changed value
    private int sortOrderTemp;

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSortOrderTemp() {
        return sortOrderTemp;
    }

    public void setSortOrderTemp(int sortOrderTemp) {
        this.sortOrderTemp = sortOrderTemp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxes the same field that isSelected() reads, so both getters always agree.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Auto-unboxes into the primitive field, so passing null throws NullPointerException.
     * setSelected and the boolean overload write this same field.
     */
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDisplyName() {
        return displyName;
    }

    public void setDisplyName(String displyName) {
        this.displyName = displyName;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public ToDoListModel() {
    }

    @Override
    public String toString() {
        return "ToDoListModel{" +
                "name='" + name + '\'' +
                ", displyName='" + displyName + '\'' +
                ", isSelected=" + isSelected +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", sortOrder=" + sortOrder +
                '}';
    }

    @Override
    public int compareTo(ToDoListModel o) {
        // Returns the difference of the two sortOrder values, which is negative when this entry
        // goes first: sortOrder 3 against 5 gives -2. Entries with equal sortOrder compare as 0,
        // so a TreeSet keeps only one of them.
        return this.sortOrder - o.getSortOrder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.displyName);
        // Each boolean goes out as one byte, 1 or 0, and the constructor reads any non-zero byte
        // back as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.typeName);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.sortOrderTemp);
        // position is inherited from BaseAdapterItem and written last, after sortOrderTemp.
        dest.writeInt(this.position);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel stores no field names,
     * so a write added without its matching read shifts every later value.
     */
    protected ToDoListModel(Parcel in) {
        this.name = in.readString();
        this.displyName = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isDefault = in.readByte() != 0;
        this.type = in.readInt();
        this.typeName = in.readString();
        this.sortOrder = in.readInt();
        this.sortOrderTemp = in.readInt();
        this.position = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild entries from a Parcel, and
     * newArray serves whole arrays.
     */
    public static final Creator<ToDoListModel> CREATOR = new Creator<ToDoListModel>() {
        @Override
        public ToDoListModel createFromParcel(Parcel source) {
            return new ToDoListModel(source);
        }

        @Override
        public ToDoListModel[] newArray(int size) {
            return new ToDoListModel[size];
        }
    };
}
