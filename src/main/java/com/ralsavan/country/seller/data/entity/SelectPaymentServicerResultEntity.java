/*
 * Holds one reply with a code, a message and a list of provider entries. Each entry can be written
 * to and rebuilt from an Android Parcel, but the outer reply is not Parcelable. This nested type
 * has the same name as the one in SelectBankPaymentServicerResultEntity but different fields, so
 * imports must name the right outer class.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectPaymentServicerResultEntity {

    private int code;
    private String message;
    /**
     * Stays null until set; the getter hands back the stored list itself rather than a copy.
     */
    private List<CollectingQuoteListEntity> collectingQuoteList;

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

    public List<CollectingQuoteListEntity> getCollectingQuoteList() {
        return collectingQuoteList;
    }

    public void setCollectingQuoteList(List<CollectingQuoteListEntity> collectingQuoteList) {
        this.collectingQuoteList = collectingQuoteList;
    }

    public static class CollectingQuoteListEntity implements Parcelable {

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
            // Writes the long before the string; the Parcel constructor reads in that same order,
            // so the two must change together.
            dest.writeLong(this.providerUserId);
            dest.writeString(this.providerCompanyName);
        }

        public CollectingQuoteListEntity() {
        }

        protected CollectingQuoteListEntity(Parcel in) {
            this.providerUserId = in.readLong();
            this.providerCompanyName = in.readString();
        }

        /**
         * Android needs this public static CREATOR to rebuild entries and arrays from a Parcel.
         */
        public static final Parcelable.Creator<CollectingQuoteListEntity> CREATOR = new Parcelable.Creator<CollectingQuoteListEntity>() {
            @Override
            public CollectingQuoteListEntity createFromParcel(Parcel source) {
                return new CollectingQuoteListEntity(source);
            }

            @Override
            public CollectingQuoteListEntity[] newArray(int size) {
                return new CollectingQuoteListEntity[size];
            }
        };
    }
}
