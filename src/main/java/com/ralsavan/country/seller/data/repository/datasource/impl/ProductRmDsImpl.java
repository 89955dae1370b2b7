/*
 * Sends the seller's product requests to the mall API: listing, shelf state, deletion, publishing
 * with images, details, goods searches and discounts. Each request method resets the inherited
 * retrofitCore, sets the mall URL and an endpoint path, adds body fields, builds either a plain
 * body or a multipart body with files, and calls the matching ProductService method. Every result
 * is composed with HttpErrorHandleTransformer. Because all methods share one retrofitCore builder,
 * each call has to reset it before adding fields. The service used comes from initService.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.ProductListResultEntity;
import com.ralsavan.country.seller.data.entity.ProductPublishInfoResultEntity;
import com.ralsavan.country.seller.data.model.CategoryByKeywordModel;
import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.GoodsListBean;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.MyProductListParam;
import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.ProductUpdateParamModel;
import com.ralsavan.country.seller.data.model.ProductsListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.ProductService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Remote implementation of the product data source, typed on ProductService so that the inherited
 * service field exposes the endpoints called below.
 */
public class ProductRmDsImpl extends BaseRemoteDataSource<ProductService> implements IProductDataSource {

    /**
     * Empty because retrofitCore is supplied afterwards through member injection.
     */
    @Inject
    public ProductRmDsImpl(){

    }

