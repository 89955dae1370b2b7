/*
 * Holds the payment-screen answer as flat fields: amounts as double, flags as boolean, counts as
 * int, and three nested parts typed directly by ToPayResultModel's own inner classes. Unlike the
 * other result types, it declares its own code and message instead of inheriting them. No method
 * computes anything; each getter returns what was last set or decoded, and primitive fields read 0
 * or false when absent.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.data.model.ToPayResultModel;

/**
 * Wire form of ToPayResultModel ("pay/"), mapped field by field.
 */
public class ToPayResultEntity {

    /**
     * Balances and amounts are primitive doubles, so a missing value becomes 0.0 and cannot be
     * told from a real zero balance.
     */
    private double walletBalance;
    private double creditBalance;
    private boolean firstTime;
    private boolean lastTime;
    private double waitForPay;
    private double paymentScenarios;
    /**
     * Typed by the model's nested class rather than by an entity class, so entity and model share
     * one shape for this part; this field, credit and order may all be null.
     */
    private ToPayResultModel.WalletModel wallet;
    /**
     * Declared here because this class extends nothing; code and message are read from this class
     * directly.
     */
    private int code;
    private boolean showPassword;
    private double minTopay;
    private ToPayResultModel.CreditModel credit;
    private String message;
    private ToPayResultModel.OrderModel order;
    private int creditDays;
    /**
     * Kept as text, not as a number, so it is passed on without parsing or rounding.
     */
    private String overdueRate;

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public double getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(double creditBalance) {
        this.creditBalance = creditBalance;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public boolean isLastTime() {
        return lastTime;
    }

    public void setLastTime(boolean lastTime) {
        this.lastTime = lastTime;
    }

    public double getWaitForPay() {
        return waitForPay;
    }

    public void setWaitForPay(double waitForPay) {
        this.waitForPay = waitForPay;
    }

    public double getPaymentScenarios() {
        return paymentScenarios;
    }

    public void setPaymentScenarios(double paymentScenarios) {
        this.paymentScenarios = paymentScenarios;
    }

    public ToPayResultModel.WalletModel getWallet() {
        return wallet;
    }

    public void setWallet(ToPayResultModel.WalletModel wallet) {
        this.wallet = wallet;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isShowPassword() {
        return showPassword;
    }

    public void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
    }

    public double getMinTopay() {
        return minTopay;
    }

    public void setMinTopay(double minTopay) {
        this.minTopay = minTopay;
    }

    public ToPayResultModel.CreditModel getCredit() {
        return credit;
    }

    public void setCredit(ToPayResultModel.CreditModel credit) {
        this.credit = credit;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ToPayResultModel.OrderModel getOrder() {
        return order;
    }

    public void setOrder(ToPayResultModel.OrderModel order) {
        this.order = order;
    }

    public int getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(int creditDays) {
        this.creditDays = creditDays;
    }

    public String getOverdueRate() {
        return overdueRate;
    }

    public void setOverdueRate(String overdueRate) {
        this.overdueRate = overdueRate;
    }

}
