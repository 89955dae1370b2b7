/*
 * Wraps the SKU stock list in the common BaseResultBean shape. Each SkuStockListBean holds the
 * values the server fills next to the values the stock screens write while editing, so one object
 * carries both the reported stock and the quantities entered against it. SkuStockListBean
 * implements Serializable, so it can be put into a Bundle or Intent extra as a Serializable value.
 * Nothing here checks any quantity or id.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of warehouseStock/skuStockList: the stock of one SKU in the asked warehouse.
 */
public class QueryWarehouseStockResult extends BaseResultBean {

    /**
     * A list that may hold any number of entries, and null until set.
     */
    private List<SkuStockListBean> skuStockList;

    public List<SkuStockListBean> getSkuStockList() {
        return skuStockList;
    }

    public void setSkuStockList(List<SkuStockListBean> skuStockList) {
        this.skuStockList = skuStockList;
    }

    /**
     * One SKU's stock in one warehouse. The server fills the ids, names and stockNum; the stock
     * screens keep the quantity typed for it (inStockNum, outStockNum), the two warehouses of an
     * adjustment and the hash code of the row view that shows it.
     */
    public static class SkuStockListBean implements Serializable {
        /**
         * goodsId and skuId are boxed and may be null, and unboxing them without a check throws.
         * Note that goodsId is an Integer while skuId is a Long.
         */
        private Integer goodsId;
        private String goodsName;
        private Long skuId;
        private String skuName;
        /**
         * Primitive ints read 0 until set, so a row never given a warehouse reports warehouse 0.
         */
        private int warehouseId;
        private String warehouseName;
        /**
         * stockNum, inStockNum and outStockNum are separate counters, and nothing here checks them
         * against each other. For example, outStockNum 15 is accepted with stockNum 10.
         */
        private int stockNum;
        private int inStockNum;
        private int outStockNum;
        /**
         * The in and out warehouse ids are kept apart from warehouseId, and no relation between
         * the three is checked here.
         */
        private int warehouseInId;
        private int warehouseOutId;
        /**
         * Stored as a long. Hash codes are not unique, so two rows can carry the same value.
         */
        private long viewHashCode;

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public int getInStockNum() {
            return inStockNum;
        }

        public void setInStockNum(int inStockNum) {
            this.inStockNum = inStockNum;
        }

        public int getOutStockNum() {
            return outStockNum;
        }

        public void setOutStockNum(int outStockNum) {
            this.outStockNum = outStockNum;
        }

        public int getWarehouseInId() {
            return warehouseInId;
        }

        public void setWarehouseInId(int warehouseInId) {
            this.warehouseInId = warehouseInId;
        }

        public int getWarehouseOutId() {
            return warehouseOutId;
        }

        public void setWarehouseOutId(int warehouseOutId) {
            this.warehouseOutId = warehouseOutId;
        }

        public long getViewHashCode() {
            return viewHashCode;
        }

        public void setViewHashCode(long viewHashCode) {
            this.viewHashCode = viewHashCode;
        }
    }
}
