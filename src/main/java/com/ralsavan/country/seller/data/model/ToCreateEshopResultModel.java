/*
 * Holds a shop-creation result: a message, a numeric code, the shop's name and logo, the category
 * names and ids each as one string, and user data. As a Parcelable it can be passed through a
 * Parcel; writeToParcel and the Parcel constructor move the six fields in one fixed order. The
 * nested EshopInfoModel follows the same pattern for its two strings.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ToCreateEshopResultModel implements Parcelable {

    /**
     * message : null
     * eshop : {"eshopName":"11","eshopLogo":"22"}
     * categoryNames : 数码,男装,女表
     * categoryIds : 13,21,36
     * code : 1
     */

    private String message;
    private EshopInfoModel eshop;
    private String categoryNames;
    private String categoryIds;
    /**
     * code is a primitive int, so a result whose code was never set reads as 0.
     */
    private int code;
    /**
     * user has no accessors in this class, but it still takes part in the Parcel round trip as the
     * last value written and read.
     */
    private UserInfoModel user;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public EshopInfoModel getEshop() {
        return eshop;
    }

    public void setEshop(EshopInfoModel eshop) {
        this.eshop = eshop;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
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
        // The write order is message, eshop, categoryNames, categoryIds, code, user, and the
        // Parcel constructor must read in exactly this order.
        dest.writeString(this.message);
        // writeParcelable stores the class name with the object, or a null marker when eshop is
        // null, so a missing shop survives the round trip as null.
        dest.writeParcelable(this.eshop, flags);
        dest.writeString(this.categoryNames);
        dest.writeString(this.categoryIds);
        dest.writeInt(this.code);
        dest.writeParcelable(this.user, flags);
    }

    public ToCreateEshopResultModel() {
    }

    /**
     * Reads in writeToParcel's order. Each readParcelable gets a class loader that can find
     * EshopInfoModel or UserInfoModel, which it uses to resolve the stored class name.
     */
    protected ToCreateEshopResultModel(Parcel in) {
        this.message = in.readString();
        this.eshop = in.readParcelable(EshopInfoModel.class.getClassLoader());
        this.categoryNames = in.readString();
        this.categoryIds = in.readString();
        this.code = in.readInt();
        this.user = in.readParcelable(UserInfoModel.class.getClassLoader());
    }

    /**
     * Android calls this CREATOR to rebuild results and arrays of results from a Parcel.
     */
    public static final Parcelable.Creator<ToCreateEshopResultModel> CREATOR = new Parcelable.Creator<ToCreateEshopResultModel>() {
        @Override
        public ToCreateEshopResultModel createFromParcel(Parcel source) {
            return new ToCreateEshopResultModel(source);
        }

        @Override
        public ToCreateEshopResultModel[] newArray(int size) {
            return new ToCreateEshopResultModel[size];
        }
    };

    /**
     * Holds the shop's name and logo; its two strings are written and read in the same order, name
     * first.
     */
    public static class EshopInfoModel implements Parcelable {
        /**
         * eshopName : 11
         * eshopLogo : 22
         */

        private String eshopName;
        private String eshopLogo;

        public String getEshopName() {
            return eshopName;
        }

        public void setEshopName(String eshopName) {
            this.eshopName = eshopName;
        }

        public String getEshopLogo() {
            return eshopLogo;
        }

        public void setEshopLogo(String eshopLogo) {
            this.eshopLogo = eshopLogo;
        }

        public EshopInfoModel() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor below: eshopName first, then eshopLogo.
            dest.writeString(this.eshopName);
            dest.writeString(this.eshopLogo);
        }

        protected EshopInfoModel(Parcel in) {
            this.eshopName = in.readString();
            this.eshopLogo = in.readString();
        }

        public static final Parcelable.Creator<EshopInfoModel> CREATOR = new Parcelable.Creator<EshopInfoModel>() {
            @Override
            public EshopInfoModel createFromParcel(Parcel source) {
                return new EshopInfoModel(source);
            }

            @Override
            public EshopInfoModel[] newArray(int size) {
                return new EshopInfoModel[size];
            }
        };
    }

}
