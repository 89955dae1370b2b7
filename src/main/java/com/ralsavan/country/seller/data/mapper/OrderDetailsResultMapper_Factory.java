/*
 * Dagger factory for OrderDetailsResultMapper. Each get creates a new mapper, injects its members
 * through the stored injector and returns it; nothing is cached between calls.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailsResultMapper_Factory implements Factory<OrderDetailsResultMapper> {
    /**
     * Kept final and reused on every get.
     */
    private final MembersInjector<OrderDetailsResultMapper> orderDetailsResultMapperMembersInjector;

    public OrderDetailsResultMapper_Factory(MembersInjector<OrderDetailsResultMapper> orderDetailsResultMapperMembersInjector) {
        this.orderDetailsResultMapperMembersInjector = orderDetailsResultMapperMembersInjector;
    }

    @Override
    public OrderDetailsResultMapper get() {
        return MembersInjectors.injectMembers(this.orderDetailsResultMapperMembersInjector, new OrderDetailsResultMapper());
    }

    /**
     * Static creator that simply wraps the given injector in a new factory.
     */
    public static Factory<OrderDetailsResultMapper> create(MembersInjector<OrderDetailsResultMapper> orderDetailsResultMapperMembersInjector) {
        return new OrderDetailsResultMapper_Factory(orderDetailsResultMapperMembersInjector);
    }
}
