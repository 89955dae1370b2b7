/*
 * Gathers the details of one order in a single object: the order itself, its goods lines, payment
 * and receipt records, supplier, pickup and delivery data, payment info, and a code and message
 * pair. It is a plain holder with only getters and setters, and unlike several of the entities it
 * contains, it does not implement Parcelable. The getters return the stored references, lists
 * included, so a caller that edits a returned list changes this object's list.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.data.model.MpesaPaymentInfoModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.PaymentToSellerRecordModel;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;

import java.util.List;

public class OrderDetailsResultEntity {

    public OrderDetailsInfoEntity getOrder() {
        return order;
    }

    public void setOrder(OrderDetailsInfoEntity order) {
        this.order = order;
    }

    /**
     * Returns the stored list itself, or null if none was set; no copy is made.
     */
    public List<OrderDetailsGoodsEntity> getItems() {
        return items;
    }

    public void setItems(List<OrderDetailsGoodsEntity> items) {
        this.items = items;
    }

    public List<OrderPaymentRecordEntity> getCollectingOrderList() {
        return collectingOrderList;
    }

    public void setCollectingOrderList(List<OrderPaymentRecordEntity> collectingOrderList) {
        this.collectingOrderList = collectingOrderList;
    }

    /**
     * The fields are declared below the accessors for order, items and collectingOrderList;
     * declaration order has no effect on behaviour here.
     */
    private OrderDetailsInfoEntity order;
    private List<OrderDetailsGoodsEntity> items;
    private List<OrderPaymentRecordEntity> collectingOrderList;

    private SupplierInfoEntity supplier;
    /**
     * The accessors for this field are isWarehouseEnabled and setWarehouseEnabled, which drop the
     * leading "is" from the setter name.
     */
    private boolean isWarehouseEnabled;
    /**
     * An int flag rather than a boolean, so callers compare it with numeric values; it defaults to
     * 0.
     */
    private int isSeller;
    private OrderToDeliveryOrderResultModel.OrderPickupModel orderPickup;
    /**
     * 免息期
     */
    private double interestFree = -1;
    /**
     * 免息期费率
     */
    private double interestFee = -1;
    private List<OrderDeliveryRecordEntity> deliveryLists;
    private List<OrderDeliveryNoticeEntity> deliveryNotices;
    private OrderDeliveryTrackEntity deliveryTracking;
    /**
     * code and message sit beside the order data in the same object, so one instance carries both
     * the details and a numeric code with its text.
     */
    private int code;
    private String message;
    /**
     * 收款
     */
    private List<PaymentToSellerRecordModel> receiptRecordList;
    private PickupAddressListResultBean.PickupPlaceBean pickupPlace;
    private MpesaPaymentInfoModel mpesaPaymentInfo;

    public PickupAddressListResultBean.PickupPlaceBean getPickupPlace() {
        return pickupPlace;
    }

    public void setPickupPlace(PickupAddressListResultBean.PickupPlaceBean pickupPlace) {
        this.pickupPlace = pickupPlace;
    }

    public MpesaPaymentInfoModel getMpesaPaymentInfo() {
        return mpesaPaymentInfo;
    }

    public void setMpesaPaymentInfo(MpesaPaymentInfoModel mpesaPaymentInfo) {
        this.mpesaPaymentInfo = mpesaPaymentInfo;
    }

    public List<PaymentToSellerRecordModel> getReceiptRecordList() {
        return receiptRecordList;
    }

    public void setReceiptRecordList(List<PaymentToSellerRecordModel> receiptRecordList) {
        this.receiptRecordList = receiptRecordList;
    }

    public OrderToDeliveryOrderResultModel.OrderPickupModel getOrderPickup() {
        return orderPickup;
    }

    public void setOrderPickup(OrderToDeliveryOrderResultModel.OrderPickupModel orderPickup) {
        this.orderPickup = orderPickup;
    }

    public int getIsSeller() {
        return isSeller;
    }

    public void setIsSeller(int isSeller) {
        this.isSeller = isSeller;
    }

    /**
     * Returns -1 until a value is set, because the field starts at -1 rather than 0; a caller can
     * therefore tell a value that was never assigned from a real zero.
     */
    public double getInterestFree() {
        return interestFree;
    }

    public void setInterestFree(double interestFree) {
        this.interestFree = interestFree;
    }

    /**
     * Like interestFree, starts at -1, so -1 means no value has been assigned.
     */
    public double getInterestFee() {
        return interestFee;
    }

    public void setInterestFee(double interestFee) {
        this.interestFee = interestFee;
    }

    public boolean isWarehouseEnabled() {
        return isWarehouseEnabled;
    }

    /**
     * Assigns the isWarehouseEnabled field, although the parameter is named without the "is"
     * prefix.
     */
    public void setWarehouseEnabled(boolean warehouseEnabled) {
        isWarehouseEnabled = warehouseEnabled;
    }

    public SupplierInfoEntity getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierInfoEntity supplier) {
        this.supplier = supplier;
    }

    /**
     * Returns the list reference unchanged and may be null when no delivery records were set.
     */
    public List<OrderDeliveryRecordEntity> getDeliveryLists() {
        return deliveryLists;
    }

    public void setDeliveryLists(List<OrderDeliveryRecordEntity> deliveryLists) {
        this.deliveryLists = deliveryLists;
    }

    public List<OrderDeliveryNoticeEntity> getDeliveryNotices() {
        return deliveryNotices;
    }

    public void setDeliveryNotices(List<OrderDeliveryNoticeEntity> deliveryNotices) {
        this.deliveryNotices = deliveryNotices;
    }

    public OrderDeliveryTrackEntity getDeliveryTracking() {
        return deliveryTracking;
    }

    public void setDeliveryTracking(OrderDeliveryTrackEntity deliveryTracking) {
        this.deliveryTracking = deliveryTracking;
    }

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

}
