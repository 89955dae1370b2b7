/*
 * Supplies OrderEditOrderParamMapper instances for Dagger. get builds a new mapper, runs the
 * stored members injector over it and returns the result, so no two calls return the same object.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderEditOrderParamMapper_Factory implements Factory<OrderEditOrderParamMapper> {
    private final MembersInjector<OrderEditOrderParamMapper> orderEditOrderParamMapperMembersInjector;

    public OrderEditOrderParamMapper_Factory(MembersInjector<OrderEditOrderParamMapper> orderEditOrderParamMapperMembersInjector) {
        this.orderEditOrderParamMapperMembersInjector = orderEditOrderParamMapperMembersInjector;
    }

    @Override
    public OrderEditOrderParamMapper get() {
        // Construction happens before injection, so injected members are not yet set while the
        // constructor runs.
        return MembersInjectors.injectMembers(this.orderEditOrderParamMapperMembersInjector, new OrderEditOrderParamMapper());
    }

    public static Factory<OrderEditOrderParamMapper> create(MembersInjector<OrderEditOrderParamMapper> orderEditOrderParamMapperMembersInjector) {
        return new OrderEditOrderParamMapper_Factory(orderEditOrderParamMapperMembersInjector);
    }
}
