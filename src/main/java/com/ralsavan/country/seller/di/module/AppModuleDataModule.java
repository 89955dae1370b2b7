/*
 * Binds five data-layer interfaces to concrete classes: the module-config DAO, repository and data
 * source, plus the chart and information data sources. Each method returns its injected argument
 * unchanged, so how each concrete class is constructed and scoped is decided by that class's own
 * injection setup. The module keeps no state and takes no constructor arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IAppModuleConfigDao;
import com.ralsavan.country.seller.data.db.dao.AppModuleConfigDao;
import com.ralsavan.country.seller.data.repository.IAppModuleConfigReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAppModuleConfigDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IInformationDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AppModuleConfigRmDs;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.InformationRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.AppModuleConfigRepImpl;

import dagger.Provides;

@dagger.Module
public class AppModuleDataModule {

    /**
     * Receives an AppModuleConfigDao built by the injector and exposes it as IAppModuleConfigDao.
     * Changing the implementation means changing only this parameter type.
     */
    @Provides
    IAppModuleConfigDao provideAppModuleConfigDao(AppModuleConfigDao appModuleConfigDao) {
        return appModuleConfigDao;
    }

    @Provides
    IAppModuleConfigReposity provideAppModuleConfigReposity(AppModuleConfigRepImpl appModuleConfigReposity) {
        return appModuleConfigReposity;
    }

    /**
     * This is the module's only binding for IAppModuleConfigDataSource, so every request through
     * this module receives an AppModuleConfigRmDs.
     */
    @Provides
    IAppModuleConfigDataSource provideAppModuleConfigDataSource(AppModuleConfigRmDs appModuleConfigRmDs) {
        return appModuleConfigRmDs;
    }

    /**
     * 当前图表数据仓库
     */
    @Provides
    IChartDataSource provideChartDateRepo(ChartDataSourceImpl rep){
        return rep;
    }

    /**
     * 首页资讯数据仓库
     */
    @Provides
    IInformationDataSource provideInformationDataRepo(InformationRmDsImpl rep){
        return rep;
    }

}
