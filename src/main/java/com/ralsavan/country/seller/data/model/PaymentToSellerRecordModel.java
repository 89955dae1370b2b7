/*
 * Plain data holder for one payment record: creation time, amount, status code, seller user name
 * and account name, each with a getter and setter and no checks.
 */
package com.ralsavan.country.seller.data.model;

/**
 * A payment the platform collected and passed on to the seller (cash-spot orders), as the order
 * detail shows it; status 0 = waiting for confirmation.
 */
public class PaymentToSellerRecordModel {

    /**
     * Held as a string, so no date parsing or formatting happens in this class.
     */
    private String createTime;
    /**
     * A double, so decimal amounts can carry binary rounding and should be formatted before
     * display.
     */
    private double orderAmount;
    /**
     * An int that reads 0 until set. This class gives no meaning to any code.
     */
    private int status;
    private String sellerUserName;
    private String accountName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSellerUserName() {
        return sellerUserName;
    }

    public void setSellerUserName(String sellerUserName) {
        this.sellerUserName = sellerUserName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

}
