/*
 * Declares product calls, each returning an RxJava Observable. They cover category lookup by
 * keyword, publish info, adding, putting products on and off the shelf, state updates, discounts,
 * deletion, the product list and product detail. Most calls take a Long product id, while adding,
 * updating and listing take parameter models.
 */
package com.ralsavan.country.seller.data.repository;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.seller.data.model.CategoryByKeywordModel;
import com.ralsavan.country.seller.data.model.MyProductListParam;
import com.ralsavan.country.seller.data.model.ProductListResultModel;
import com.ralsavan.country.seller.data.model.ProductPublishInfoResultModel;
import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.ProductUpdateParamModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface IProductReposity extends IBaseRepository {
    Observable<CategoryByKeywordModel> selectCategoryInfoList(String selectCategoryInfoList);
    Observable<ProductPublishInfoResultModel> getProductPublishInfo(Long proId);
    Observable<BaseResultBean> addProduct(ProductPublishParamModel paramModel);
    Observable<BaseResultBean> onShelf(Long proId);
    Observable<BaseResultBean> offShelf(Long proId);
    Observable<BaseResultBean> updateProductState(ProductUpdateParamModel productUpdate);
    /**
     * The discount rate is an int and the description a String, both sent with the product id.
     */
    Observable<BaseResultBean> setDiscount(Long proId, int discountRate, String discountDescribe);
    Observable<BaseResultBean> delete(Long proId);
    Observable<ProductListResultModel> myProductList(MyProductListParam productListParam);
    /**
     * Emits a fastjson JSONObject rather than a typed model, so callers read fields by key.
     */
    Observable<JSONObject> loadProductDetail(Long proId);
}
