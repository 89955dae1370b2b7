/*
 * Dagger provider for GetdetailsForCashCheckResultMapper that never caches. get calls the
 * no-argument constructor, lets the stored members injector fill any injected members and returns
 * that object.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetdetailsForCashCheckResultMapper_Factory implements Factory<GetdetailsForCashCheckResultMapper> {
    private final MembersInjector<GetdetailsForCashCheckResultMapper> getdetailsForCashCheckResultMapperMembersInjector;

    /**
     * The injector is fixed at construction and shared across all get calls.
     */
    public GetdetailsForCashCheckResultMapper_Factory(MembersInjector<GetdetailsForCashCheckResultMapper> getdetailsForCashCheckResultMapperMembersInjector) {
        this.getdetailsForCashCheckResultMapperMembersInjector = getdetailsForCashCheckResultMapperMembersInjector;
    }

    @Override
    public GetdetailsForCashCheckResultMapper get() {
        return MembersInjectors.injectMembers(this.getdetailsForCashCheckResultMapperMembersInjector, new GetdetailsForCashCheckResultMapper());
    }

    /**
     * Static factory method that does the same as the constructor, returning the instance typed as
     * Factory.
     */
    public static Factory<GetdetailsForCashCheckResultMapper> create(MembersInjector<GetdetailsForCashCheckResultMapper> getdetailsForCashCheckResultMapperMembersInjector) {
        return new GetdetailsForCashCheckResultMapper_Factory(getdetailsForCashCheckResultMapperMembersInjector);
    }
}
