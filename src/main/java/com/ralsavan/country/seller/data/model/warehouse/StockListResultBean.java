/*
 * Holds one page of stock rows in dataList, beside the fields inherited from BaseResultBean;
 * dataList is null until set. Each DataListBean is one SKU in one warehouse with its stock count,
 * and the beans only hold what their setters are given.
 */
package com.ralsavan.country.seller.data.model.warehouse;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Answer of warehouseStock/listAll: one page of the seller's stock, one row per SKU and warehouse.
 */
public class StockListResultBean extends BaseResultBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        /**
         * The row's own id, separate from warehouseId, goodsId and skuId; a Long, so it may be
         * null.
         */
        private Long id;
        /**
         * An int, unlike the boxed ids beside it, so a missing warehouse id reads as 0 rather than
         * null.
         */
        private int warehouseId;
        private String warehouseName;
        private Integer goodsId;
        private String goodsName;
        /**
         * Boxed, so a row without a SKU keeps null here.
         */
        private Long skuId;
        private String skuName;
        /**
         * An int count; unset reads as 0 and no bounds are checked, so negatives pass through.
         */
        private int stockNum;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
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

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }
    }
}
