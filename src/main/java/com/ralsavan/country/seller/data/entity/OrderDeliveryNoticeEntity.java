/*
 * Holds one decoded delivery notice. It records the notice code and the warehouse it ships from,
 * the receiver's name, address and phone, the stock-out state and time, the supplier, creation
 * data and one linked delivery record. It only stores values; no field is checked, derived or
 * converted.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * Wire form of OrderDeliveryNoticeModel (mapped field by field).
 */
public class OrderDeliveryNoticeEntity {

    /**
     * A primitive long, so a missing id reads as 0 rather than null.
     */
    private long id;
    private String deliveryNoticeCode;
    /**
     * Only the id and the name of the warehouse are kept; nothing here checks that they belong
     * together.
     */
    private long deliveryWarehouseId;
    private String warehouseName;
    private String receiverName;
    private String receiverAddress;
    private String receiverMobile;
    private String remark;
    /**
     * Kept as text, while isValid below is an int; no set of allowed values is defined here.
     */
    private String stockOutStatus;
    /**
     * A raw string; no date parsing or time zone handling happens here.
     */
    private String stockOutTime;
    /**
     * supplierUserId and supplierUserName are separate copies, so changing one leaves the other as
     * it was.
     */
    private long supplierUserId;
    private String supplierUserName;
    private String createTime;
    /**
     * An int flag that defaults to 0; the class gives no meaning to particular values.
     */
    private int isValid;
    /**
     * Held apart from receiverName and supplierUserName; nothing here relates the three names.
     */
    private String userName;
    /**
     * Holds a single OrderDeliveryRecordEntity object, not a collection, so this class keeps at
     * most one record per notice.
     */
    private OrderDeliveryRecordEntity deliveryList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeliveryNoticeCode() {
        return deliveryNoticeCode;
    }

    public void setDeliveryNoticeCode(String deliveryNoticeCode) {
        this.deliveryNoticeCode = deliveryNoticeCode;
    }

    public long getDeliveryWarehouseId() {
        return deliveryWarehouseId;
    }

    public void setDeliveryWarehouseId(long deliveryWarehouseId) {
        this.deliveryWarehouseId = deliveryWarehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStockOutStatus() {
        return stockOutStatus;
    }

    public void setStockOutStatus(String stockOutStatus) {
        this.stockOutStatus = stockOutStatus;
    }

    public String getStockOutTime() {
        return stockOutTime;
    }

    public void setStockOutTime(String stockOutTime) {
        this.stockOutTime = stockOutTime;
    }

    public long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(long supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public String getSupplierUserName() {
        return supplierUserName;
    }

    public void setSupplierUserName(String supplierUserName) {
        this.supplierUserName = supplierUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public OrderDeliveryRecordEntity getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(OrderDeliveryRecordEntity deliveryList) {
        this.deliveryList = deliveryList;
    }

}
