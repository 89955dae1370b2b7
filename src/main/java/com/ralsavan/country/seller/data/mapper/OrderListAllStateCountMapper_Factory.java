/*
 * Dagger factory for OrderListAllStateCountMapper. It builds a fresh mapper on each get, fills its
 * injected members from the stored injector and returns it without caching.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListAllStateCountMapper_Factory implements Factory<OrderListAllStateCountMapper> {
    /**
     * Supplied once through the constructor or create and used for every get.
     */
    private final MembersInjector<OrderListAllStateCountMapper> orderListAllStateCountMapperMembersInjector;

    public OrderListAllStateCountMapper_Factory(MembersInjector<OrderListAllStateCountMapper> orderListAllStateCountMapperMembersInjector) {
        this.orderListAllStateCountMapperMembersInjector = orderListAllStateCountMapperMembersInjector;
    }

    @Override
    public OrderListAllStateCountMapper get() {
        return MembersInjectors.injectMembers(this.orderListAllStateCountMapperMembersInjector, new OrderListAllStateCountMapper());
    }

    /**
     * Same as calling the constructor; the result is returned under the Factory interface type.
     */
    public static Factory<OrderListAllStateCountMapper> create(MembersInjector<OrderListAllStateCountMapper> orderListAllStateCountMapperMembersInjector) {
        return new OrderListAllStateCountMapper_Factory(orderListAllStateCountMapperMembersInjector);
    }
}
