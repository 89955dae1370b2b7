/*
 * Holds one payment check record (id, order code, amount, account number and an integer check
 * result) and makes it Parcelable for passing between Android components. The Parcel constructor
 * reads back exactly what writeToParcel writes, in the same order. Adding a field means adding it
 * to both at the same position, or every later read shifts.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MpesaPaymentCheckBean implements Parcelable {


    private long id;
    private String orderCode;
    private double transAmount;
    private String accountNumber;
    /**
     * An int result code whose values are not interpreted in this class; it reads 0 until set or
     * read from a parcel.
     */
    private int checkReslut;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getCheckReslut() {
        return checkReslut;
    }

    public void setCheckReslut(int checkReslut) {
        this.checkReslut = checkReslut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order of writes: long, string, double, string, int. The constructor below must read them
        // with matching types in this same sequence.
        dest.writeLong(this.id);
        dest.writeString(this.orderCode);
        dest.writeDouble(this.transAmount);
        dest.writeString(this.accountNumber);
        dest.writeInt(this.checkReslut);
    }

    public MpesaPaymentCheckBean() {
    }

    /**
     * Protected, so code outside this package builds instances from a parcel through CREATOR;
     * readString returns null wherever a null string was written.
     */
    protected MpesaPaymentCheckBean(Parcel in) {
        this.id = in.readLong();
        this.orderCode = in.readString();
        this.transAmount = in.readDouble();
        this.accountNumber = in.readString();
        this.checkReslut = in.readInt();
    }

    public static final Creator<MpesaPaymentCheckBean> CREATOR = new Creator<MpesaPaymentCheckBean>() {
        @Override
        public MpesaPaymentCheckBean createFromParcel(Parcel source) {
            return new MpesaPaymentCheckBean(source);
        }

        @Override
        public MpesaPaymentCheckBean[] newArray(int size) {
            return new MpesaPaymentCheckBean[size];
        }
    };
}
