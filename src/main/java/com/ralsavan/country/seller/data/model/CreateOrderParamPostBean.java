/*
 * Holds the request parameters for creating an order: who places it and for whom, timing, payment,
 * pickup and delivery details, and a list of line items. Values are only stored and returned
 * through getters and setters, with no checking or conversion, and every boxed field stays null
 * until set. Each OrderItemJsonBean describes one SKU line with its quantity, type and warehouse.
 */
package com.ralsavan.country.seller.data.model;

import java.util.List;

/**
 * 创建订单的请求参数
 */
public class CreateOrderParamPostBean {

    /**
     * 如果为主页选择则 -> {@link #isAmp} true.
     * 如果为竞品选择则 -> {@link #isAmp} false.
     * 注意整个订单的主页与竞品是统一的:
     * 要么全是选的主页产品，要么全是选的竞品
     */
    private boolean isAmp;
    /**
     * Wrapper types such as this one can be null, unlike isAmp and isCashSpot, which default to
     * false and 0.
     */
    private Long aId;
    private String createTime;
    private String orderTime;
    /**
     * The setter stores the given list reference as is and the getter returns that same list, so
     * later changes to it show in this request.
     */
    private List<OrderItemJsonBean> orderItemJson;
    /**
     * Salesperson and salesman ids and names are separate fields with separate setters; setting
     * one pair does not fill the other, nor sellManId.
     */
    private Long salespersonId;
    private String salespersonName;
    private Long salesmanId;
    private String salesmanName;
    private Long userId;
    private Long supplierUserId;
    // Amp用户Id
    private Integer ampUserId;
    /**
     * Order-level warehouse. Each line item carries its own warehouseId as well, and nothing here
     * keeps the two in agreement.
     */
    private Long warehouseId;
    // 0：平台，1：Android，2：IOS，3：小程序
    private Integer orderOrigin;
    // 是否自取 0否1是
    private Integer isPickup;
    // 预约自取时间
    private String appoIntegermentPickupTime;
    // paymentType 2 = Offline Payment, 4 = Cash on Delivery
    private Integer paymentType;
    private String postscript; // 备注
    private Long sellManId;
    private int isCashSpot; // 是否是现货 0：不是 1：是 2：自己的现货（不走流程）
    private String pickupPerson; // 自取地点联系人
    private String pickupMobile; // 自取地点联系人手机号
    private Double expressFee; // 运费
    // Initial Payment Amount(USD)  初始支付金额
    private Integer initialPaymentAmount;
    private String finalPaymentRemark; // 付款备注，如“线下付款”
    /**
     * Starts at 0 rather than null, so getIsFaceToFaceConfirm returns 0 until set.
     */
    private Integer isFaceToFaceConfirm = 0; // 是否当面确认
    // Update Final order amount to be paid 实际支付金额
    private Double actualPaymentAmount;

    /**
     * Reads the same field as isAmp(); the two getter and setter pairs are interchangeable.
     */
    public boolean getIsAmp() {
        return isAmp;
    }

    public void setIsAmp(boolean amp) {
        isAmp = amp;
    }

    /**
     * Primitive, so 0 when never set; the field comment lists 0, 1 and 2, but the setter accepts
     * any int.
     */
    public int getIsCashSpot() {
        return isCashSpot;
    }

    public Long getSellManId() {
        return sellManId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setSellManId(Long sellManId) {
        this.sellManId = sellManId;
    }

    public void setIsCashSpot(int isCashSpot) {
        this.isCashSpot = isCashSpot;
    }

    public String getPickupPerson() {
        return pickupPerson;
    }

    public void setPickupPerson(String pickupPerson) {
        this.pickupPerson = pickupPerson;
    }

    public String getPickupMobile() {
        return pickupMobile;
    }

    public void setPickupMobile(String pickupMobile) {
        this.pickupMobile = pickupMobile;
    }

    public Double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(Double expressFee) {
        this.expressFee = expressFee;
    }

    public Integer getInitialPaymentAmount() {
        return initialPaymentAmount;
    }

    public Double getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(Double actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    public void setInitialPaymentAmount(Integer initialPaymentAmount) {
        this.initialPaymentAmount = initialPaymentAmount;
    }

    public String getFinalPaymentRemark() {
        return finalPaymentRemark;
    }

    public void setFinalPaymentRemark(String finalPaymentRemark) {
        this.finalPaymentRemark = finalPaymentRemark;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public Integer getIsFaceToFaceConfirm() {
        return isFaceToFaceConfirm;
    }

    public void setIsFaceToFaceConfirm(Integer isFaceToFaceConfirm) {
        this.isFaceToFaceConfirm = isFaceToFaceConfirm;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(Long supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public Integer getAmpUserId() {
        return ampUserId;
    }

    public void setAmpUserId(Integer ampUserId) {
        this.ampUserId = ampUserId;
    }

    public Integer getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(Integer orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public Integer getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(Integer isPickup) {
        this.isPickup = isPickup;
    }

    public String getAppoIntegermentPickupTime() {
        return appoIntegermentPickupTime;
    }

    public void setAppoIntegermentPickupTime(String appoIntegermentPickupTime) {
        this.appoIntegermentPickupTime = appoIntegermentPickupTime;
    }

    /**
     * Second accessor pair for the isAmp field; setAmp and setIsAmp write the same value.
     */
    public boolean isAmp() {
        return isAmp;
    }

    public void setAmp(boolean amp) {
        isAmp = amp;
    }

    public Long getaId() {
        return aId;
    }

    public void setaId(Long aId) {
        this.aId = aId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public List<OrderItemJsonBean> getOrderItemJson() {
        return orderItemJson;
    }

    public void setOrderItemJson(List<OrderItemJsonBean> orderItemJson) {
        this.orderItemJson = orderItemJson;
    }

    public Long getSalespersonId() {
        return salespersonId;
    }

    public void setSalespersonId(Long salespersonId) {
        this.salespersonId = salespersonId;
    }

    public String getSalespersonName() {
        return salespersonName;
    }

    public void setSalespersonName(String salespersonName) {
        this.salespersonName = salespersonName;
    }

    public Long getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * One order line: the SKU to order, how many, from which warehouse, and a flag. The whole
     * order carries a list of these in orderItemJson.
     */
    public static class OrderItemJsonBean {

        private Long skuId;
        /**
         * Stored as given; nothing in this class limits its values.
         */
        private Integer transType;
        /**
         * Boxed, so null until set; no lower bound is enforced here.
         */
        private Integer quantity;
        private Long warehouseId;

        /**
         * Primitive boolean, false until setAdp is called; its accessors are named isAdp and
         * setAdp.
         */
        private boolean isAdp;
        public boolean isAdp() {
            return isAdp;
        }

        public void setAdp(boolean adp) {
            isAdp = adp;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public Integer getTransType() {
            return transType;
        }

        public void setTransType(Integer transType) {
            this.transType = transType;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public Long getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(Long warehouseId) {
            this.warehouseId = warehouseId;
        }
    }
}
