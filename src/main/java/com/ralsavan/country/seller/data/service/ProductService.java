/*
 * Declares the product calls. Plain calls post a parameter object through the converter, while
 * addProduct takes a MultipartBody the caller builds. loadProductDetail is the only one returning
 * a raw fastjson JSONObject, so its caller reads fields by key instead of through a typed bean.
 */
package com.ralsavan.country.seller.data.service;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.seller.data.entity.ProductListResultEntity;
import com.ralsavan.country.seller.data.entity.ProductPublishInfoResultEntity;
import com.ralsavan.country.seller.data.model.CategoryByKeywordModel;
import com.ralsavan.country.seller.data.model.GoodsListBean;
import com.ralsavan.country.seller.data.model.ProductsListResultBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the seller's products: publishing, the lists by state, shelf state,
 * marks, discount and deletion. Paths are the ones ProductRmDsImpl names in setMethod.
 */
public interface ProductService {

    /**
     * goods/myProduct also serves offShelf and updateProductState. The three differ only in the
     * result type they declare, so any difference lies in the body the caller sends.
     */
    @POST("goods/myProduct")
    Observable<ProductListResultEntity> myProductList(@Body Object param);

    @POST("goods/myProduct")
    Observable<BaseResultBean> offShelf(@Body Object param);

    @POST("goods/myProduct")
    Observable<BaseResultBean> updateProductState(@Body Object param);

    @POST("goods/onshelf")
    Observable<BaseResultBean> onShelf(@Body Object param);

    @POST("goods/batchDelete")
    Observable<BaseResultBean> delete(@Body Object param);

    @POST("goods/publishProduct")
    Observable<ProductPublishInfoResultEntity> getProductPublishInfo(@Body Object param);

    /**
     * The body is multipart: a "jsonData" part, the "coverImage" file and the "skuImageList" files.
     */
    @POST("goods/add")
    Observable<BaseResultBean> addProduct(@Body MultipartBody body);

    @POST("eshop/product/view")
    Observable<JSONObject> loadProductDetail(@Body Object param);

    /**
     * The product list comes from goods/goodsList here and from warehouseStock/goodsList below;
     * both are parsed as ProductsListResultBean.
     */
    @POST("goods/goodsList")
    Observable<ProductsListResultBean> getGoodsList(@Body Object param);

    @POST("warehouseStock/goodsList")
    Observable<ProductsListResultBean> getWarehouseStockGoodsList(@Body Object param);

    @POST("goods/getGoodsBySkuId")
    Observable<GoodsListBean> getGoodsBySku(@Body Object param);

    @POST("goods/setDiscount")
    Observable<BaseResultBean> setDiscount(@Body Object param);

    /**
     * Posts to a category path, though it is declared with the product calls.
     */
    @POST("category/selectCategoryInfoList")
    Observable<CategoryByKeywordModel> selectCategoryInfoList(@Body Object param);
}
