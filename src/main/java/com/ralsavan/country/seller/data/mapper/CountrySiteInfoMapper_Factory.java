/*
 * Supplies CountrySiteInfoMapper instances to the Dagger graph. Each get call builds a new mapper
 * with the no-argument constructor, runs the held members injector on it and returns it, so no
 * instance is cached or shared.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CountrySiteInfoMapper_Factory implements Factory<CountrySiteInfoMapper> {
    private final MembersInjector<CountrySiteInfoMapper> countrySiteInfoMapperMembersInjector;

    public CountrySiteInfoMapper_Factory(MembersInjector<CountrySiteInfoMapper> countrySiteInfoMapperMembersInjector) {
        this.countrySiteInfoMapperMembersInjector = countrySiteInfoMapperMembersInjector;
    }

    @Override
    public CountrySiteInfoMapper get() {
        // Injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        return MembersInjectors.injectMembers(this.countrySiteInfoMapperMembersInjector, new CountrySiteInfoMapper());
    }

    public static Factory<CountrySiteInfoMapper> create(MembersInjector<CountrySiteInfoMapper> countrySiteInfoMapperMembersInjector) {
        return new CountrySiteInfoMapper_Factory(countrySiteInfoMapperMembersInjector);
    }
}
