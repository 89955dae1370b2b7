/*
 * Dagger factory for OrderListResultMapper. Each get constructs a mapper through the no-argument
 * constructor, runs the stored members injector over it and returns it without caching.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListResultMapper_Factory implements Factory<OrderListResultMapper> {
    private final MembersInjector<OrderListResultMapper> orderListResultMapperMembersInjector;

    public OrderListResultMapper_Factory(MembersInjector<OrderListResultMapper> orderListResultMapperMembersInjector) {
        this.orderListResultMapperMembersInjector = orderListResultMapperMembersInjector;
    }

    @Override
    public OrderListResultMapper get() {
        // A new object per call means any state a caller sets on one mapper never reaches another.
        return MembersInjectors.injectMembers(this.orderListResultMapperMembersInjector, new OrderListResultMapper());
    }

    public static Factory<OrderListResultMapper> create(MembersInjector<OrderListResultMapper> orderListResultMapperMembersInjector) {
        return new OrderListResultMapper_Factory(orderListResultMapperMembersInjector);
    }
}
