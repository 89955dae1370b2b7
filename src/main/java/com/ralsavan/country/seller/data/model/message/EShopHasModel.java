/*
 * Carries a code, a message and a hasCreated flag, and can be passed through an Android Parcel.
 * writeToParcel writes an int, a string, then a byte for the flag, and the Parcel constructor
 * reads them back in that same order. Adding or reordering a field must therefore change both
 * together. CREATOR builds instances from a Parcel through that constructor.
 */
package com.ralsavan.country.seller.data.model.message;

import android.os.Parcel;
import android.os.Parcelable;

public class EShopHasModel implements Parcelable{

    protected int code;
    protected String message;
    protected boolean hasCreated;

    @Override
    public String toString() {
        return "EShopHasModel{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", hasCreated=" + hasCreated +
                '}';
    }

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

    public boolean isHasCreated() {
        return hasCreated;
    }

    public void setHasCreated(boolean hasCreated) {
        this.hasCreated = hasCreated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // The flag is stored as 1 or 0, and on reading any nonzero byte becomes true.
        dest.writeByte(this.hasCreated ? (byte) 1 : (byte) 0);
    }

    public EShopHasModel() {
    }

    protected EShopHasModel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.hasCreated = in.readByte() != 0;
    }

    public static final Creator<EShopHasModel> CREATOR = new Creator<EShopHasModel>() {
        @Override
        public EShopHasModel createFromParcel(Parcel source) {
            return new EShopHasModel(source);
        }

        @Override
        public EShopHasModel[] newArray(int size) {
            return new EShopHasModel[size];
        }
    };
}
