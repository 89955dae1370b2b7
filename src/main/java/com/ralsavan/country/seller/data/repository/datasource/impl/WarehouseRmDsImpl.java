/*
 * Builds and sends the seller app's warehouse, e-shop, store and stock requests to the mall API.
 * Each request method runs the same sequence on the shared retrofitCore: reset, set the full URL
 * to APIConstants.MALL_API_URL, set the method path, add any body entries, then build an object
 * body or a multipart body and pass it to the matching WarehouseService call. The returned
 * Observable is always composed with an HttpErrorHandleTransformer of the method's result type.
 * All methods reuse one retrofitCore, so the steps of one request must finish before another
 * method resets it.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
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
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.WarehouseService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Implements IWarehouseRemoteDataSource on a BaseRemoteDataSource typed to WarehouseService; it
 * declares no fields and works only through the retrofitCore and service it gets from its base
 * class.
 */
public class WarehouseRmDsImpl extends BaseRemoteDataSource<WarehouseService> implements IWarehouseRemoteDataSource {


    /**
     * Takes nothing; the RetrofitCore arrives afterwards through injectDependence, which
     * WarehouseRmDsImpl_MembersInjector calls when WarehouseRmDsImpl_Factory builds an instance.
     */
    @Inject
    public WarehouseRmDsImpl() {
    }

    @Override
    public WarehouseService initService(RetrofitCore retrofitCore) {
        // Returns the WarehouseService obtained from the given RetrofitCore through
        // createMallService.
        return retrofitCore.createMallService(WarehouseService.class);
    }

