/*
 * Holds the result of choosing a bank collection service provider: an int code, a message, a list
 * of collection places and a list of collection service providers. Each list uses a nested
 * Parcelable type; the outer class writes both lists with writeTypedList and reads them with
 * createTypedArrayList and the nested CREATOR, in the same order. The nested
 * CollectingQuoteListModel here is a different class from the one of the same simple name in
 * SelectPaymentServicerResultModel, with different fields, so imports must name the right outer
 * class. Nothing in this file links a place to a provider; it only stores and carries both lists.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 银行收款 选择收款服务商 结果实体
 */

public class SelectBankPaymentServicerResultModel implements Parcelable {

    private int code;
    private String message;
    /**
     * 收款网点
     */
    private List<CollectingPlaceListModel> collectingPlaceList;
    /**
     * 收款服务商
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

    public List<CollectingPlaceListModel> getCollectingPlaceList() {
        return collectingPlaceList;
    }

    public void setCollectingPlaceList(List<CollectingPlaceListModel> collectingPlaceList) {
        this.collectingPlaceList = collectingPlaceList;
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
        // The place list is written before the provider list, and the constructor reads them in
        // that order; swapping them would rebuild each list with the other list's CREATOR.
        dest.writeTypedList(this.collectingPlaceList);
        dest.writeTypedList(this.collectingQuoteList);
    }

    public SelectBankPaymentServicerResultModel() {
    }

    protected SelectBankPaymentServicerResultModel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // Each list is rebuilt with its own nested CREATOR, and a list written as null comes back
        // as null, not empty.
        this.collectingPlaceList = in.createTypedArrayList(CollectingPlaceListModel.CREATOR);
        this.collectingQuoteList = in.createTypedArrayList(CollectingQuoteListModel.CREATOR);
    }

    public static final Creator<SelectBankPaymentServicerResultModel> CREATOR = new Creator<SelectBankPaymentServicerResultModel>() {
        @Override
        public SelectBankPaymentServicerResultModel createFromParcel(Parcel source) {
            return new SelectBankPaymentServicerResultModel(source);
        }

        @Override
        public SelectBankPaymentServicerResultModel[] newArray(int size) {
            return new SelectBankPaymentServicerResultModel[size];
        }
    };

    /**
     * One collection place: its own id, a display name and a collectingQuoteId; nothing in this
     * class checks collectingQuoteId against the provider list.
     */
    public static class CollectingPlaceListModel implements Parcelable {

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
            dest.writeLong(this.collectingQuoteId);
            dest.writeLong(this.id);
            dest.writeString(this.name);
        }

        public CollectingPlaceListModel() {
        }

        /**
         * collectingQuoteId is read before id, matching writeToParcel; both are longs, so swapping
         * them would raise no error and would silently exchange the two values.
         */
        protected CollectingPlaceListModel(Parcel in) {
            this.collectingQuoteId = in.readLong();
            this.id = in.readLong();
            this.name = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each place; newArray only
         * allocates an array of nulls.
         */
        public static final Creator<CollectingPlaceListModel> CREATOR = new Creator<CollectingPlaceListModel>() {
            @Override
            public CollectingPlaceListModel createFromParcel(Parcel source) {
                return new CollectingPlaceListModel(source);
            }

            @Override
            public CollectingPlaceListModel[] newArray(int size) {
                return new CollectingPlaceListModel[size];
            }
        };
    }

    /**
     * One collection service provider: an id, an int paymentType whose values are not defined
     * here, and a receiveOrganization string.
     */
    public static class CollectingQuoteListModel implements Parcelable {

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
            dest.writeLong(this.id);
            dest.writeInt(this.paymentType);
            dest.writeString(this.receiveOrganization);
        }

        public CollectingQuoteListModel() {
        }

        /**
         * Read order is long, int, string, matching writeToParcel.
         */
        protected CollectingQuoteListModel(Parcel in) {
            this.id = in.readLong();
            this.paymentType = in.readInt();
            this.receiveOrganization = in.readString();
        }

        /**
         * Used by the outer class to rebuild the provider list; newArray only allocates an array
         * of nulls.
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
