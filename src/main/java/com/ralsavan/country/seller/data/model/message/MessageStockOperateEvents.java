/*
 * Carries a stock-operation event whose int type, one of four codes from 100 to 103, tells the
 * receiver which payload to read. Each of the three constructors assigns the type. The int
 * constructor leaves the payload to setters, while the two SKU constructors fix the type to
 * TYPE_QUERY_GOODS_WAREHOUSE_STOCK and store the SKU item together with a
 * StockInGoodsAdapter.OnMessageCallback. The three list fields start empty, so their getters
 * return a non-null list unless a setter is given null; the single-object fields start null.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.model.GoodsListBean;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.presentation.view.adapter.StockInGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageStockOperateEvents {
    public static final int TYPE_SELECTED_GOODS = 100;
    public static final int TYPE_QUERY_GOODS_WAREHOUSE_STOCK = 101;
    public static final int TYPE_SELECTED_GOODS_FROM_ORDER = 102;
    public static final int TYPE_SELECTED_DELIVERY_NOTICE = 103;

    /**
     * Null unless setSelectedNotice is called; no constructor fills it.
     */
    DeliveryNoticeListResultBean.OrderDeliveryListBean selectedNotice;

    /**
     * The initializer value never survives construction, because every constructor assigns type
     * again.
     */
    private int type = TYPE_SELECTED_GOODS;

    public StockInGoodsAdapter.OnMessageCallback getMessageCallback() {
        return messageCallback;
    }

    public void setMessageCallback(StockInGoodsAdapter.OnMessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    /**
     * Only the type is set; every object field stays null and every list stays empty until setters
     * run.
     */
    public MessageStockOperateEvents(int type) {
        this.type = type;
    }

    /**
     * The lists start empty, and the setters replace the reference rather than copying elements.
     */
    List<GoodsSkuStockListResultBean.GoodsSkuBean> goodsSkuBeans = new ArrayList<>();
    List<GoodsListBean> goodsListBeans = new ArrayList<>();
    List<WarehouseOrderGoodsListResult.OrderItemListBean> orderItemListBeans = new ArrayList<>();


    WarehouseOrderGoodsListResult.OrderItemListBean orderItemListBean;
    GoodsSkuStockListResultBean.GoodsSkuBean item;
    StockInGoodsAdapter.OnMessageCallback messageCallback;

    /**
     * The order item and the SKU are stored as given without null checks; this is the only
     * constructor that can set all three single-object fields at once.
     */
    public MessageStockOperateEvents(WarehouseOrderGoodsListResult.OrderItemListBean item,GoodsSkuStockListResultBean.GoodsSkuBean itemBean, StockInGoodsAdapter.OnMessageCallback messageCallback) {
        this.type = MessageStockOperateEvents.TYPE_QUERY_GOODS_WAREHOUSE_STOCK;
        this.orderItemListBean = item;
        this.item = itemBean;
        this.messageCallback = messageCallback;
    }

    /**
     * Gives the same type as the three-argument form, but orderItemListBean stays null, so a
     * handler must not assume it is present.
     */
    public MessageStockOperateEvents(GoodsSkuStockListResultBean.GoodsSkuBean item, StockInGoodsAdapter.OnMessageCallback messageCallback) {
        this.type = MessageStockOperateEvents.TYPE_QUERY_GOODS_WAREHOUSE_STOCK;
        this.item = item;
        this.messageCallback = messageCallback;
    }

    public DeliveryNoticeListResultBean.OrderDeliveryListBean getSelectedNotice() {
        return selectedNotice;
    }

    public void setSelectedNotice(DeliveryNoticeListResultBean.OrderDeliveryListBean selectedNotice) {
        this.selectedNotice = selectedNotice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGoodsSkuBeans(List<GoodsSkuStockListResultBean.GoodsSkuBean> goodsSkuBeans) {
        this.goodsSkuBeans = goodsSkuBeans;
    }

    public List<GoodsSkuStockListResultBean.GoodsSkuBean> getGoodsSkuBeans() {
        return goodsSkuBeans;
    }

    public void setGoodsListBeans(List<GoodsListBean> goodsListBeans) {
        this.goodsListBeans = goodsListBeans;
    }

    public GoodsSkuStockListResultBean.GoodsSkuBean getItem() {
        return item;
    }

    public List<WarehouseOrderGoodsListResult.OrderItemListBean> getOrderItemListBeans() {
        return orderItemListBeans;
    }

    public void setOrderItemListBeans(List<WarehouseOrderGoodsListResult.OrderItemListBean> orderItemListBeans) {
        this.orderItemListBeans = orderItemListBeans;
    }

    public WarehouseOrderGoodsListResult.OrderItemListBean getOrderItemListBean() {
        return orderItemListBean;
    }

    public void setOrderItemListBean(WarehouseOrderGoodsListResult.OrderItemListBean orderItemListBean) {
        this.orderItemListBean = orderItemListBean;
    }

    public void setItem(GoodsSkuStockListResultBean.GoodsSkuBean item) {
        this.item = item;
    }
}
