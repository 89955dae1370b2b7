/*
 * Carries a response made of a status code, a message and one collecting quote, where the quote in
 * turn nests a collecting place. Only the two nested types are Parcelable, so the quote or the
 * place can go into a Parcel but the outer holder cannot. Writing a quote writes its own fields
 * and hands the place to writeParcelable, which runs the place's writeToParcel. Reading runs the
 * other way: the quote's CREATOR calls its Parcel constructor, which asks readParcelable for the
 * place, and that uses the place's CREATOR.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Not Parcelable itself, so only the value from getCollectingQuote() can be put into a Parcel or
 * Bundle as a Parcelable.
 */
public class QuoteOrPlaceDetailsResultEntity {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int code;
    private CollectingQuoteEntity collectingQuote;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CollectingQuoteEntity getCollectingQuote() {
        return collectingQuote;
    }

    public void setCollectingQuote(CollectingQuoteEntity collectingQuote) {
        this.collectingQuote = collectingQuote;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it holds no reference to an outer result and is created on its own, as the
     * public no-arg constructor and CREATOR both do.
     */
    public static class CollectingQuoteEntity implements Parcelable {

        private String bankAddress;
        private CollectingPlaceEntity collectingPlace;
        private double feeAmount;
        /**
         * id and feeAmount are primitives that default to 0 when not set, so a 0 cannot be told
         * apart from a missing value.
         */
        private long id;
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

        public CollectingPlaceEntity getCollectingPlace() {
            return collectingPlace;
        }

        public void setCollectingPlace(CollectingPlaceEntity collectingPlace) {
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

        /**
         * Returns 0 because neither nested type holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Nine fields go out in declaration order, with the place written second as a nested
         * Parcelable; the Parcel constructor reads the same nine in the same order, so a new field
         * must be added at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankAddress);
            // writeParcelable stores the place's class name before its data, and a null place is
            // stored as a null marker that readParcelable turns back into null.
            dest.writeParcelable(this.collectingPlace, flags);
            dest.writeDouble(this.feeAmount);
            dest.writeLong(this.id);
            dest.writeInt(this.paymentType);
            dest.writeString(this.receiveAccount);
            dest.writeString(this.receiveOrganization);
            dest.writeString(this.remark);
            dest.writeString(this.swiftCode);
        }

        public CollectingQuoteEntity() {
        }

        protected CollectingQuoteEntity(Parcel in) {
            this.bankAddress = in.readString();
            // The loader of CollectingPlaceEntity lets readParcelable resolve the class name that
            // writeParcelable stored.
            this.collectingPlace = in.readParcelable(CollectingPlaceEntity.class.getClassLoader());
            this.feeAmount = in.readDouble();
            this.id = in.readLong();
            this.paymentType = in.readInt();
            this.receiveAccount = in.readString();
            this.receiveOrganization = in.readString();
            this.remark = in.readString();
            this.swiftCode = in.readString();
        }

        /**
         * The platform looks this up by the exact name CREATOR, so it must stay public static
         * final under that name.
         */
        public static final Creator<CollectingQuoteEntity> CREATOR = new Creator<CollectingQuoteEntity>() {
            @Override
            public CollectingQuoteEntity createFromParcel(Parcel source) {
                return new CollectingQuoteEntity(source);
            }

            @Override
            public CollectingQuoteEntity[] newArray(int size) {
                return new CollectingQuoteEntity[size];
            }
        };

        /**
         * Static and nested inside CollectingQuoteEntity, so outside code names it
         * CollectingQuoteEntity.CollectingPlaceEntity; it holds only strings and two longs, with
         * no Parcelable children.
         */
        public static class CollectingPlaceEntity implements Parcelable {

            private String address;
            private String cityName;
            /**
             * Kept as a long beside id; this class never compares it with any quote's id.
             */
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

            /**
             * Eleven fields in declaration order, all strings except the longs at positions three
             * and eight; the Parcel constructor must mirror this, since reading a long where a
             * string was written misreads that value and every one after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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

            public CollectingPlaceEntity() {
            }

            /**
             * Strings written as null by writeString come back as null from readString, so unset
             * fields stay null after the round trip.
             */
            protected CollectingPlaceEntity(Parcel in) {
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
             * readParcelable in the quote's Parcel constructor uses this to rebuild the place.
             */
            public static final Creator<CollectingPlaceEntity> CREATOR = new Creator<CollectingPlaceEntity>() {
                @Override
                public CollectingPlaceEntity createFromParcel(Parcel source) {
                    return new CollectingPlaceEntity(source);
                }

                @Override
                public CollectingPlaceEntity[] newArray(int size) {
                    return new CollectingPlaceEntity[size];
                }
            };
        }
    }
}
