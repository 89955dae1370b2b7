/*
 * Dagger factory for CountrySiteInfoResultMapper. Each get returns a brand-new mapper after the
 * stored members injector has filled its injected members, so callers never share an instance
 * through this factory.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CountrySiteInfoResultMapper_Factory implements Factory<CountrySiteInfoResultMapper> {
    private final MembersInjector<CountrySiteInfoResultMapper> countrySiteInfoResultMapperMembersInjector;

    public CountrySiteInfoResultMapper_Factory(MembersInjector<CountrySiteInfoResultMapper> countrySiteInfoResultMapperMembersInjector) {
        this.countrySiteInfoResultMapperMembersInjector = countrySiteInfoResultMapperMembersInjector;
    }

    @Override
    public CountrySiteInfoResultMapper get() {
        return MembersInjectors.injectMembers(this.countrySiteInfoResultMapperMembersInjector, new CountrySiteInfoResultMapper());
    }

    /**
     * Static entry point that wraps the given injector; it does the same as calling the
     * constructor directly.
     */
    public static Factory<CountrySiteInfoResultMapper> create(MembersInjector<CountrySiteInfoResultMapper> countrySiteInfoResultMapperMembersInjector) {
        return new CountrySiteInfoResultMapper_Factory(countrySiteInfoResultMapperMembersInjector);
    }
}
