/*
 * A section-title item for a function list that holds one FunctionListType plus the inherited
 * adapter position. The enum travels through the Parcel as its ordinal, and -1 stands for null.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.common.types.FunctionListType;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class FunctionTitleModel extends BaseAdapterItem implements Parcelable {

    private FunctionListType functionListType;

    /**
     * There is no no-argument constructor, so callers must always supply a type, although null is
     * accepted.
     */
    public FunctionTitleModel(FunctionListType functionListType) {
        this.functionListType = functionListType;
    }

    public FunctionListType getFunctionListType() {
        return functionListType;
    }

    public void setFunctionListType(FunctionListType functionListType) {
        this.functionListType = functionListType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum goes into the Parcel as its ordinal. For example, the third declared constant
        // is written as 2 and read back through values()[2]. Null is written as -1. Because
        // ordinals follow declaration order, both sides must use the same enum declaration.
        dest.writeInt(this.functionListType == null ? -1 : this.functionListType.ordinal());
        dest.writeInt(this.position);
    }

    protected FunctionTitleModel(Parcel in) {
        int tmpFunctionListType = in.readInt();
        // -1 restores null. Any other value indexes values() directly, so a number outside
        // 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        this.functionListType = tmpFunctionListType == -1 ? null : FunctionListType.values()[tmpFunctionListType];
        this.position = in.readInt();
    }

    public static final Creator<FunctionTitleModel> CREATOR = new Creator<FunctionTitleModel>() {
        @Override
        public FunctionTitleModel createFromParcel(Parcel source) {
            return new FunctionTitleModel(source);
        }

        @Override
        public FunctionTitleModel[] newArray(int size) {
            return new FunctionTitleModel[size];
        }
    };
}
