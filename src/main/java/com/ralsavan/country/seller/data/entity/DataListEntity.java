/*
 * Groups a list of GoodListEntity items under one supplier, together with that group's count,
 * several amounts and a selection flag. All amounts are kept as Strings and nothing here adds them
 * up or checks them, so totals must be computed and formatted by whoever calls the setters. State
 * is plain mutable fields written by setters and read by getters.
 */
package com.ralsavan.country.seller.data.entity;

import java.util.List;

public class DataListEntity {

    /**
     * Defaults to 0 until set; nothing ties it to the size of list.
     */
    private int num;
    private String totalPrice;
    private String supplierUserId;
    private String supplierUserName;
    private String showName;
    private String shippingAmount;
    private String subtotal;
    private String logisticFee;
    /**
     * Null until setList is called; setList stores the caller's list reference itself, so later
     * changes to that list show through getList.
     */
    private List<GoodListEntity> list;
    /**
     * Defaults to false; its accessors are named isSelectOne and setSelectOne.
     */
    private boolean isSelectOne;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public String getSupplierUserName() {
        return supplierUserName;
    }

    public void setSupplierUserName(String supplierUserName) {
        this.supplierUserName = supplierUserName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getLogisticFee() {
        return logisticFee;
    }

    public void setLogisticFee(String logisticFee) {
        this.logisticFee = logisticFee;
    }

    public List<GoodListEntity> getList() {
        return list;
    }

    public void setList(List<GoodListEntity> list) {
        this.list = list;
    }

    public boolean isSelectOne() {
        return isSelectOne;
    }

    public void setSelectOne(boolean selectOne) {
        isSelectOne = selectOne;
    }

    @Override
    public String toString() {
        // Amounts and names are quoted while num, list and the flag are not; the list part uses
        // the list's own toString, and a list that was never set prints as list=null.
        return "DataGoodListEntity{" +
                "num=" + num +
                ", totalPrice='" + totalPrice + '\'' +
                ", supplierUserId='" + supplierUserId + '\'' +
                ", supplierUserName='" + supplierUserName + '\'' +
                ", showName='" + showName + '\'' +
                ", shippingAmount='" + shippingAmount + '\'' +
                ", subtotal='" + subtotal + '\'' +
                ", logisticFee='" + logisticFee + '\'' +
                ", list=" + list +
                ", isSelectOne=" + isSelectOne +
                '}';
    }
}
