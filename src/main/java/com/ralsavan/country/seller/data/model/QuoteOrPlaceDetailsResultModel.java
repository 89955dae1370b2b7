/*
 * Carries a detail response made of a status code, a message and one CollectingQuoteModel, which
 * in turn holds one CollectingPlaceModel. It lets that whole tree travel between Android
 * components as a Parcel. At each level, writeToParcel writes the fields in a fixed order and the
 * Parcel constructor reads them back in the same order. Each nested object is written with
 * writeParcelable and rebuilt through its own CREATOR. The outer class therefore works only while
 * both inner classes keep their write and read sequences in step.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuoteOrPlaceDetailsResultModel implements Parcelable {

    /**
     * Written first by writeToParcel, so the Parcel constructor must also read it first.
     */
    private int code;
    private CollectingQuoteModel collectingQuote;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CollectingQuoteModel getCollectingQuote() {
        return collectingQuote;
    }

    public void setCollectingQuote(CollectingQuoteModel collectingQuote) {
        this.collectingQuote = collectingQuote;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Quote record with bank and fee details plus one nested place; it is parceled field by field,
     * with the place embedded as a Parcelable.
     */
    public static class CollectingQuoteModel implements Parcelable {

        private String bankAddress;
        private CollectingPlaceModel collectingPlace;
        /**
         * Written with writeDouble and read with readDouble, so the value comes back from a Parcel
         * exactly as stored.
         */
        private double feeAmount;
        private long id;
        /**
         * Plain int with no range check; an unset value reads as 0.
         */
        private int paymentType;
        private String receiveAccount;
        private String receiveOrganization;
        private String remark;
        private String swiftCode;

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public CollectingPlaceModel getCollectingPlace() {
            return collectingPlace;
        }

        public void setCollectingPlace(CollectingPlaceModel collectingPlace) {
            this.collectingPlace = collectingPlace;
        }

        public double getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(double feeAmount) {
            this.feeAmount = feeAmount;
        }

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

        public String getReceiveAccount() {
            return receiveAccount;
        }

        public void setReceiveAccount(String receiveAccount) {
            this.receiveAccount = receiveAccount;
        }

        public String getReceiveOrganization() {
            return receiveOrganization;
        }

        public void setReceiveOrganization(String receiveOrganization) {
            this.receiveOrganization = receiveOrganization;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the wire format: the Parcel constructor reads in exactly this
            // order, so adding, removing or reordering a write without the matching read shifts
            // every value after it.
            dest.writeString(this.bankAddress);
            // writeParcelable records a null place as null and a non-null one together with its
            // class name, so readParcelable in the constructor either returns null or rebuilds it
            // through CollectingPlaceModel.CREATOR.
            dest.writeParcelable(this.collectingPlace, flags);
            dest.writeDouble(this.feeAmount);
            dest.writeLong(this.id);
            dest.writeInt(this.paymentType);
            dest.writeString(this.receiveAccount);
            dest.writeString(this.receiveOrganization);
            dest.writeString(this.remark);
            dest.writeString(this.swiftCode);
        }

        /**
         * No-arg constructor for building an instance and filling it through the setters.
         */
        public CollectingQuoteModel() {
        }

        /**
         * Called only from CREATOR in this file; it passes the class loader of
         * CollectingPlaceModel so that the nested object's class can be resolved when it is read
         * back.
         */
        protected CollectingQuoteModel(Parcel in) {
            this.bankAddress = in.readString();
            this.collectingPlace = in.readParcelable(CollectingPlaceModel.class.getClassLoader());
            this.feeAmount = in.readDouble();
            this.id = in.readLong();
            this.paymentType = in.readInt();
            this.receiveAccount = in.readString();
            this.receiveOrganization = in.readString();
            this.remark = in.readString();
            this.swiftCode = in.readString();
        }

        /**
         * Android looks up this static field named CREATOR to rebuild instances; newArray only
         * allocates an array whose slots are all null.
         */
        public static final Creator<CollectingQuoteModel> CREATOR = new Creator<CollectingQuoteModel>() {
            @Override
            public CollectingQuoteModel createFromParcel(Parcel source) {
                return new CollectingQuoteModel(source);
            }

            @Override
            public CollectingQuoteModel[] newArray(int size) {
                return new CollectingQuoteModel[size];
            }
        };


        /**
         * Place record with contact details and region names; id and collectingQuoteId are stored
         * independently, and nothing here ties collectingQuoteId to the enclosing quote's id.
         */
        public static class CollectingPlaceModel implements Parcelable {

            private String address;
            private String cityName;
            private long collectingQuoteId;
            private String contactor;
            private String contactorMobile;
            private String contactorTel;
            private String countryName;
            private long id;
            private String name;
            private String provinceName;
            private String remark;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public long getCollectingQuoteId() {
                return collectingQuoteId;
            }

            public void setCollectingQuoteId(long collectingQuoteId) {
                this.collectingQuoteId = collectingQuoteId;
            }

            public String getContactor() {
                return contactor;
            }

            public void setContactor(String contactor) {
                this.contactor = contactor;
            }

            public String getContactorMobile() {
                return contactorMobile;
            }

            public void setContactorMobile(String contactorMobile) {
                this.contactorMobile = contactorMobile;
            }

            public String getContactorTel() {
                return contactorTel;
            }

            public void setContactorTel(String contactorTel) {
                this.contactorTel = contactorTel;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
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

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is strings, a long, four strings, a long, then three strings; reading
                // the wrong type at either long position corrupts every value after it.
                dest.writeString(this.address);
                dest.writeString(this.cityName);
                dest.writeLong(this.collectingQuoteId);
                dest.writeString(this.contactor);
                dest.writeString(this.contactorMobile);
                dest.writeString(this.contactorTel);
                dest.writeString(this.countryName);
                dest.writeLong(this.id);
                dest.writeString(this.name);
                dest.writeString(this.provinceName);
                dest.writeString(this.remark);
            }

            public CollectingPlaceModel() {
            }

            /**
             * Reads back in the exact writeToParcel order; any string written as null comes back
             * as null.
             */
            protected CollectingPlaceModel(Parcel in) {
                this.address = in.readString();
                this.cityName = in.readString();
                this.collectingQuoteId = in.readLong();
                this.contactor = in.readString();
                this.contactorMobile = in.readString();
                this.contactorTel = in.readString();
                this.countryName = in.readString();
                this.id = in.readLong();
                this.name = in.readString();
                this.provinceName = in.readString();
                this.remark = in.readString();
            }

            /**
             * Used by the readParcelable call in CollectingQuoteModel's Parcel constructor, as
             * well as by any code that unparcels a place directly.
             */
            public static final Creator<CollectingPlaceModel> CREATOR = new Creator<CollectingPlaceModel>() {
                @Override
                public CollectingPlaceModel createFromParcel(Parcel source) {
                    return new CollectingPlaceModel(source);
                }

                @Override
                public CollectingPlaceModel[] newArray(int size) {
                    return new CollectingPlaceModel[size];
                }
            };
        }
    }

    /**
     * No-arg constructor for filling fields through the setters.
     */
    public QuoteOrPlaceDetailsResultModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is code, quote, message and must match the Parcel constructor below; a null quote
        // is handled by writeParcelable.
        dest.writeInt(this.code);
        dest.writeParcelable(this.collectingQuote, flags);
        dest.writeString(this.message);
    }

    /**
     * Reads code, quote and message in write order; collectingQuote comes back null when null was
     * written.
     */
    protected QuoteOrPlaceDetailsResultModel(Parcel in) {
        this.code = in.readInt();
        this.collectingQuote = in.readParcelable(CollectingQuoteModel.class.getClassLoader());
        this.message = in.readString();
    }

    /**
     * Entry point Android uses to rebuild the outer model, which in turn rebuilds the nested quote
     * and its place.
     */
    public static final Creator<QuoteOrPlaceDetailsResultModel> CREATOR = new Creator<QuoteOrPlaceDetailsResultModel>() {
        @Override
        public QuoteOrPlaceDetailsResultModel createFromParcel(Parcel source) {
            return new QuoteOrPlaceDetailsResultModel(source);
        }

        @Override
        public QuoteOrPlaceDetailsResultModel[] newArray(int size) {
            return new QuoteOrPlaceDetailsResultModel[size];
        }
    };
}
