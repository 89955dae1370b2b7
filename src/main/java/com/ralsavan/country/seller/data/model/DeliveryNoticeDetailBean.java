/*
 * Holds one delivery notice's detail next to BaseResultBean's result fields: the notice header
 * with its order, the goods lines, and two lists of who may carry the goods. DeliveryNoticeBean
 * links to an OrderBean, and each DeliveryNoticeItemBean covers one SKU. The nested classes are
 * plain holders with no logic, so every rule about the values lives in the code that reads them.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Answer of warehouseStock/chooseDeliverNotice: one delivery notice with its goods lines.
 */
public class DeliveryNoticeDetailBean extends BaseResultBean {

    /**
     * Header and goods lines are independent fields; nothing in this class ties the items to the
     * notice they came with.
     */
    private DeliveryNoticeBean deliveryNotice;
    private List<DeliveryNoticeItemBean> deliveryNoticeItem;
    /** The seller's inner deliverymen and logistics partners the notice may go out with. */
    private List<OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel> zzhDeliveryQuotaList;
    /**
     * Like zzhDeliveryQuotaList, this list has only a getter, so the shown code never replaces it.
     * Either list stays null until something fills the field.
     */
    private List<LogisticsCompanysBean> logisticsCompanys;

    public DeliveryNoticeBean getDeliveryNotice() {
        return deliveryNotice;
    }

    public void setDeliveryNotice(DeliveryNoticeBean deliveryNotice) {
        this.deliveryNotice = deliveryNotice;
    }

    public List<DeliveryNoticeItemBean> getDeliveryNoticeItem() {
        return deliveryNoticeItem;
    }

    public void setDeliveryNoticeItem(List<DeliveryNoticeItemBean> deliveryNoticeItem) {
        this.deliveryNoticeItem = deliveryNoticeItem;
    }

    public List<OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel> getZzhDeliveryQuotaList() {
        return zzhDeliveryQuotaList;
    }

    public List<LogisticsCompanysBean> getLogisticsCompanys() {
        return logisticsCompanys;
    }

    /**
     * Notice header. id is a boxed Integer, so it can be null, unlike the primitive counts in the
     * goods lines; orderCode and deliveryNoticeCode are kept as strings.
     */
    public static class DeliveryNoticeBean {
        private Integer id;
        private String orderCode;
        private String deliveryNoticeCode;
        private String receiverName;
        /**
         * Null when no order is attached, so a caller must check getOrder() for null before
         * calling getIsPickup() on it.
         */
        private OrderBean order;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getDeliveryNoticeCode() {
            return deliveryNoticeCode;
        }

        public void setDeliveryNoticeCode(String deliveryNoticeCode) {
            this.deliveryNoticeCode = deliveryNoticeCode;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }
    }

    /**
     * The order a notice belongs to; for isPickup 1 the stock-out form also asks for the delivery
     * date, expected days and carrier.
     */
    public static class OrderBean {
        /**
         * A primitive int, so a missing value reads 0 and never matches the 1 case.
         */
        private int isPickup;

        public int getIsPickup() {
            return isPickup;
        }

        public void setIsPickup(int isPickup) {
            this.isPickup = isPickup;
        }
    }

    /**
     * One goods line: deliveringQuantity is what the notice asks for, sumInNum what has gone out
     * already.
     */
    public static class DeliveryNoticeItemBean {
        /**
         * A boxed Long, so an SKU without an id stays null instead of 0.
         */
        private Long skuId;
        private String goodsName;
        private String skuName;
        private String goodsImg;
        private String measureUnit;
        /**
         * Both counts are primitive ints that read 0 when unset, so a zero cannot be told apart
         * from a missing value.
         */
        private int deliveringQuantity;
        private int sumInNum;

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }

        public void setMeasureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
        }

        public int getDeliveringQuantity() {
            return deliveringQuantity;
        }

        public void setDeliveringQuantity(int deliveringQuantity) {
            this.deliveringQuantity = deliveringQuantity;
        }

        public int getSumInNum() {
            return sumInNum;
        }

        public void setSumInNum(int sumInNum) {
            this.sumInNum = sumInNum;
        }
    }

    /**
     * A logistics company that can carry the goods.
     */
    public static class LogisticsCompanysBean {
        /**
         * id is a boxed Long and may be null; companyName is kept as given.
         */
        private Long id;
        private String companyName;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
