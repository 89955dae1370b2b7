/*
 * Holds one reply that carries a numeric code, a message and two lists of items, with each list
 * element type able to travel through an Android Parcel. The outer class is not Parcelable itself,
 * so code that parcels this reply has to write the lists item by item. Each nested type writes its
 * fields in a fixed order in writeToParcel, and its Parcel constructor reads them back in that
 * same order. The CREATOR field on each nested type lets Android rebuild single items and arrays
 * of them.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectBankPaymentServicerResultEntity {

    private int code;
    private String message;
    /**
     * Both lists stay null until a setter runs, so a reply whose lists were never filled returns
     * null from the getters, not an empty list.
     */
    private List<CollectingPlaceListEntity> collectingPlaceList;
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

    /**
     * Returns the stored list itself, so changes made by a caller are seen by every other holder
     * of this object.
     */
    public List<CollectingPlaceListEntity> getCollectingPlaceList() {
        return collectingPlaceList;
    }

    public void setCollectingPlaceList(List<CollectingPlaceListEntity> collectingPlaceList) {
        this.collectingPlaceList = collectingPlaceList;
    }

    public List<CollectingQuoteListEntity> getCollectingQuoteList() {
        return collectingQuoteList;
    }

    public void setCollectingQuoteList(List<CollectingQuoteListEntity> collectingQuoteList) {
        this.collectingQuoteList = collectingQuoteList;
    }

    public static class CollectingPlaceListEntity implements Parcelable {

        /**
         * Holds a quote id value, but nothing here checks it against the ids in
         * collectingQuoteList.
         */
        private long collectingQuoteId;
        private long id;
        private String name;

        public long getCollectingQuoteId() {
            return collectingQuoteId;
        }

        public void setCollectingQuoteId(long collectingQuoteId) {
            this.collectingQuoteId = collectingQuoteId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is collectingQuoteId, id, name. The Parcel constructor below must
            // read in that same order, or the longs are swapped and the string read lands on the
            // wrong bytes.
            dest.writeLong(this.collectingQuoteId);
            dest.writeLong(this.id);
            dest.writeString(this.name);
        }

        public CollectingPlaceListEntity() {
        }

        /**
         * Reads fields back in the order writeToParcel wrote them; reordering either method alone
         * corrupts items that pass between the two.
         */
        protected CollectingPlaceListEntity(Parcel in) {
            this.collectingQuoteId = in.readLong();
            this.id = in.readLong();
            this.name = in.readString();
        }

        /**
         * Android looks up this static field by name when rebuilding the type from a Parcel, so it
         * must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<CollectingPlaceListEntity> CREATOR = new Parcelable.Creator<CollectingPlaceListEntity>() {
            @Override
            public CollectingPlaceListEntity createFromParcel(Parcel source) {
                return new CollectingPlaceListEntity(source);
            }

            @Override
            public CollectingPlaceListEntity[] newArray(int size) {
                // Returns an array of nulls of the requested length, which the Parcel code then
                // fills.
                return new CollectingPlaceListEntity[size];
            }
        };
    }

    public static class CollectingQuoteListEntity implements Parcelable {

        private long id;
        private int paymentType;
        private String receiveOrganization;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public String getReceiveOrganization() {
            return receiveOrganization;
        }

        public void setReceiveOrganization(String receiveOrganization) {
            this.receiveOrganization = receiveOrganization;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, then paymentType as an int, then receiveOrganization. The
            // constructor reads long, int, string in the same sequence; changing paymentType's
            // type in one place alone would break the match.
            dest.writeLong(this.id);
            dest.writeInt(this.paymentType);
            dest.writeString(this.receiveOrganization);
        }

        public CollectingQuoteListEntity() {
        }

        protected CollectingQuoteListEntity(Parcel in) {
            this.id = in.readLong();
            this.paymentType = in.readInt();
            this.receiveOrganization = in.readString();
        }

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
