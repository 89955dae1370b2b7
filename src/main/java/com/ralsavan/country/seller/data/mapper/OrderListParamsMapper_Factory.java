/*
 * Provides OrderListParamsMapper instances to Dagger. Every get builds a new mapper, applies the
 * held members injector and returns it, so instances are never shared through this factory.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListParamsMapper_Factory implements Factory<OrderListParamsMapper> {
    /**
     * Set once and reused on every get.
     */
    private final MembersInjector<OrderListParamsMapper> orderListParamsMapperMembersInjector;

    public OrderListParamsMapper_Factory(MembersInjector<OrderListParamsMapper> orderListParamsMapperMembersInjector) {
        this.orderListParamsMapperMembersInjector = orderListParamsMapperMembersInjector;
    }

    @Override
    public OrderListParamsMapper get() {
        return MembersInjectors.injectMembers(this.orderListParamsMapperMembersInjector, new OrderListParamsMapper());
    }

    /**
     * Static factory method that only wraps the injector.
     */
    public static Factory<OrderListParamsMapper> create(MembersInjector<OrderListParamsMapper> orderListParamsMapperMembersInjector) {
        return new OrderListParamsMapper_Factory(orderListParamsMapperMembersInjector);
    }
}
