/*
 * Binds the sort-order DAO and repository interfaces to their concrete classes. Each method
 * returns its injected argument unchanged, and the module holds no state, so it can be created
 * without arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IAppModuleListSortOrderDao;
import com.ralsavan.country.seller.data.db.dao.AppModuleListSortOrderDao;
import com.ralsavan.country.seller.data.repository.IAppModuleListSortOrderReposity;
import com.ralsavan.country.seller.data.repository.impl.AppModuleListSortOrderRepImpl;

import dagger.Provides;

/**
 * 应用模块列表排列顺序缓存module
 */
@dagger.Module
public class AppModuleListSortOrderModule {

    /**
     * The concrete AppModuleListSortOrderDao comes from the injector, and this method only narrows
     * its type to the interface.
     */
    @Provides
    IAppModuleListSortOrderDao provideDao(AppModuleListSortOrderDao appModuleListSortOrderDao){
        return appModuleListSortOrderDao;
    }

    @Provides
    IAppModuleListSortOrderReposity provideReposity(AppModuleListSortOrderRepImpl appModuleListSortOrderRep){
        return appModuleListSortOrderRep;
    }
}
