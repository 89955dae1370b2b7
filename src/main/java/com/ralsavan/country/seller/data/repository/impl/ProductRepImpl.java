/*
 * Seller-side product repository that forwards each call to the injected IProductDataSource, and
 * for most calls checks the server reply before passing it on. Listing, shelf changes, state
 * updates, deletion, publish info and adding a product each run a doOnNext check. That check turns
 * a null reply, or any code other than 1, into a ServerException, which RxJava delivers downstream
 * as onError. The list and publish-info calls then convert the checked entity into a model through
 * their mapper. Product detail, discount and category lookup return the data source's Observable
 * unchanged. All three fields are filled by field injection after construction.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.seller.data.entity.ProductListResultEntity;
import com.ralsavan.country.seller.data.entity.ProductPublishInfoResultEntity;
import com.ralsavan.country.seller.data.mapper.ProductListResultMapper;
import com.ralsavan.country.seller.data.mapper.ProductPublishInfoResultMapper;
import com.ralsavan.country.seller.data.model.CategoryByKeywordModel;
import com.ralsavan.country.seller.data.model.MyProductListParam;
import com.ralsavan.country.seller.data.model.ProductListResultModel;
import com.ralsavan.country.seller.data.model.ProductPublishInfoResultModel;
import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.ProductUpdateParamModel;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class ProductRepImpl implements IProductReposity {

    /**
     * Source of every call in this class. It is set by injection after the no-argument constructor
     * returns, so an instance created with new and never injected throws a NullPointerException on
     * its first method call.
     */
    @Inject
    IProductDataSource productDataSource;
    /**
     * Converts the ProductListResultEntity into the model emitted by myProductList, and only after
     * the code check has passed.
     */
    @Inject
    ProductListResultMapper productListResultMapper;
    /**
     * Converts the ProductPublishInfoResultEntity into the model emitted by getProductPublishInfo,
     * and only after the code check has passed.
     */
    @Inject
    ProductPublishInfoResultMapper productPublishInfoResultMapper;

    /**
     * Does no work. The three fields stay null until the members injector sets them, which the
     * factory does right after calling this constructor.
     */
    @Inject
    public ProductRepImpl() {
    }

    @Override
    public Observable<ProductListResultModel> myProductList(MyProductListParam myProductListParam) {
        return productDataSource.myProductList(myProductListParam)
                .doOnNext(new Consumer<ProductListResultEntity>() {
                    @Override
                    public void accept(ProductListResultEntity productListResultEntity) throws Exception {
                        // Code 1 is the only accepted value. For example, a reply with code 0
                        // makes this throw, the Observable ends with onError carrying
                        // ServerException("Server error."), and the map step below never sees that
                        // reply.
                        if (productListResultEntity == null || !(productListResultEntity.getCode() == 1)) {
                            throw new ServerException("Server error.");
                        }
                    }
                })
                .map(new Function<ProductListResultEntity, ProductListResultModel>() {
                    @Override
                    public ProductListResultModel apply(ProductListResultEntity productListResultEntity) throws Exception {
                        // Reached only by replies that passed the check above, so the mapper never
                        // gets a null entity or one with a code other than 1.
                        return productListResultMapper.map0(productListResultEntity);
                    }
                });
    }

    @Override
    public Observable<BaseResultBean> offShelf(Long goodsId) {
        return productDataSource.offShelf(goodsId)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        // Same rule as myProductList: only code 1 passes. There is no map step, so
                        // the BaseResultBean itself is emitted unchanged on success.
                        if (baseResultBean == null || !(baseResultBean.getCode() == 1)) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<BaseResultBean> updateProductState(ProductUpdateParamModel productUpdateParamModel) {
        return productDataSource.updateProductState(productUpdateParamModel)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        // A reply with a code other than 1 becomes an onError with ServerException
                        // instead of an item, so subscribers see a state update only as success or
                        // error.
                        if (baseResultBean == null || !(baseResultBean.getCode() == 1)) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<BaseResultBean> onShelf(Long goodsId) {
        return productDataSource.onShelf(goodsId)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        // Same check as offShelf: a non-1 code or a null reply ends the stream
                        // with ServerException.
                        if (baseResultBean == null || !(baseResultBean.getCode() == 1)) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<BaseResultBean> delete(Long goodsId) {
        return productDataSource.delete(goodsId)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        // Same check as the other write calls: only a reply with code 1 reaches
                        // subscribers as an item.
                        if (baseResultBean == null || !(baseResultBean.getCode() == 1)) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<ProductPublishInfoResultModel> getProductPublishInfo(Long userId) {
        return productDataSource.getProductPublishInfo(userId)
                .doOnNext(new Consumer<ProductPublishInfoResultEntity>() {
                    @Override
                    public void accept(ProductPublishInfoResultEntity productPublishInfoResultEntity) throws Exception {
                        // Failure is signalled before mapping, so productPublishInfoResultMapper
                        // only runs for a reply with code 1.
                        if (productPublishInfoResultEntity == null || !(productPublishInfoResultEntity.getCode() == 1)) {
                            throw new ServerException("Server error.");
                        }
                    }
                })
                .map(new Function<ProductPublishInfoResultEntity, ProductPublishInfoResultModel>() {
                    @Override
                    public ProductPublishInfoResultModel apply(ProductPublishInfoResultEntity productPublishInfoResultEntity) throws Exception {
                        return productPublishInfoResultMapper.map0(productPublishInfoResultEntity);
                    }
                });
    }

    @Override
    public Observable<BaseResultBean> addProduct(ProductPublishParamModel publishParamModel) {
        // Publishing goes through the same code-1 check; the reply bean is emitted as is when it
        // passes.
        return productDataSource.addProduct(publishParamModel)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        if (baseResultBean == null || !(baseResultBean.getCode() == 1)) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<JSONObject> loadProductDetail(Long goodsId) {
        // No code check or mapping here. The raw JSONObject from the data source is passed
        // through, and any status field in it is left for the caller to read.
        return productDataSource.loadProductDetail(goodsId);
    }

    @Override
    public Observable<BaseResultBean> setDiscount(Long goodsId, int isDiscount, String discount) {
        // Returned without the code-1 check the other write calls use, so a reply with a non-1
        // code reaches subscribers as a normal item, not as an error.
        return productDataSource.setDiscount(goodsId, isDiscount, discount);
    }

    @Override
    public Observable<CategoryByKeywordModel> selectCategoryInfoList(String keyword) {
        // Also passed through with no code check and no mapping; the data source already yields
        // the model type.
        return productDataSource.selectCategoryInfoList(keyword);
    }
}
