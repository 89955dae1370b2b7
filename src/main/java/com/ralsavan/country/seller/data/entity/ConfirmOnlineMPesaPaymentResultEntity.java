/*
 * Holds a decoded payment-confirmation answer as a code, a message and a success flag, with no
 * logic of its own.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * Wire form of ConfirmOnlineMPesaPaymentResultModel (mapped field by field).
 */
public class ConfirmOnlineMPesaPaymentResultEntity {

    private int code;
    private String message;
    /**
     * Defaults to false and is not derived from code, so the two can disagree.
     */
    private boolean success;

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
