/*
 * Plain holder of one payment record's fields, with getters and setters. Times and ids are kept as
 * strings exactly as given, without parsing.
 */
package com.ralsavan.country.seller.data.model;

/**
 * An M-Pesa payment received for an order, as the order detail shows it.
 */
public class MpesaPaymentInfoModel {

    /**
     * transTime is a string, so ordering payments by time depends on its text format rather than
     * on a date type.
     */
    private String transTime;
    /**
     * A double that reads 0 when unset, so a missing amount looks like a zero payment; sums of
     * amounts carry binary rounding.
     */
    private double transAmount;
    private String transType;
    private String kycInfo;
    private String msisdn;
    private String thirdPartyTransId;

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getKycInfo() {
        return kycInfo;
    }

    public void setKycInfo(String kycInfo) {
        this.kycInfo = kycInfo;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getThirdPartyTransId() {
        return thirdPartyTransId;
    }

    public void setThirdPartyTransId(String thirdPartyTransId) {
        this.thirdPartyTransId = thirdPartyTransId;
    }

}
