/*
 * Search repository that forwards keyword product searches to an injected ISearchInfoDataSource
 * and exposes the GreenDAO object for the keyword-category table. It extends BaseRemoteDataSource
 * over SearchService and supplies initService, which builds the service through RetrofitCore's
 * createMallService. The RetrofitCore and the data source are both supplied by the members
 * injector after construction.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.GreenDaoDBManager;
import com.ralsavan.country.seller.data.model.ParseMultiGoodsSearchBeen;
import com.ralsavan.country.seller.data.repository.ISearchReposity;
import com.ralsavan.country.seller.data.repository.datasource.ISearchInfoDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.SearchService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.greendao.dao.SearchKeywordsCategoryTableDao;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchRepImpl extends BaseRemoteDataSource<SearchService> implements ISearchReposity {

    /**
     * Field-injected, so it is null until the members injector runs; searchProducts depends on it.
     */
    @Inject ISearchInfoDataSource searchInfoDataSource;

    private SearchKeywordsCategoryTableDao mKeywordsTableDao = null;

    @Inject
    public SearchRepImpl() {
        // Taken once at construction from the GreenDaoDBManager singleton's session. getDBDao
        // returns this same object on every call.
        mKeywordsTableDao = GreenDaoDBManager.getInstance().getDaoSession().getSearchKeywordsCategoryTableDao();
    }

    @Override
    public SearchService initService(RetrofitCore retrofitCore) {
        // Creates the SearchService from the given RetrofitCore through its mall-service factory
        // method.
        return retrofitCore.createMallService(SearchService.class);
    }

    @Override
    public Observable<ParseMultiGoodsSearchBeen> searchProducts(String keywords) {
        return searchInfoDataSource.searchProducts(keywords);
    }

    @Override
    public SearchKeywordsCategoryTableDao getDBDao() {
        return mKeywordsTableDao;
    }
}
