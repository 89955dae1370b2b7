/*
 * Bundles a goods record with its preorder settings, its SKU list, a response message and code,
 * and UI state for warehouse setup. That state covers an expand flag, a check flag, a chosen SKU,
 * the selected warehouse and per-SKU stock. equals and hashCode look only at goods, so sets and
 * maps treat beans with equal goods as duplicates. clone makes a shallow copy.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListBean implements Cloneable {

    private String message;
    private int code;
    private GoodsBean goods;
    private GoodsPreorderBean goodsPreorder;
    private List<SkusBean> skus;

    //设置仓库后，加入两个成员变量,是否展开以及是否选择
    private boolean isAdp;
    /**
     * Package-private, unlike the other fields, so same-package code can change it directly
     * without calling setCheck.
     */
    boolean  isCheck;
    private SkusBean skusBean;

    //设置仓库:WarehouseBean
    private WarehouseListResultBean.DataListBean warehouseBean;

    /**
     * Starts as an empty list, so getStockListBean returns null only after setStockListBean(null)
     * is called.
     */
    private List<QueryWarehouseStockResult.SkuStockListBean> stockListBean = new ArrayList<>();

    public List<QueryWarehouseStockResult.SkuStockListBean> getStockListBean() {
        return stockListBean;
    }

    public void setStockListBean(List<QueryWarehouseStockResult.SkuStockListBean> stockListBean) {
        this.stockListBean = stockListBean;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isIsAdp() {
        return isAdp;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public WarehouseListResultBean.DataListBean getWarehouseBean() {
        return warehouseBean;
    }

    public void setWarehouseBean(WarehouseListResultBean.DataListBean warehouseBean) {
        this.warehouseBean = warehouseBean;
    }

    public SkusBean getSkusBean() {
        return skusBean;
    }

    public void setSkusBean(SkusBean skusBean) {
        this.skusBean = skusBean;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setIsAdp(boolean isAdp) {
        this.isAdp = isAdp;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public GoodsPreorderBean getGoodsPreorder() {
        return goodsPreorder;
    }

    public void setGoodsPreorder(GoodsPreorderBean goodsPreorder) {
        this.goodsPreorder = goodsPreorder;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoodsListBean)) {
            return false;
        }
        GoodsListBean memberInfo = (GoodsListBean) o;
        // Only goods is compared. message, code, skus, stock and the UI flags are ignored. If this
        // bean's goods is null, the call throws NullPointerException.
        return this.getGoods().equals(memberInfo.getGoods());
    }

    @Override
    public GoodsListBean clone() throws CloneNotSupportedException {
        // Object.clone copies field values, so the clone shares the same goods, lists and
        // warehouse objects as the original. Adding to the clone's stock list also changes the
        // original's list. The class is Cloneable, so super.clone does not throw here.
        return (GoodsListBean)super.clone();
    }

    @Override
    public int hashCode() {
        // Uses goods alone to match equals. A null goods throws NullPointerException, so these
        // beans cannot be hashed before setGoods is called.
        return  this.getGoods().hashCode();
    }
}
