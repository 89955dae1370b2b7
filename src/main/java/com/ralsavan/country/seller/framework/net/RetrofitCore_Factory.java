/*
 * Enum singleton factory: create() returns the one INSTANCE, and each get() builds a new
 * RetrofitCore.
 */
package com.ralsavan.country.seller.framework.net;

import dagger.internal.Factory;

public enum RetrofitCore_Factory implements Factory<RetrofitCore> {
    INSTANCE;

    @Override
    public RetrofitCore get() {
        return new RetrofitCore();
    }

    public static Factory<RetrofitCore> create() {
        return INSTANCE;
    }
}
