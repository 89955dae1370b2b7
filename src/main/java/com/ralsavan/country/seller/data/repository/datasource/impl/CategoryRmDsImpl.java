/*
 * Requests product categories from the common API in three ways: the full list under a parent, the
 * children of a parent, and suggestions for a keyword. Each result is an Observable with
 * HttpErrorHandleTransformer applied. All three reset the shared retrofitCore, set the common base
 * URL and a path, and put one body field before building the POST body. The last two also assemble
 * the full endpoint URL themselves and pass it to the service with the body, while getCategoryList
 * passes only the body.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.CategoryListResultEntity;
import com.ralsavan.country.seller.data.entity.SearchCategoryResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.ICategoryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.CategoryService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CategoryRmDsImpl extends BaseRemoteDataSource<CategoryService> implements ICategoryDataSource {

    @Inject
    public CategoryRmDsImpl() {
    }

    @Override
    public Observable<CategoryListResultEntity> getCategoryList(Long parentId) {
        retrofitCore.reset();

        // Requests here set COMMON_API_URL, even though the service proxy is created with
        // createMallService.
        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("category/listAll"));

        // parentId is the only body field. It is a Long and is put into the body as passed.
        retrofitCore.putBody("parentId", parentId);

        Observable<CategoryListResultEntity> observable = service.getCategoryList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<CategoryListResultEntity>());
        return observable;
    }

    @Override
    public Observable<CategoryListResultEntity> getCategoryListBackGround(Long parentId) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("category/categorysByParentId"));

        retrofitCore.putBody("parentId", parentId);
        // The full URL is the base plus the same path given to setMethod, joined with no separator
        // added here. Any slash between them must therefore come from startWithSlash.
        String c_background_api = APIConstants.COMMON_API_URL + UrlUtils.startWithSlash("category/categorysByParentId");

        // The service receives the explicit URL as its own argument alongside the built body.
        Observable<CategoryListResultEntity> observable = service.getCategoryListBackGround(c_background_api, retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<CategoryListResultEntity>());
        return observable;
    }

    /**
     * 检索可能存在的分类
     */
    @Override
    public Observable<SearchCategoryResultEntity> searchCategory(String keyword) {
        // Follows the same steps as the background list: reset, common base URL, path, one body
        // field, explicit full URL.
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("category/selectAllSugCategory"));

        // The body key is spelled keyWord with a capital W. The keyword is sent as given, with no
        // trimming or empty check.
        retrofitCore.putBody("keyWord", keyword);

        String searchKeyWord = APIConstants.COMMON_API_URL + UrlUtils.startWithSlash("category/selectAllSugCategory");

        // As in getCategoryListBackGround, the service gets the explicit URL and the built body,
        // and the transformer is composed onto the result.
        Observable<SearchCategoryResultEntity> observable = service.searchCategory(searchKeyWord, retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<SearchCategoryResultEntity>());

        return observable;
    }

    @Override
    public CategoryService initService(RetrofitCore retrofitCore) {
        // The CategoryService proxy comes from createMallService, while the request methods above
        // point at COMMON_API_URL.
        return retrofitCore.createMallService(CategoryService.class);
    }
}
