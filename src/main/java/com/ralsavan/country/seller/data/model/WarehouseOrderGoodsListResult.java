/*
 * Holds the seller's orders with their goods lines under data.resultList, shaped for an expandable
 * list. Each ResultListBean is a parent row through the expandablerecyclerview Parent interface,
 * and its orderItemList is handed to that list as the child rows. Beside the answer's fields the
 * beans carry screen state (expanded, selected, position) and links a stock screen sets on each
 * goods line: the parent order, the chosen warehouse and the per-warehouse stock rows. This state
 * starts false, 0 or null, except stockListBean, which starts as an empty list.
 */
package com.ralsavan.country.seller.data.model;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of warehouseStock/selectOrder: the seller's orders with their goods lines, for stock in
 * or out by order.
 */
public class WarehouseOrderGoodsListResult extends BaseResultBean {

    /**
     * Null until set; the orders sit under data.resultList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when not set; each entry is one order with its lines.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * One order with its goods lines; the parent row of the expandable goods list.
     */
    public static class ResultListBean implements Parent<OrderItemListBean> {
        private OrderBean order;
        private List<OrderItemListBean> orderItemList;
        /**
         * Returned by isInitiallyExpanded, so setting it true before the rows reach the list makes
         * that order start open; it starts false.
         */
        private boolean expanded;
        /**
         * Separate from OrderBean.position; nothing here keeps the two equal.
         */
        private int position;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Returns the same list object as getOrderItemList, not a copy, so edits to it change the
         * child rows; it is null if orderItemList was never set.
         */
        @Override
        public List<OrderItemListBean> getChildList() {
            return orderItemList;
        }

        @Override
        public boolean isInitiallyExpanded() {
            return expanded;
        }
    }

    /**
     * The order's header fields; id is a Long and may be null.
     */
    public static class OrderBean {
        private Long id;
        private String orderCode;
        private String createTime;
        private String userName;
        private int position;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * One goods line of an order. The stock screens add the warehouse it goes in or out of and the
     * stock rows (one per warehouse) with the quantity typed for each.
     */
    public static class OrderItemListBean {
        private Integer goodsId;
        private String goodsName;
        private String goodsImg;
        private Long skuId;
        private String skuCode;
        private String skuName;
        /**
         * An int, so a missing stock figure reads as 0.
         */
        private int currGoodsStock;
        private String orderCode;
        /**
         * Starts false; only setSelected changes it.
         */
        private boolean selected;
        private int position;
        /**
         * Back-link from a goods line to its order, kept beside orderCode; nothing here sets it or
         * checks that the two match.
         */
        private OrderBean orderBean;
        /**
         * The warehouse the line's stock moves in or out of, null until a screen sets it; it
         * reuses the Serializable DataListBean of the warehouse list answer.
         */
        private WarehouseListResultBean.DataListBean warehouseBean;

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

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getCurrGoodsStock() {
            return currGoodsStock;
        }

        public void setCurrGoodsStock(int currGoodsStock) {
            this.currGoodsStock = currGoodsStock;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public OrderBean getOrderBean() {
            return orderBean;
        }

        public void setOrderBean(OrderBean orderBean) {
            this.orderBean = orderBean;
        }

        public WarehouseListResultBean.DataListBean getWarehouseBean() {
            return warehouseBean;
        }

        public void setWarehouseBean(WarehouseListResultBean.DataListBean warehouseBean) {
            this.warehouseBean = warehouseBean;
        }

        /**
         * Starts as an empty list, so getStockListBean returns null only after
         * setStockListBean(null); the getter hands back the list itself, so callers add rows to it
         * directly.
         */
        private List<QueryWarehouseStockResult.SkuStockListBean> stockListBean = new ArrayList<>();

        public List<QueryWarehouseStockResult.SkuStockListBean> getStockListBean() {
            return stockListBean;
        }

        public void setStockListBean(List<QueryWarehouseStockResult.SkuStockListBean> stockListBean) {
            this.stockListBean = stockListBean;
        }
    }
}
