/*
 * Serves IRegionInfoDao through SelectCountryInfoModule.provideCountryRegionDao: each get()
 * obtains a RegionInfoDao from regionInfoDaoProvider, passes it to the module, and returns the
 * result only after confirming it is non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.db.dao.RegionInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCountryInfoModule_ProvideCountryRegionDaoFactory implements Factory<IRegionInfoDao> {
    private final SelectCountryInfoModule module;

    private final Provider<RegionInfoDao> regionInfoDaoProvider;

    public SelectCountryInfoModule_ProvideCountryRegionDaoFactory(SelectCountryInfoModule module, Provider<RegionInfoDao> regionInfoDaoProvider) {
        this.module = module;

        this.regionInfoDaoProvider = regionInfoDaoProvider;
    }

    @Override
    public IRegionInfoDao get() {
        // The factory caches nothing, so whether callers share a DAO depends on
        // regionInfoDaoProvider; a null from the module throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideCountryRegionDao(regionInfoDaoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IRegionInfoDao> create(SelectCountryInfoModule module, Provider<RegionInfoDao> regionInfoDaoProvider) {
        return new SelectCountryInfoModule_ProvideCountryRegionDaoFactory(module, regionInfoDaoProvider);
    }
}