    @Override
    public Observable<ProductListResultEntity> myProductList(MyProductListParam myProductListParam) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/myProduct"));
        retrofitCore.putBody("view", myProductListParam.getView());
        retrofitCore.putBody("supplierUserId", myProductListParam.getSupplierUserId());
        // On a refresh the five search filters are left out, so the query is unfiltered. The view,
        // the supplier and the paging fields are sent in both cases.
        if(!myProductListParam.isRefresh()){
            retrofitCore.putBody("productName", myProductListParam.getProductName());
            retrofitCore.putBody("productId", myProductListParam.getProductId());
            retrofitCore.putBody("productModel", myProductListParam.getProductModel());
            retrofitCore.putBody("startTime", myProductListParam.getStartTime());
            retrofitCore.putBody("endTime", myProductListParam.getEndTime());
        }
        retrofitCore.putBody("pageNo", myProductListParam.getPageNo());
        retrofitCore.putBody("pageSize", myProductListParam.getPageSize());
        Observable<ProductListResultEntity> observable = service.myProductList(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> offShelf(Long goodsId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/myProduct"));
        // Sends only the goods id, with no other state fields.
        retrofitCore.putBody("goodsId", goodsId);
        Observable<BaseResultBean> observable = service.offShelf(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> updateProductState(ProductUpdateParamModel productUpdateParamModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/myProduct"));
        // Sends the new and hot flags exactly as the model holds them, together with the goods id
        // they apply to.
        retrofitCore.putBody("isNew", productUpdateParamModel.getIsNew());
        retrofitCore.putBody("isHot", productUpdateParamModel.getIsHot());
        retrofitCore.putBody("goodsId", productUpdateParamModel.getGoodsId());

        Observable<BaseResultBean> observable = service.updateProductState(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }


    @Override
    public Observable<BaseResultBean> onShelf(Long goodsId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/onshelf"));
        retrofitCore.putBody("goodsId", goodsId);
        Observable<BaseResultBean> observable = service.onShelf(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> delete(Long goodsId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/batchDelete"));
        // A single id is sent as a string under the key goodsIds through string concatenation. For
        // example, 42L becomes "42", and a null id becomes the text "null".
        retrofitCore.putBody("goodsIds", "" + goodsId);
        Observable<BaseResultBean> observable = service.delete(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ProductPublishInfoResultEntity> getProductPublishInfo(Long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/publishProduct"));
        retrofitCore.putBody("userId", userId);
        Observable<ProductPublishInfoResultEntity> observable =
                service.getProductPublishInfo(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> addProduct(ProductPublishParamModel publishParamModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/add"));
        retrofitCore.putBody("goods", publishParamModel.getGoods());
        retrofitCore.putBody("skuList", publishParamModel.getSkuList());
        retrofitCore.putBody("wholesalePriceList", publishParamModel.getWholesalePriceList());

        Map<String, List<String>> filePathMap = new HashMap<>();
        List<ImageSelectModel> imageSelectModelsList = publishParamModel.getImageSelectModels();

        // The first image becomes the "coverImage" part. For example, with three selected images
        // the first is the cover and the other two go into "skuImageList".
        ImageSelectModel coverImg = imageSelectModelsList.get(0);
        List<String> list = new ArrayList<>();
        list.add(coverImg.getImagePath());
        filePathMap.put("coverImage", list);

        // With only one image, no "skuImageList" part is added at all.
        if(imageSelectModelsList.size() > 1){
            // subList is a view over the original list, and only the image paths are copied out of
            // it into a new list.
            List<ImageSelectModel> skuImgSubList = imageSelectModelsList.subList(1, imageSelectModelsList.size());
            List<String> skuImgStrList = new ArrayList<>();
            for (ImageSelectModel imageSelectModel : skuImgSubList
                    ) {
                skuImgStrList.add(imageSelectModel.getImagePath());
            }
            filePathMap.put("skuImageList", skuImgStrList);
        }

        MultipartBody multipartBody = retrofitCore.buildPostJsonAndFiles(filePathMap);
        Observable<BaseResultBean> serviceObservable = service.addProduct(multipartBody);
        return serviceObservable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<JSONObject> loadProductDetail(Long goodsId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/product/view"));
        retrofitCore.putBody("goodsId", goodsId);
        retrofitCore.putBody("maxWidth", 200);
        Observable<JSONObject> observable = service.loadProductDetail(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ProductsListResultBean> getGoodsList(Long userId, Long supplierId, Long subaccountId, String keyWords, int isCashSpot, String goodsId, String goodsModel, int page) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/goodsList"));
        retrofitCore.putBody("userId",userId);
        retrofitCore.putBody("supplierId",supplierId);
        retrofitCore.putBody("subaccountId",subaccountId);
        retrofitCore.putBody("keywords",keyWords);
        retrofitCore.putBody("isCashSpot",isCashSpot);
        retrofitCore.putBody("goodsId",goodsId);
        retrofitCore.putBody("goodsModel",goodsModel);
        retrofitCore.putBody("pageNo",page);
        retrofitCore.putBody("pageSize", 10);
        Observable<ProductsListResultBean> observable = service.getGoodsList
                (retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ProductsListResultBean> getWarehouseStockGoodsList(Long userId, Long supplierId, Long subaccountId, String keyWords, int isCashSpot, String goodsId, String goodsModel, int page) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/goodsList"));
        retrofitCore.putBody("userId",userId);
        retrofitCore.putBody("supplierId",supplierId);
        retrofitCore.putBody("subaccountId",subaccountId);
        retrofitCore.putBody("keywords",keyWords);
        retrofitCore.putBody("isCashSpot",isCashSpot);
        retrofitCore.putBody("goodsId",goodsId);
        retrofitCore.putBody("goodsModel",goodsModel);
        retrofitCore.putBody("pageNo",page);
        retrofitCore.putBody("pageSize", 10);
        Observable<ProductsListResultBean> observable = service.getWarehouseStockGoodsList
                (retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<GoodsListBean> getGoodsBySku(Long userId, Long skuId, Long goodsId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/getGoodsBySkuId"));
        retrofitCore.putBody("userId",userId);
        retrofitCore.putBody("skuId",skuId);
        retrofitCore.putBody("goodsId",goodsId);

        Observable<GoodsListBean> observable = service.getGoodsBySku
                (retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> setDiscount(Long goodsId, int isDiscount, String discountRate) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goods/setDiscount"));
        retrofitCore.putBody("goodsId",goodsId);
        retrofitCore.putBody("isDiscount",isDiscount);
        retrofitCore.putBody("discount",discountRate);
        Observable<BaseResultBean> observable = service.setDiscount
                (retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<CategoryByKeywordModel> selectCategoryInfoList(String keyword) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("category/selectCategoryInfoList"));
        retrofitCore.putBody("keyword",keyword);

        Observable<CategoryByKeywordModel> observable = service.selectCategoryInfoList
                (retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public ProductService initService(RetrofitCore retrofitCore) {
        ProductService service = retrofitCore.createMallService(ProductService.class);
        return service;
    }

    @Override
    public Observable<DeliveryNoticeDetailBean> getNoticeById(Long userId, Long sendGoodsNoticeId) {
        return null;
    }
}
