/*
 * Holds a goods list response together with a warehouse list and a preorder value. Instead of
 * extending BaseResultBean, it declares its own code and message, and each accessor simply stores
 * or returns its field.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;

import java.util.List;

public class ProductsListResultBean {

    private int code;

    /**
     * Stored as a plain int, so the getter returns 0 when it was never set.
     */
    private int isPreorder;

    private String message;

    private List<GoodsListBean> goodsList;

    /**
     * Reuses the row type nested in WarehouseListResultBean, so a change to that class changes
     * what this list holds.
     */
    private List<WarehouseListResultBean.DataListBean> warehouseList;

    public int getCode() {
        return code;
    }

    public List<WarehouseListResultBean.DataListBean> getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(List<WarehouseListResultBean.DataListBean> warehouseList) {
        this.warehouseList = warehouseList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getIsPreorder() {
        return isPreorder;
    }

    public void setIsPreorder(int isPreorder) {
        this.isPreorder = isPreorder;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

}
