/*
 * Exposes the greenDAO database layer to Dagger: the manager, a DaoSession, a second DaoSession
 * under @Named("new"), two RxTransaction bindings and one DAO per entity. Every provider calls
 * GreenDaoDBManager.getInstance() again on each call instead of holding a reference. Each
 * injection therefore sees whatever session getDaoSession() returns at that moment. No provider
 * here carries a scope annotation, so each injection runs the provider method again.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.data.db.GreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.greendao.dao.AddressEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppModuleConfigEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppModuleListSortOrderEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppToDoConfigEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppToDoListSortOrderEntityDao;
import com.ralsavan.country.seller.greendao.dao.CategoryEntityDao;
import com.ralsavan.country.seller.greendao.dao.CountrySiteInfoEntityDao;
import com.ralsavan.country.seller.greendao.dao.DaoSession;
import com.ralsavan.country.seller.greendao.dao.RegionInfoEntityDao;

import dagger.Provides;

import javax.inject.Named;

import org.greenrobot.greendao.rx.RxTransaction;

@dagger.Module
public class GreenDaoModule {

    @Provides
    IGreenDaoDBManager provideGreenDaoDBManager() {
        return GreenDaoDBManager.getInstance();
    }

    @Provides
    DaoSession provideGreenDaoSession() {
        return GreenDaoDBManager.getInstance().getDaoSession();
    }

    @Provides
    @Named("new")
    DaoSession provideGreenDaoSessionNew() {
        return GreenDaoDBManager.getInstance().newDaoSession();
    }

    @Provides
    RxTransaction provideGreenDaoRxTransaction() {
        return GreenDaoDBManager.getInstance().getDaoSession().rxTx();
    }

    @Provides
    @Named("plain")
    RxTransaction provideGreenDaoRxTransactionPlain() {
        return GreenDaoDBManager.getInstance().getDaoSession().rxTxPlain();
    }

    @Provides
    AddressEntityDao provideDaoAddress() {
        return GreenDaoDBManager.getInstance().getDaoSession().getAddressEntityDao();
    }

    @Provides
    RegionInfoEntityDao provideDaoRegion() {
        return GreenDaoDBManager.getInstance().getDaoSession().getRegionInfoEntityDao();
    }

    @Provides
    CategoryEntityDao provideDaoCategory() {
        return GreenDaoDBManager.getInstance().getDaoSession().getCategoryEntityDao();
    }

    @Provides
    CountrySiteInfoEntityDao provideDaoCountrySite() {
        return GreenDaoDBManager.getInstance().getDaoSession().getCountrySiteInfoEntityDao();
    }

    @Provides
    AppModuleConfigEntityDao provideAppModuleConfigDao() {
        return GreenDaoDBManager.getInstance().getDaoSession().getAppModuleConfigEntityDao();
    }

    @Provides
    AppToDoConfigEntityDao provideAppToDoConfigDao() {
        return GreenDaoDBManager.getInstance().getDaoSession().getAppToDoConfigEntityDao();
    }

    @Provides
    @Deprecated
    AppModuleListSortOrderEntityDao provideAppModuleListSortOrderDao() {
        return GreenDaoDBManager.getInstance().getDaoSession().getAppModuleListSortOrderEntityDao();
    }

    @Provides
    @Deprecated
    AppToDoListSortOrderEntityDao provideAppToDoListSortOrderDao() {
        return GreenDaoDBManager.getInstance().getDaoSession().getAppToDoListSortOrderEntityDao();
    }
}
