/*
 * Collects the Retrofit POST endpoints for warehouses, stock, stores, eshops and delivery notices.
 * Each method only describes a request and returns an RxJava Observable, so nothing goes out until
 * a caller subscribes, and each subscription issues its own call. Bodies typed Object are
 * serialized by the converter the Retrofit instance was built with, while the three MultipartBody
 * methods send their body unconverted. Each reply is parsed into the method's declared result
 * type.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.data.entity.ToAddStoresEntity;
import com.ralsavan.country.seller.data.entity.ToCreateEshopResultEntity;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.model.QueryWarehouseStockResult;
import com.ralsavan.country.seller.data.model.WarehouseEditInfoResultModel;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.warehouse.AdjustmentOccupiedResultBean;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.GoodsStockDetailResultBean;
import com.ralsavan.country.seller.data.model.warehouse.OrderOccupiedResultBean;
import com.ralsavan.country.seller.data.model.warehouse.StockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WarehouseService {
    /**
     * Paths have no leading slash, so Retrofit resolves each one against the full base URL, path
     * included; that base URL has to end in '/' or its last segment is dropped.
     */
    @POST("warehouse/list")
    Observable<WarehouseListResultBean> warehouseList(@Body Object param);

    @POST("warehouse/setAsDefault")
    Observable<BaseResultBean> setAsDefault(@Body Object objMap);

    @POST("warehouse/add")
    Observable<BaseResultBean> addWarehouse(@Body Object param);

    @POST("warehouse/toEdit")
    Observable<WarehouseEditInfoResultModel> warehousesToEdit(@Body Object param);

    @POST("eshop/toUpdate")
    Observable<ToEshopUpdateEntity> toupdateShop(@Body Object objects);

    @POST("eshop/update")
    Observable<BaseResultBean> updateShopInfo(@Body Object objects);

    /**
     * A MultipartBody is sent exactly as built, with its own boundary in the Content-Type. No
     * converter runs, so the caller must add every part and field the server expects.
     */
    @POST("eshop/upload")
    Observable<BaseResultBean> updateShopLogo(@Body MultipartBody body);

    @POST("warehouseStock/listAll")
    Observable<StockListResultBean> stockListAll(@Body Object param);

    @POST("warehouseStock/skuStockList")
    Observable<QueryWarehouseStockResult> queryWarehouseStock(@Body Object param);

    /**
     * With a plain Observable of the body type, a non-2xx HTTP status reaches the subscriber as an
     * HttpException through onError. Only a successful response is parsed into BaseResultBean, so
     * any failure the server reports inside the body has to be read from that bean's fields.
     */
    @POST("warehouseStock/stockIn")
    Observable<BaseResultBean> stockIn(@Body Object param);

    @POST("warehouseStock/stockOut")
    Observable<BaseResultBean> stockOut(@Body Object param);

    @POST("store/list")
    Observable<StoreListResultlEntity> loadStoreList(@Body Object param);

    @POST("store/toAdd")
    Observable<ToAddStoresEntity> toAddStores(@Body Object param);

    /**
     * Takes a generic body and returns only a BaseResultBean, so a caller gets no other data back
     * from this endpoint.
     */
    @POST("eshopCreditSetting/activateCreditService")
    Observable<BaseResultBean> activateCredit(@Body Object param);

    //eShop
    @POST("eshop/toCreateEshop")
    Observable<ToCreateEshopResultEntity> toCreateEShop(@Body Object param);

    /**
     * Unlike toCreateEShop just above, which takes a serialized body, this call needs a multipart
     * body, as the logo upload does.
     */
    @POST("eshop/add")
    Observable<BaseResultBean> addEShop(@Body MultipartBody body);

    //Warehouse
    @POST("warehouseStock/selectOrder")
    Observable<WarehouseOrderGoodsListResult> warehouseOrderGoods(@Body Object param);

    /**
     * chooseDeliverNotice replies with one DeliveryNoticeDetailBean, while searchDeliverNotice
     * below replies with a DeliveryNoticeListResultBean.
     */
    @POST("warehouseStock/chooseDeliverNotice")
    Observable<DeliveryNoticeDetailBean> chooseDeliveryNotice(@Body Object param);

    @POST("warehouseStock/deliver")
    Observable<BaseResultBean> orderDelivery(@Body Object param);

    @POST("warehouseStock/searchDeliverNotice")
    Observable<DeliveryNoticeListResultBean> deliveryNoticeList(@Body Object param);

    @POST("warehouseStock/getAdjustmentOccupyStockList")
    Observable<AdjustmentOccupiedResultBean> getAdjustmentOccupiedList(@Body Object param);

    @POST("warehouseStock/getOrderLockStockList")
    Observable<OrderOccupiedResultBean> getOrderOccupiedList(@Body Object param);

    @POST("warehouseStock/getGoodsSkuStockList")
    Observable<GoodsSkuStockListResultBean> getGoodsSkuStockList(@Body Object param);

    @POST("warehouseStock/getGoodsSkuStockDetail")
    Observable<GoodsStockDetailResultBean> getGoodsSkuStockDetail(@Body Object param);

    /**
     * Stock adjustment replies only with BaseResultBean, so callers must query the stock endpoints
     * above again to see the new figures.
     */
    @POST("warehouseStock/adjustment")
    Observable<BaseResultBean> adjustment(@Body Object param);
}
