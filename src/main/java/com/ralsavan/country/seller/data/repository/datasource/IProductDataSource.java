/*
 * Declares the seller's product calls: paged goods and warehouse stock lists, a goods lookup by
 * SKU, shelf changes and deletion, publishing and state updates, and discounts. It also covers
 * keyword category search, publish info and product detail. Most writes return a BaseResultBean
 * status. loadProductDetail returns a raw fastjson JSONObject rather than a typed bean, so callers
 * read its fields by key.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.seller.data.entity.ProductListResultEntity;
import com.ralsavan.country.seller.data.entity.ProductPublishInfoResultEntity;
import com.ralsavan.country.seller.data.model.CategoryByKeywordModel;
import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.GoodsListBean;
import com.ralsavan.country.seller.data.model.MyProductListParam;
import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.ProductUpdateParamModel;
import com.ralsavan.country.seller.data.model.ProductsListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface IProductDataSource extends IBaseDataSource {

    /**
     * getGoodsList and getWarehouseStockGoodsList take the same kinds of arguments in a different
     * order. Here categoryId comes first and the third id is storeId. The warehouse variant puts
     * userId first and names the third id shopId.
     */
    Observable<ProductsListResultBean> getGoodsList(Long categoryId, Long userId, Long storeId, String keyword, int type, String sortColumn, String sortDirection, int pageNumber);

    Observable<GoodsListBean> getGoodsBySku(Long userId, Long type, Long skuId);

    Observable<BaseResultBean> onShelf(Long productId);

    Observable<BaseResultBean> offShelf(Long productId);

    Observable<BaseResultBean> delete(Long productId);

    Observable<DeliveryNoticeDetailBean> getNoticeById(Long userId, Long noticeId);

    Observable<BaseResultBean> addProduct(ProductPublishParamModel paramModel);

    Observable<BaseResultBean> updateProductState(ProductUpdateParamModel paramModel);

    /**
     * discount is passed as a String alongside an int type, so its format is left to the
     * implementation.
     */
    Observable<BaseResultBean> setDiscount(Long productId,int type, String discount);

    Observable<ProductListResultEntity> myProductList(MyProductListParam paramModel);

    Observable<CategoryByKeywordModel> selectCategoryInfoList(String keyword);

    /**
     * 获取到直接商品发布需要的数据
     * @param productId
     * @return
     */
    Observable<ProductPublishInfoResultEntity> getProductPublishInfo(Long productId);

    Observable<ProductsListResultBean> getWarehouseStockGoodsList(Long userId, Long categoryId, Long shopId, String keyword, int type, String sortColumn, String sortDirection, int pageNumber);

    Observable<JSONObject> loadProductDetail(Long productId);
}
