/*
 * Holds the payee details used to collect an order payment: payment type, receiving organization,
 * real name and account, fee type, rate and amount, bank address, SWIFT code and provider company
 * name. It has plain getters and setters and is Parcelable, so OrderPaymentRecordModel can nest it
 * with writeParcelable and read it back with readParcelable.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPaymentCollectQuoteModel implements Parcelable {
    /**
     * paymentType and feeType are int codes; this class stores them without interpreting their
     * values.
     */
    private int paymentType;
    private String receiveOrganization;
    private String receiveRealName;
    private String receiveAccount;
    private int feeType;
    /**
     * feeRate is an int and feeAmount a String, while OrderPaymentRecordModel keeps its own
     * feeAmount as a double, so any conversion between the two is left to callers.
     */
    private int feeRate;
    private String feeAmount;
    private String bankAddress;
    private String swiftCode;
    private String providerCompanyName;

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

    public String getReceiveRealName() {
        return receiveRealName;
    }

    public void setReceiveRealName(String receiveRealName) {
        this.receiveRealName = receiveRealName;
    }

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public int getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(int feeRate) {
        this.feeRate = feeRate;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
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
        // Ints and strings are written in this exact order and read back in the same order;
        // swapping two adjacent string writes would not fail but would silently swap those values
        // on read, while moving an int past a string would misread both.
        dest.writeInt(this.paymentType);
        dest.writeString(this.receiveOrganization);
        dest.writeString(this.receiveRealName);
        dest.writeString(this.receiveAccount);
        dest.writeInt(this.feeType);
        dest.writeInt(this.feeRate);
        dest.writeString(this.feeAmount);
        dest.writeString(this.bankAddress);
        dest.writeString(this.swiftCode);
        dest.writeString(this.providerCompanyName);
    }

    /**
     * Needed because the protected Parcel constructor suppresses Java's implicit no-arg
     * constructor; ints start at zero and strings at null.
     */
    public OrderPaymentCollectQuoteModel() {
    }

    /**
     * Any string written as null reads back as null, so getters here can return null after a round
     * trip.
     */
    protected OrderPaymentCollectQuoteModel(Parcel in) {
        this.paymentType = in.readInt();
        this.receiveOrganization = in.readString();
        this.receiveRealName = in.readString();
        this.receiveAccount = in.readString();
        this.feeType = in.readInt();
        this.feeRate = in.readInt();
        this.feeAmount = in.readString();
        this.bankAddress = in.readString();
        this.swiftCode = in.readString();
        this.providerCompanyName = in.readString();
    }

    /**
     * Reached through readParcelable in OrderPaymentRecordModel, which finds this CREATOR via the
     * class loader it passes.
     */
    public static final Creator<OrderPaymentCollectQuoteModel> CREATOR = new Creator<OrderPaymentCollectQuoteModel>() {
        @Override
        public OrderPaymentCollectQuoteModel createFromParcel(Parcel source) {
            return new OrderPaymentCollectQuoteModel(source);
        }

        @Override
        public OrderPaymentCollectQuoteModel[] newArray(int size) {
            return new OrderPaymentCollectQuoteModel[size];
        }
    };
}
