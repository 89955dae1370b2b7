/*
 * Request model for a warehouse stock movement. It has a header with in and out type codes, a
 * delivery notice id and a user id, followed by one line per SKU in warehouseStockList. Every
 * header field is boxed, so any field left unset stays null. The nested line bean holds both in
 * and out counterparts side by side (warehouseInId and warehouseOutId, inStockNum and
 * outStockNum).
 */
package com.ralsavan.country.seller.data.model;

import java.util.List;

public class StockInParamModel {

    /**
     * inType : 0
     * deliveryNoticeId : 16
     * userId : 1001
     * warehouseStockList : [{"warehouseInId":16,"goodsId":1100,"skuId":101905,"warehouseId":3,"inStockNum":17,"orderCode":"ss70631133","remark":""}]
     */

    private Integer inType;
    /**
     * The class keeps no rule linking outType to inType; callers decide which of the two to fill.
     */
    private Integer outType;
    private Integer deliveryNoticeId;
    /**
     * userId is a Long, while deliveryNoticeId is an Integer, so the two ids have different
     * ranges.
     */
    private Long userId;
    private List<WarehouseStockListBean> warehouseStockList;

    public Integer getOutType() {
        return outType;
    }

    public void setOutType(Integer outType) {
        this.outType = outType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getDeliveryNoticeId() {
        return deliveryNoticeId;
    }

    public void setDeliveryNoticeId(Integer deliveryNoticeId) {
        this.deliveryNoticeId = deliveryNoticeId;
    }

    public Integer getInType() {
        return inType;
    }

    public void setInType(Integer inType) {
        this.inType = inType;
    }

    public List<WarehouseStockListBean> getWarehouseStockList() {
        return warehouseStockList;
    }

    public void setWarehouseStockList(List<WarehouseStockListBean> warehouseStockList) {
        this.warehouseStockList = warehouseStockList;
    }

    /**
     * One SKU line of the movement. Besides the fields in its sample, it also carries goodName,
     * warehouseOutId, outStockNum and warehouseStock.
     */
    public static class WarehouseStockListBean {
        /**
         * warehouseInId : 16
         * goodsId : 1100
         * skuId : 101905
         * warehouseId : 3
         * inStockNum : 17
         * orderCode : ss70631133
         * remark :
         */

        private Long skuId;
        private String goodName;
        /**
         * goodsId is an Integer here, while skuId is a Long. Values taken from SkusBean, which
         * uses Long for both, must be narrowed for goodsId.
         */
        private Integer goodsId;
        private Integer warehouseId;
        private String orderCode;
        private Integer warehouseOutId;
        private Integer warehouseInId;
        private Integer inStockNum;
        private Integer outStockNum;
        /**
         * warehouseStock is a primitive int, so it defaults to 0 and cannot be null, unlike the
         * boxed counts around it.
         */
        private int warehouseStock;
        private String remark;

        public Long getSkuId() {
            return skuId;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public Integer getOutStockNum() {
            return outStockNum;
        }

        public void setOutStockNum(Integer outStockNum) {
            this.outStockNum = outStockNum;
        }

        public int getWarehouseStock() {
            return warehouseStock;
        }

        public void setWarehouseStock(int warehouseStock) {
            this.warehouseStock = warehouseStock;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public Integer getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(Integer warehouseId) {
            this.warehouseId = warehouseId;
        }

        public Integer getWarehouseInId() {
            return warehouseInId;
        }

        public void setWarehouseInId(Integer warehouseInId) {
            this.warehouseInId = warehouseInId;
        }

        public Integer getInStockNum() {
            return inStockNum;
        }

        public void setInStockNum(Integer inStockNum) {
            this.inStockNum = inStockNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getWarehouseOutId() {
            return warehouseOutId;
        }

        public void setWarehouseOutId(Integer warehouseOutId) {
            this.warehouseOutId = warehouseOutId;
        }
    }
}
