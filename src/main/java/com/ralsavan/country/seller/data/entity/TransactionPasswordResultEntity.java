/*
 * Reports a transaction-password check as plain fields: a lock flag, an error count, a status code
 * and message, and two success indicators.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * Wire form of TransactionPasswordResultModel ("assetPassword/checkAssetPassword"), mapped field by field.
 */
public class TransactionPasswordResultEntity {

    private int lockFlag;
    /**
     * A primitive int, so an absent count reads 0.
     */
    private int errorCount;
    private String message;
    private int code;
    /**
     * Two separate success fields, one text and one boolean; nothing here derives one from the
     * other, so each holds only what was set for it.
     */
    private String successful;
    private boolean success;

    public int getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
