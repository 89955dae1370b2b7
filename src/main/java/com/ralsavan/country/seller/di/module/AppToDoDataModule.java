/*
 * Binds the to-do config DAO and repository interfaces to their concrete classes by returning each
 * injected argument as is. The module is stateless.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IAppToDoConfigDao;
import com.ralsavan.country.seller.data.db.dao.AppToDoConfigDao;
import com.ralsavan.country.seller.data.repository.IAppToDoConfigReposity;
import com.ralsavan.country.seller.data.repository.impl.AppToDoConfigRepImpl;

import dagger.Provides;

@dagger.Module
public class AppToDoDataModule {

    /**
     * How AppToDoConfigDao is built is left to its own injection setup. This method only exposes
     * it as IAppToDoConfigDao.
     */
    @Provides
    IAppToDoConfigDao provideAppToDoConfigDao(AppToDoConfigDao appToDoConfigDao) {
        return appToDoConfigDao;
    }

    @Provides
    IAppToDoConfigReposity provideAppToDoConfigReposity(AppToDoConfigRepImpl appToDoConfigRep) {
        return appToDoConfigRep;
    }
}