    @Override
    public Observable<WarehouseListResultBean> warehouseList(Long supplierId, Integer isDefaultWarehouse) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouse/list"));
        // A null supplierId or the value -1 leaves userId out of the body; the null check comes
        // first because comparing a null Long with -1 would throw on unboxing. For example,
        // supplierId 42 sends userId 42 and isDefaultWarehouse, while -1 sends only
        // isDefaultWarehouse.
        if (supplierId != null && supplierId != -1)
            retrofitCore.putBody("userId", supplierId);
        // isDefaultWarehouse is added whatever its value, as the Integer the caller passed.
        retrofitCore.putBody("isDefaultWarehouse", isDefaultWarehouse);
        return service.warehouseList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<WarehouseListResultBean>());
    }

    @Override
    public Observable<BaseResultBean> setAsDefault(Long userId, int warehouseId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouse/setAsDefault"));
        // The warehouse id goes under id and the user under supplierUserId, and the flag is the
        // string "1", unlike warehouseList, which passes the caller's Integer.
        retrofitCore.putBody("id", warehouseId);
        retrofitCore.putBody("supplierUserId", userId);
        retrofitCore.putBody("isDefaultWarehouse", "1");

        return service.setAsDefault(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * 判断是否创建店铺
     *
     * @param userId
     * @return
     */
    @Override
    public Observable<ToCreateEshopResultEntity> toCreateEShop(Long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/toCreateEshop"));
        retrofitCore.putBody("userId", userId);
        return service.toCreateEShop(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<ToCreateEshopResultEntity>());
    }

    @Override
    public Observable<BaseResultBean> addEShop(ShopCreateParam shopCreateParam) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/add"));

        // The eshop and user objects are added as two separate entries and then built together
        // with the file map by buildPostJsonAndFiles.
        ShopCreateParam.EshopBean eshopBean = shopCreateParam.getEshop();
        retrofitCore.putBody("eshop", eshopBean);
        retrofitCore.putBody("user", shopCreateParam.getUser());

        // The file map pairs a field name with a list of image paths; here shopLogo gets exactly
        // one path from the selected logo, so getSelectedShopLogo must not return null.
        Map<String, List<String>> fileMap = new HashMap();
        List<String> shopLogoList = new ArrayList<>();
        shopLogoList.add(shopCreateParam.getSelectedShopLogo().getImagePath());
        fileMap.put("shopLogo", shopLogoList);
        // Unlike the object-body requests, this one hands a MultipartBody to the service.
        MultipartBody multipartBody = retrofitCore.buildPostJsonAndFiles(fileMap);

        return service.addEShop(multipartBody)
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * Posts the user id and the whole credit setting object from the param model in one object
     * body.
     */
    @Override
    public Observable<BaseResultBean> activateCredit(EshopCreditActivateParamModel eshopCreditActivateParamModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshopCreditSetting/activateCreditService"));
        retrofitCore.putBody("userId", eshopCreditActivateParamModel.getUserId());
        retrofitCore.putBody("eshopCreditSetting", eshopCreditActivateParamModel.getEshopCreditSetting());

        return service.activateCredit(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * 上传店铺Logo
     *
     * @param id
     * @param supplierId
     * @param imagePath
     * @return
     */
    @Override
    public Observable<BaseResultBean> updateShopLogo(Long id, Long supplierId, String imagePath) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/upload"));
        retrofitCore.putBody("id", id);
        retrofitCore.putBody("supplierId", supplierId);
        // Same file-map shape as addEShop, but the single image path goes under imageFile, with id
        // and supplierId as the other entries.
        Map<String, List<String>> fileMap = new HashMap();
        List<String> fileList = new ArrayList<>();
        fileList.add(imagePath);
        fileMap.put("imageFile", fileList);
        MultipartBody multipartBody = retrofitCore.buildPostJsonAndFiles(fileMap);

        return service.updateShopLogo(multipartBody)
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * 修改店铺
     * @param supplierId
     * @return
     */
    @Override
    public Observable<ToEshopUpdateEntity> toupdateShop(Long supplierId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/toUpdate"));
        // The supplierId parameter is sent under the key userId.
        retrofitCore.putBody("userId", supplierId);
        return service.toupdateShop(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<ToEshopUpdateEntity>());
    }

    /**
     * 入驻
     * @param supplierId
     * @return
     */
    @Override
    public Observable<ToAddStoresEntity> toAddStores(Long supplierId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("store/toAdd"));
        // As in toupdateShop, supplierId is sent under userId.
        retrofitCore.putBody("userId", supplierId);
        return service.toAddStores(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<ToAddStoresEntity>());
    }

    @Override
    public Observable<StoreListResultlEntity> loadStoreList(Long supplierId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("store/list"));
        // Here supplierId is sent under sellerId, not userId as in toAddStores.
        retrofitCore.putBody("sellerId", supplierId);
        return service.loadStoreList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StoreListResultlEntity>());
    }

    /**
     * 修改店铺
     * @param shopInfo
     * @return
     */
    @Override
    public Observable<BaseResultBean> updateShopInfo(ToEshopUpdateEntity.EshopBean shopInfo) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/update"));
        // Only id, name and description are read from the bean; no other getter of
        // ToEshopUpdateEntity.EshopBean is called.
        retrofitCore.putBody("id", shopInfo.getId());
        retrofitCore.putBody("eshopName", shopInfo.getEshopName());
        retrofitCore.putBody("eshopDescription", shopInfo.getEshopDescription());

        return service.updateShopInfo(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    @Override
    public Observable<QueryWarehouseStockResult> queryWarehouseStock(Integer warehouseId, Long skuId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/skuStockList"));
        // Both ids are added without checks, whatever their values.
        retrofitCore.putBody("warehouseId", warehouseId);
        retrofitCore.putBody("skuId", skuId);
        return service.queryWarehouseStock(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<QueryWarehouseStockResult>());
    }

    @Override
    public Observable<WarehouseOrderGoodsListResult> warehouseOrderGoods(Integer isNeedReturnGoods, Long userId, String goodsId, String title, String orderCode, String nickName, String skuId, int pageNo) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/selectOrder"));
        // Body keys differ from parameter names: isNeedReturnGoods goes as isReturnGoods, userId
        // as supplierId, goodsId as id, skuId as goodsModel, nickName as buyer and title as
        // keywords.
        retrofitCore.putBody("isReturnGoods", isNeedReturnGoods);
        retrofitCore.putBody("supplierId", userId);
        retrofitCore.putBody("orderCode", orderCode);
        retrofitCore.putBody("id", goodsId);
        retrofitCore.putBody("goodsModel", skuId);
        retrofitCore.putBody("buyer", nickName);
        retrofitCore.putBody("keywords", title);

        // Paging uses the key pageNum here, not pageNo as in the other list requests, and the page
        // size is fixed at 10 whatever the caller wants.
        retrofitCore.putBody("pageNum", pageNo);
        retrofitCore.putBody("pageSize", 10);

        return service.warehouseOrderGoods(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<WarehouseOrderGoodsListResult>());
    }

    /**
     * 获取送货单列表
     */
    @Override
    public Observable<DeliveryNoticeListResultBean> deliveryNoticeList(Long userId, int pageNo) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/searchDeliverNotice"));
        retrofitCore.putBody("userId", userId);
        // The page number goes under pageNo with a fixed page size of 10.
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", 10);

        return service.deliveryNoticeList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<DeliveryNoticeListResultBean>());
    }

    /**
     * 选择送货单
     */
    @Override
    public Observable<DeliveryNoticeDetailBean> chooseDeliveryNotice(Long userId, Integer deliveryCode) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/chooseDeliverNotice"));
        retrofitCore.putBody("userId", userId);
        // The Integer deliveryCode parameter is sent under deliveryNoticeId.
        retrofitCore.putBody("deliveryNoticeId", deliveryCode);

        return service.chooseDeliveryNotice(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<DeliveryNoticeDetailBean>());
    }

    /**
     * 仓库库存列表
     *
     * @param userId      用户Id
     * @param warehouseId 仓库Id
     * @param goodsId     商品id
     * @param goodsName   商品名称
     * @param pageSize    每页展示数量
     * @param pageNo      第几页
     * @return
     */
    @Override
    public Observable<StockListResultBean> stockList(Long userId, Integer warehouseId, Long goodsId, String goodsName, int pageSize, int pageNo) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/listAll"));
        retrofitCore.putBody("userId", userId);

        // Only a positive warehouseId is sent, and as a string: 7 becomes "7", while null, 0 or a
        // negative id leaves the key out. The null check must come first so null is never unboxed.
        if (warehouseId != null && warehouseId > 0)
            retrofitCore.putBody("warehouseId", warehouseId + "");

        // goodsId is added with no check, unlike warehouseId and goodsName.
        retrofitCore.putBody("goodsId", goodsId);

        // goodsName is sent only when StringUtils.isNotEmpty accepts it.
        if (StringUtils.isNotEmpty(goodsName)) {
            retrofitCore.putBody("goodsName", goodsName);
        }

        // Page size and number come from the caller here, not a fixed 10.
        retrofitCore.putBody("pageSize", pageSize);
        retrofitCore.putBody("pageNo", pageNo);

        return service.stockListAll(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StockListResultBean>());
    }

    @Override
    public Observable<WarehouseEditInfoResultModel> warehouseToEdit(int warehouseId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        // The warehouse id is appended to the path after a slash instead of going into the body;
        // this request adds no body entries. For example, id 12 gives a path ending in
        // warehouse/toEdit/12.
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouse/toEdit") + "/" + warehouseId);
        return service.warehousesToEdit(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<WarehouseEditInfoResultModel>());
    }

    /**
     * 库存调整
     * @param paramModel
     * @return
     */
    @Override
    public Observable<BaseResultBean> adjustment(StockInParamModel paramModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/adjustment"));
        // Reads only userId and warehouseStockList from the StockInParamModel; stockIn and
        // stockOut use the same model type and also send inType or outType.
        retrofitCore.putBody("userId", paramModel.getUserId());
        retrofitCore.putBody("warehouseStockList", paramModel.getWarehouseStockList());

        return service.adjustment(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * 货品库存详情（单个商品货品）
     * @param skuId
     * @return
     */
    @Override
    public Observable<GoodsStockDetailResultBean> getGoodsSkuStockDetail(Long skuId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/getGoodsSkuStockDetail"));
        // The sku id is the only body entry.
        retrofitCore.putBody("skuId", skuId);
        return service.getGoodsSkuStockDetail(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<GoodsStockDetailResultBean>());
    }

    /**
     * 订单占用
     * @param skuId
     * @return
     */
    @Override
    public Observable<OrderOccupiedResultBean> getOrderOccupiedList(Long skuId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/getOrderLockStockList"));
        // Same single skuId body as getGoodsSkuStockDetail, but with a different path and result
        // type.
        retrofitCore.putBody("skuId", skuId);
        return service.getOrderOccupiedList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<OrderOccupiedResultBean>());
    }

    /**
     * 调整占用
     * @param skuId
     * @param warehouseId
     * @return
     */
    @Override
    public Observable<AdjustmentOccupiedResultBean> getAdjustmentOccupiedList(Long skuId, Long warehouseId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/getAdjustmentOccupyStockList"));
        retrofitCore.putBody("skuId", skuId);
        // warehouseId is unboxed for this comparison, so it must not be null; -1 leaves the key
        // out, and any other value, 0 included, is sent.
        if (warehouseId != -1)
            retrofitCore.putBody("warehouseId", warehouseId);
        return service.getAdjustmentOccupiedList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AdjustmentOccupiedResultBean>());
    }

    /**
     * 库存货品列表
     *
     * @param userId
     * @param warehouseId 仓库ID
     * @param goodsName   商品名称
     * @param sort        排序规则
     * @param pageSize    每页条数
     * @param pageNo      第几页
     * @param model       商品型号
     * @param min         库存最小值
     * @param max         库存最大值
     * @return
     */
    @Override
    public Observable<GoodsSkuStockListResultBean> getGoodsSkuStockList(Long userId, int warehouseId
            , String goodsName, int sort, int pageSize, int pageNo, String model, String min, String max) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/getGoodsSkuStockList"));
        retrofitCore.putBody("userId", userId);
        // Only a positive warehouseId is sent, so 0 or a negative int leaves it out;
        // getAdjustmentOccupiedList skips only -1.
        if (warehouseId > 0) {
            retrofitCore.putBody("warehouseId", warehouseId);
        }
        if (StringUtils.isNotEmpty(goodsName))
            retrofitCore.putBody("goodsName", goodsName);

        // pageSize, pageNo and sort are always sent, with sort as the caller's int.
        retrofitCore.putBody("pageSize", pageSize);

        retrofitCore.putBody("pageNo", pageNo);

        retrofitCore.putBody("sort", sort);

        // The model filter is sent under goodsModel only when it is non-empty.
        if (StringUtils.isNotEmpty(model)) {
            retrofitCore.putBody("goodsModel", model);
        }

        // The stock bounds stay strings and each is checked on its own, so a min of "5" with an
        // empty max sends minStock only.
        if (StringUtils.isNotEmpty(min)) {
            retrofitCore.putBody("minStock", min);
        }

        if (StringUtils.isNotEmpty(max)) {
            retrofitCore.putBody("maxStock", max);
        }

        return service.getGoodsSkuStockList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<GoodsSkuStockListResultBean>());
    }

    /**
     * 订单出库
     *
     * @param paramModel
     * @return
     */
    @Override
    public Observable<BaseResultBean> orderDelivery(OrderStockOutParamModel paramModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/deliver"));
        // All ten values are copied from the param model without checks, itemsJsonArray included,
        // each as its getter returns it.
        retrofitCore.putBody("sendDate", paramModel.getSendDate());
        retrofitCore.putBody("sendDays", paramModel.getSendDays());
        retrofitCore.putBody("orderCode", paramModel.getOrderCode());
        retrofitCore.putBody("carrierType", paramModel.getCarrierType());
        retrofitCore.putBody("carrierSubaccountId", paramModel.getCarrierSubaccountId());
        retrofitCore.putBody("carrierUserId", paramModel.getCarrierUserId());
        retrofitCore.putBody("carrierName", paramModel.getCarrierName());
        retrofitCore.putBody("carrierMobile", paramModel.getCarrierMobile());
        retrofitCore.putBody("deliveryExpressFee", paramModel.getDeliveryExpressFee());
        retrofitCore.putBody("itemsJsonArray", paramModel.getItemsJsonArray());

        return service.orderDelivery(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * 入库
     *
     * @param paramModel
     * @return
     */
    @Override
    public Observable<BaseResultBean> stockIn(StockInParamModel paramModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/stockIn"));
        retrofitCore.putBody("userId", paramModel.getUserId());
        // inType is the only entry that sets this body apart from adjustment's.
        retrofitCore.putBody("inType", paramModel.getInType());
        retrofitCore.putBody("warehouseStockList", paramModel.getWarehouseStockList());

        return service.stockIn(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * 出库
     *
     * @param paramModel
     * @return
     */
    @Override
    public Observable<BaseResultBean> stockOut(StockInParamModel paramModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/stockOut"));
        retrofitCore.putBody("userId", paramModel.getUserId());
        // outType takes the place of stockIn's inType; userId and the stock list come from the
        // same StockInParamModel type.
        retrofitCore.putBody("outType", paramModel.getOutType());
        retrofitCore.putBody("warehouseStockList", paramModel.getWarehouseStockList());

        return service.stockOut(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    @Override
    public Observable<BaseResultBean> addWarehouse(WarehouseCreateParamModel paramModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouse/add"));

        // Fifteen values are copied from WarehouseCreateParamModel, each under its getter's name
        // and with no checks; country, province and city each send both an id and a name.
        retrofitCore.putBody("warehouseName", paramModel.getWarehouseName());
        retrofitCore.putBody("contactName", paramModel.getContactName());
        retrofitCore.putBody("mobilePrefix", paramModel.getMobilePrefix());
        retrofitCore.putBody("mobile", paramModel.getMobile());
        retrofitCore.putBody("countryId", paramModel.getCountryId());
        retrofitCore.putBody("countryName", paramModel.getCountryName());
        retrofitCore.putBody("provinceId", paramModel.getProvinceId());
        retrofitCore.putBody("provinceName", paramModel.getProvinceName());
        retrofitCore.putBody("cityId", paramModel.getCityId());
        retrofitCore.putBody("cityName", paramModel.getCityName());
        retrofitCore.putBody("address", paramModel.getAddress());
        retrofitCore.putBody("warehouseType", paramModel.getWarehouseType());
        retrofitCore.putBody("isPickupSupported", paramModel.getIsPickupSupported());
        retrofitCore.putBody("qualityType", paramModel.getQualityType());
        retrofitCore.putBody("supplierUserId", paramModel.getSupplierUserId());

        return service.addWarehouse(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }
}
