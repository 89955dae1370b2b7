/*
 * A list item that pairs a FunctionModel with an int count and the position inherited from
 * BaseAdapterItem. It parcels the nested model, then the count, then the position, and reads them
 * back in that same order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class FunctionListtemModel extends BaseAdapterItem implements Parcelable {
    private int ammount;
    private FunctionModel functionModel;

    public int getAmmount() {
        return ammount;
    }

    public void setAmmount(int ammount) {
        this.ammount = ammount;
    }

    public FunctionModel getFunctionModel() {
        return functionModel;
    }

    public void setFunctionModel(FunctionModel functionModel) {
        this.functionModel = functionModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the model, then the count, then the inherited position. The Parcel constructor
        // below reads in this order. writeParcelable also writes the class name, so a null
        // functionModel comes back as null.
        dest.writeParcelable(this.functionModel, flags);
        dest.writeInt(this.ammount);
        dest.writeInt(this.position);
    }

    public FunctionListtemModel() {
    }

    protected FunctionListtemModel(Parcel in) {
        // Passing FunctionModel's class loader lets the reader resolve the app class by the name
        // that writeParcelable stored.
        this.functionModel = in.readParcelable(FunctionModel.class.getClassLoader());
        this.ammount = in.readInt();
        this.position = in.readInt();
    }

    public static final Creator<FunctionListtemModel> CREATOR = new Creator<FunctionListtemModel>() {
        @Override
        public FunctionListtemModel createFromParcel(Parcel source) {
            return new FunctionListtemModel(source);
        }

        @Override
        public FunctionListtemModel[] newArray(int size) {
            return new FunctionListtemModel[size];
        }
    };
}
