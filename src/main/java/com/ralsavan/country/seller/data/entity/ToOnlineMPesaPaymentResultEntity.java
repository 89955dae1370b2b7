/*
 * Holds the reply to an online M-Pesa payment request: a code, a message, order details, a
 * business number and a nested payment-check object. It only stores values; number fields start at
 * 0 and object fields at null until set.
 */
package com.ralsavan.country.seller.data.entity;

public class ToOnlineMPesaPaymentResultEntity {

    private int code;
    private long orderId;
    private int orderOrigin;
    /**
     * Stays null until set, so callers must check it before use.
     */
    private MpesaPaymentCheckBean mpesaPaymentCheck;
    private String businessNumber;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(int orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public MpesaPaymentCheckBean getMpesaPaymentCheck() {
        return mpesaPaymentCheck;
    }

    public void setMpesaPaymentCheck(MpesaPaymentCheckBean mpesaPaymentCheck) {
        this.mpesaPaymentCheck = mpesaPaymentCheck;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
