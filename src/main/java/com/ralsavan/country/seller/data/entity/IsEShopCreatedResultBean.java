/*
 * Carries a yes/no result for whether a shop exists, together with the code and message inherited
 * from BaseResultBean, and makes it Parcelable so it can travel in Android Intents and Bundles.
 * writeToParcel and the Parcel constructor must handle hasCreated, code and message in the same
 * order and with matching types.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

public class IsEShopCreatedResultBean extends BaseResultBean implements Parcelable {


    /**
     * hasCreated : true
     * code : 0
     * message : error.request.success
     */

    private Boolean hasCreated;

    public Boolean getHasCreated() {
        return hasCreated;
    }

    public void setHasCreated(Boolean hasCreated) {
        this.hasCreated = hasCreated;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null Boolean round-trips as null;
        // readValue in the constructor reverses it.
        dest.writeValue(this.hasCreated);
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    public IsEShopCreatedResultBean() {
    }

    protected IsEShopCreatedResultBean(Parcel in) {
        this.hasCreated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.code = in.readInt();
        this.message = in.readString();
    }

    public static final Creator<IsEShopCreatedResultBean> CREATOR = new Creator<IsEShopCreatedResultBean>() {
        @Override
        public IsEShopCreatedResultBean createFromParcel(Parcel source) {
            return new IsEShopCreatedResultBean(source);
        }

        @Override
        public IsEShopCreatedResultBean[] newArray(int size) {
            return new IsEShopCreatedResultBean[size];
        }
    };
}
