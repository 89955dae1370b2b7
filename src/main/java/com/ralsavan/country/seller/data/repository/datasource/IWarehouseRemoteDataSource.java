/*
 * Declares the remote operations for warehouses, stock and shops: listing and creating warehouses,
 * loading one for editing, marking a default, querying and moving stock, reading stock records and
 * occupied-stock lists, handling delivery notices, and the shop opening and update steps. Each
 * method returns an RxJava Observable of a result type, and write operations such as addWarehouse,
 * stockIn and updateShopInfo yield BaseResultBean. adjustment, stockIn and stockOut all take the
 * same StockInParamModel, so one parameter shape serves all three stock changes. Paged lists take
 * pageNum, and stockList and getGoodsSkuStockList also take pageSize.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.data.entity.ToAddStoresEntity;
import com.ralsavan.country.seller.data.entity.ToCreateEshopResultEntity;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.model.EshopCreditActivateParamModel;
import com.ralsavan.country.seller.data.model.OrderStockOutParamModel;
import com.ralsavan.country.seller.data.model.QueryWarehouseStockResult;
import com.ralsavan.country.seller.data.model.ShopCreateParam;
import com.ralsavan.country.seller.data.model.StockInParamModel;
import com.ralsavan.country.seller.data.model.WarehouseCreateParamModel;
import com.ralsavan.country.seller.data.model.WarehouseEditInfoResultModel;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.warehouse.AdjustmentOccupiedResultBean;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.GoodsStockDetailResultBean;
import com.ralsavan.country.seller.data.model.warehouse.OrderOccupiedResultBean;
import com.ralsavan.country.seller.data.model.warehouse.StockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

/**
 * Parameters mix boxed and primitive types. Long and Integer arguments, such as warehouseList's
 * userId and pageNum, can be null, while int ones, such as warehouseToEdit's id, cannot. Id widths
 * also differ: chooseDeliveryNotice takes an Integer userId where most calls take a Long, so
 * callers holding a long user id must convert it for that call.
 */
public interface IWarehouseRemoteDataSource extends IBaseDataSource {
    /**
     * 仓库列表
     */
    Observable<WarehouseListResultBean> warehouseList(Long userId, Integer pageNum);

    /**
     * 创建仓库
     */
    Observable<BaseResultBean> addWarehouse(WarehouseCreateParamModel warehouseCreateParamModel);

    /**
     * 仓库详情（编辑页信息）
     */
    Observable<WarehouseEditInfoResultModel> warehouseToEdit(int id);

    /**
     * 仓库设为默认发货仓
     */
    Observable<BaseResultBean> setAsDefault(Long id, int status);

    /**
     * 查询一个仓库的库存
     */
    Observable<QueryWarehouseStockResult> queryWarehouseStock(Integer id, Long userId);

    /**
     * 调整库存
     */
    Observable<BaseResultBean> adjustment(StockInParamModel stockInParamModel);

    /**
     * 入库
     */
    Observable<BaseResultBean> stockIn(StockInParamModel stockInParamModel);
    /**
     * 出库
     */
    Observable<BaseResultBean> stockOut(StockInParamModel stockInParamModel);

    /**
     * 获取仓库商品
     */
    Observable<WarehouseOrderGoodsListResult> warehouseOrderGoods(Integer goodsId, Long warehouseId, String provinceId, String openEvent, String payEvent, String sendEvent, String takeDeliveryEvent, int pageNum);

    /**
     * 查询库存流水列表
     */
    Observable<StockListResultBean> stockList(Long warehouseId, Integer productId, Long skuId, String event, int pageNum, int pageSize);

    /**
     * 仓库订单出库
     */
    Observable<BaseResultBean> orderDelivery(OrderStockOutParamModel orderStockOutParamModel);

    /**
     * 取消订单释放list
     */
    Observable<OrderOccupiedResultBean> getOrderOccupiedList(Long orderId);

    /**
     * 调整占用释放list
     */
    Observable<AdjustmentOccupiedResultBean> getAdjustmentOccupiedList(Long productId, Long warehouseId);

    /**
     * 货品库存详情
     */
    Observable<GoodsSkuStockListResultBean> getGoodsSkuStockList(Long skuId, int status, String intoFrom, int type, int pageNum, int pageSize, String startTime, String endTime, String warehouseNameOrCode);

    /**
     * 商品出入库动作详情（一个sku单条出入库流水）
     */
    Observable<GoodsStockDetailResultBean> getGoodsSkuStockDetail(Long skuId);

    /**
     * 根据发货通知单号发货之查询通知单列表
     */
    Observable<DeliveryNoticeListResultBean> deliveryNoticeList(Long productId, int type);

    /**
     * 单选通知单详情列表
     */
    Observable<DeliveryNoticeDetailBean> chooseDeliveryNotice(Long id, Integer userId);

    /**
     * 注册商家初次开店申请
     */
    Observable<ToCreateEshopResultEntity> toCreateEShop(Long supplierUserId);

    /**
     * 初次开店申请提交信息
     */
    Observable<BaseResultBean> addEShop(ShopCreateParam param);

    /**
     * 更新店铺logo
     */
    Observable<BaseResultBean> updateShopLogo(Long id, Long userId, String param);

    /**
     * 申请信用额度（开b2b）
     */
    Observable<BaseResultBean> activateCredit(EshopCreditActivateParamModel param);

    /**
     * 查询自己的店铺（update页）
     */
    Observable<ToEshopUpdateEntity> toupdateShop(Long supplierUserId);

    /**
     * 更新店铺信息
     */
    Observable<BaseResultBean> updateShopInfo(ToEshopUpdateEntity.EshopBean param);


    /**
     * 商店owner添加店铺（初次开店时）
     */
    Observable<ToAddStoresEntity> toAddStores(Long userId);

    /**
     * Like toAddStores, it takes only a Long userId, and its result arrives as a
     * StoreListResultlEntity.
     */
    Observable<StoreListResultlEntity> loadStoreList(Long userId);
}
