/*
 * Produces OrderListOrderLItemMapper objects for Dagger. Each get constructs one, applies the
 * stored members injector and returns it, so callers receive separate instances.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListOrderLItemMapper_Factory implements Factory<OrderListOrderLItemMapper> {
    private final MembersInjector<OrderListOrderLItemMapper> orderListOrderLItemMapperMembersInjector;

    /**
     * The injector passed here is kept unchanged for the factory's lifetime.
     */
    public OrderListOrderLItemMapper_Factory(MembersInjector<OrderListOrderLItemMapper> orderListOrderLItemMapperMembersInjector) {
        this.orderListOrderLItemMapperMembersInjector = orderListOrderLItemMapperMembersInjector;
    }

    @Override
    public OrderListOrderLItemMapper get() {
        return MembersInjectors.injectMembers(this.orderListOrderLItemMapperMembersInjector, new OrderListOrderLItemMapper());
    }

    /**
     * Static shortcut that wraps the injector in a new factory.
     */
    public static Factory<OrderListOrderLItemMapper> create(MembersInjector<OrderListOrderLItemMapper> orderListOrderLItemMapperMembersInjector) {
        return new OrderListOrderLItemMapper_Factory(orderListOrderLItemMapperMembersInjector);
    }
}
