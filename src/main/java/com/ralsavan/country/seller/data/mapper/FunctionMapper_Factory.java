/*
 * Creates FunctionMapper objects for Dagger. get constructs a fresh mapper through its no-argument
 * constructor, passes it through the stored members injector and returns it, so every call yields
 * a separate instance.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FunctionMapper_Factory implements Factory<FunctionMapper> {
    /**
     * Held for the factory's whole life and reused on every get call.
     */
    private final MembersInjector<FunctionMapper> functionMapperMembersInjector;

    public FunctionMapper_Factory(MembersInjector<FunctionMapper> functionMapperMembersInjector) {
        this.functionMapperMembersInjector = functionMapperMembersInjector;
    }

    @Override
    public FunctionMapper get() {
        return MembersInjectors.injectMembers(this.functionMapperMembersInjector, new FunctionMapper());
    }

    public static Factory<FunctionMapper> create(MembersInjector<FunctionMapper> functionMapperMembersInjector) {
        return new FunctionMapper_Factory(functionMapperMembersInjector);
    }
}
