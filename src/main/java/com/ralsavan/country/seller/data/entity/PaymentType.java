/*
 * Defines int codes 0 to 5 for payment kinds and pairs each with a display label in shared
 * PaymentType instances. getPaymentList builds a fresh list of all six pairs, getPaymentStringList
 * returns a shorter label array, and equals and hashCode compare objects by both label and code.
 */
package com.ralsavan.country.seller.data.entity;

import java.util.ArrayList;
import java.util.List;

public class PaymentType {

    public static final int WALLET=5;

    public static final int M_PESA=0;
    public static final int BANK=1;
    public static final int CASH=2;
    public static final int CHECK=3;
    public static final int CREDIT=4;

    public static PaymentType ONLINE_PAYMENT=new PaymentType("M-pesa", M_PESA);
    public static PaymentType BANK_PAYMENT=new PaymentType("Bank Payment",BANK);
    public static PaymentType CASH_PAYMENT=new PaymentType("Cash Payment", CASH);
    public static PaymentType CHECK_PAYMENT=new PaymentType("Check Payment",CHECK);
    public static PaymentType CREDIT_PAYMENT=new PaymentType("Vendora Credit", CREDIT);
    public static PaymentType WALLET_PAYMENT=new PaymentType("Vendora Wallet", WALLET);

    private String paymentType;
    private int typeCode;

    private PaymentType(String paymentType, int typeCode) {
        this.paymentType = paymentType;
        this.typeCode = typeCode;
    }

    /**
     * Each call returns new objects, not the constants above, yet they compare equal to them
     * because equals checks only label and code; the list runs in code order 0 through 5.
     */
    public static List<PaymentType> getPaymentList(){
        List<PaymentType> list = new ArrayList<>();
        list.add(new PaymentType("M-pesa", 0));
        list.add(new PaymentType("Bank Payment",1));
        list.add(new PaymentType("Cash Payment",2));
        list.add(new PaymentType("Check Payment",3));
        list.add(new PaymentType("Vendora Credit",4));
        list.add(new PaymentType("Vendora Wallet",5));
        return list;
    }

    /**
     * Holds three labels only, and positions do not follow the codes: index 1 holds the label
     * whose code is 5, so an index into this array is not a typeCode.
     */
    public static String[] getPaymentStringList(){
        String[] paymentTypeArray={"M-pesa", "Vendora Wallet", "Cash Payment"};

        return paymentTypeArray;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentType)) return false;

        PaymentType that = (PaymentType) o;

        // Code is compared first; the label comparison then calls equals on this object's label,
        // which throws NullPointerException if that label is null.
        if (getTypeCode() != that.getTypeCode()) return false;
        return getPaymentType().equals(that.getPaymentType());
    }

    @Override
    public int hashCode() {
        // Mixes the two fields equals checks with the usual 31 multiplier; a label hash h and code
        // 2 give 31 * h + 2.
        int result = getPaymentType().hashCode();
        result = 31 * result + getTypeCode();
        return result;
    }
}
