/*
 * Holds the result of choosing an online collection service provider: an int code, a message and a
 * list of providers, each with a user id and a company name. writeToParcel writes code, message
 * and list in that order, and the Parcel constructor reads them in the same order, rebuilding the
 * list through the nested CREATOR. The nested CollectingQuoteListModel is a different class from
 * the one of the same simple name in SelectBankPaymentServicerResultModel, so callers must import
 * the one under this outer class.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 线上收款 选择收款服务商 结果实体
 */

public class SelectPaymentServicerResultModel implements Parcelable {

    private int code;
    private String message;

    /**
     * A null list is written as null and comes back as null, not as an empty list.
     */
    private List<CollectingQuoteListModel> collectingQuoteList;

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

    public List<CollectingQuoteListModel> getCollectingQuoteList() {
        return collectingQuoteList;
    }

    public void setCollectingQuoteList(List<CollectingQuoteListModel> collectingQuoteList) {
        this.collectingQuoteList = collectingQuoteList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeTypedList writes each provider through its own writeToParcel, after code and
        // message.
        dest.writeTypedList(this.collectingQuoteList);
    }

    public SelectPaymentServicerResultModel() {
    }

    protected SelectPaymentServicerResultModel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // Must stay last, mirroring writeToParcel, because the list is rebuilt from whatever bytes
        // follow the message.
        this.collectingQuoteList = in.createTypedArrayList(CollectingQuoteListModel.CREATOR);
    }

    public static final Creator<SelectPaymentServicerResultModel> CREATOR = new Creator<SelectPaymentServicerResultModel>() {
        @Override
        public SelectPaymentServicerResultModel createFromParcel(Parcel source) {
            return new SelectPaymentServicerResultModel(source);
        }

        @Override
        public SelectPaymentServicerResultModel[] newArray(int size) {
            return new SelectPaymentServicerResultModel[size];
        }
    };

    /**
     * One online collection provider: providerUserId, a primitive long that defaults to 0, and
     * providerCompanyName, which may be null.
     */
    public static class CollectingQuoteListModel implements Parcelable {
        private long providerUserId;
        private String providerCompanyName;

        public long getProviderUserId() {
            return providerUserId;
        }

        public void setProviderUserId(long providerUserId) {
            this.providerUserId = providerUserId;
        }

        public String getProviderCompanyName() {
            return providerCompanyName;
        }

        public void setProviderCompanyName(String providerCompanyName) {
            this.providerCompanyName = providerCompanyName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.providerUserId);
            dest.writeString(this.providerCompanyName);
        }

        public CollectingQuoteListModel() {
        }

        /**
         * Reads a long and then a string, matching writeToParcel.
         */
        protected CollectingQuoteListModel(Parcel in) {
            this.providerUserId = in.readLong();
            this.providerCompanyName = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each provider; newArray only
         * allocates an array of nulls.
         */
        public static final Creator<CollectingQuoteListModel> CREATOR = new Creator<CollectingQuoteListModel>() {
            @Override
            public CollectingQuoteListModel createFromParcel(Parcel source) {
                return new CollectingQuoteListModel(source);
            }

            @Override
            public CollectingQuoteListModel[] newArray(int size) {
                return new CollectingQuoteListModel[size];
            }
        };
    }
}
