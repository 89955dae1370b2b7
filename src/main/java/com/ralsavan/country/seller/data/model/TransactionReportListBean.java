/*
 * Holds one row of a transaction report. A row has a supplier id, date-type and order-type codes,
 * year, month and day as text, start and end dates, order and paid-order counts, paid and total
 * amounts, and a buyer id and name. It is not Parcelable. Its only behaviour beyond getters and
 * setters is an ordering by paidAmount, so sorting a list of rows puts the smallest paid amount
 * first.
 */
package com.ralsavan.country.seller.data.model;

public class TransactionReportListBean implements Comparable<TransactionReportListBean> {

    private long supplierUserId;
    private int dateType;
    private int orderType;
    /**
     * Year, month and day are separate strings. Comparing them as text follows character order,
     * not numeric order, so "10" sorts before "9".
     */
    private String year;
    private String month;
    private String day;
    /**
     * Typed Object, so these date fields accept whatever value a caller or deserializer supplies.
     * Callers must check or cast before using them.
     */
    private Object orderCreateStartDate;
    private Object orderCreateEndDate;
    private int orderCount;
    private int paidOrderCount;
    private double paidAmount;
    private double orderTotalAmount;
    /**
     * Buyer id and name are also Object, unlike the typed supplierUserId, and carry no type
     * guarantee.
     */
    private Object buyerUserId;
    private Object buyerUserName;

    public long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(long supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Object getOrderCreateStartDate() {
        return orderCreateStartDate;
    }

    public void setOrderCreateStartDate(Object orderCreateStartDate) {
        this.orderCreateStartDate = orderCreateStartDate;
    }

    public Object getOrderCreateEndDate() {
        return orderCreateEndDate;
    }

    public void setOrderCreateEndDate(Object orderCreateEndDate) {
        this.orderCreateEndDate = orderCreateEndDate;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getPaidOrderCount() {
        return paidOrderCount;
    }

    public void setPaidOrderCount(int paidOrderCount) {
        this.paidOrderCount = paidOrderCount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public Object getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserId(Object buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public Object getBuyerUserName() {
        return buyerUserName;
    }

    public void setBuyerUserName(Object buyerUserName) {
        this.buyerUserName = buyerUserName;
    }

    @Override
    public int compareTo(TransactionReportListBean transactionReportListBean) {
        // Double.compare gives ascending order by paidAmount: 80.0 against 120.5 returns a
        // negative number, so the 80.0 row sorts first. It also orders -0.0 before 0.0 and puts
        // NaN after every number, which a plain subtraction or < test would not do. Equal amounts
        // compare as 0 while equals is not overridden, so a TreeSet keeps only one row per amount.
        return Double.compare(this.paidAmount, transactionReportListBean.paidAmount);
    }
}
