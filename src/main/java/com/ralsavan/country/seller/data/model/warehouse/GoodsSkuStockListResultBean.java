/*
 * Models a server result that lists the stock of goods SKUs, extending BaseResultBean with a total
 * count and a list of GoodsSkuBean entries. Each GoodsSkuBean carries goods and SKU identity,
 * display fields, and four stock counts: actual, sellable, order-locked and transferred out. It
 * also carries a selection flag, a warehouse record and per-warehouse stock entries. None of the
 * counts is derived from the others here; they are stored exactly as set.
 */
package com.ralsavan.country.seller.data.model.warehouse;

import com.ralsavan.country.seller.data.model.QueryWarehouseStockResult;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsSkuStockListResultBean extends BaseResultBean {

     /**
      * Total count held separately from data; nothing here keeps it equal to data.size().
      */
     private int totalNum;
     private List<GoodsSkuBean> data;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Returns null when no list was set, unlike getStockListBean, which never returns null.
     */
    public List<GoodsSkuBean> getData() {
        return data;
    }

    public void setData(List<GoodsSkuBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable; serializing a bean also needs the objects held in warehouseBean and
     * stockListBean to be serializable.
     */
    public static class GoodsSkuBean implements Serializable{

        /**
         * Boxed Long, so it stays null until set, while the int skuId defaults to 0.
         */
        private Long goodsId;
        private String goodsName;
        private String goodsModel;
        private String coverUrl;
        private String measureUnit;
        private int skuId;
        private String skuName;
        private int totalNum;//实际库存
        private int sellableNum;//可售库存
        private int orderLockStock;//订单锁定库存
        //转移出库存数
        private int transferOutNum;

        /**
         * Selection flag, false by default.
         */
        private boolean isCheck;
        private WarehouseListResultBean.DataListBean warehouseBean;
        private List<QueryWarehouseStockResult.SkuStockListBean> stockListBean;

        public Long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }

        public void setMeasureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getSellableNum() {
            return sellableNum;
        }

        public void setSellableNum(int sellableNum) {
            this.sellableNum = sellableNum;
        }

        public int getOrderLockStock() {
            return orderLockStock;
        }

        public void setOrderLockStock(int orderLockStock) {
            this.orderLockStock = orderLockStock;
        }

        public int getTransferOutNum() {
            return transferOutNum;
        }

        public void setTransferOutNum(int transferOutNum) {
            this.transferOutNum = transferOutNum;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public WarehouseListResultBean.DataListBean getWarehouseBean() {
            return warehouseBean;
        }

        public void setWarehouseBean(WarehouseListResultBean.DataListBean warehouseBean) {
            this.warehouseBean = warehouseBean;
        }

        /**
         * Creates and stores an empty list when the field is null, so callers can add to the
         * returned list and see those additions on later calls; after setStockListBean(null), the
         * next call creates a new empty list.
         */
        public List<QueryWarehouseStockResult.SkuStockListBean> getStockListBean() {
            if(stockListBean==null){
                stockListBean = new ArrayList<>();
            }
            return stockListBean;
        }

        public void setStockListBean(List<QueryWarehouseStockResult.SkuStockListBean> stockListBean) {
            this.stockListBean = stockListBean;
        }
    }
}
