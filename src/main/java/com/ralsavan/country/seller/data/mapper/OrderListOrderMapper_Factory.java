/*
 * Dagger factory for OrderListOrderMapper. get creates a new mapper, lets the stored members
 * injector fill it and returns it, with nothing cached between calls.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListOrderMapper_Factory implements Factory<OrderListOrderMapper> {
    private final MembersInjector<OrderListOrderMapper> orderListOrderMapperMembersInjector;

    public OrderListOrderMapper_Factory(MembersInjector<OrderListOrderMapper> orderListOrderMapperMembersInjector) {
        this.orderListOrderMapperMembersInjector = orderListOrderMapperMembersInjector;
    }

    @Override
    public OrderListOrderMapper get() {
        // Injection follows construction, so the constructor cannot rely on injected members.
        return MembersInjectors.injectMembers(this.orderListOrderMapperMembersInjector, new OrderListOrderMapper());
    }

    /**
     * Does the same as the constructor, with the result typed as Factory.
     */
    public static Factory<OrderListOrderMapper> create(MembersInjector<OrderListOrderMapper> orderListOrderMapperMembersInjector) {
        return new OrderListOrderMapper_Factory(orderListOrderMapperMembersInjector);
    }
}
