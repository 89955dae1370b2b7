/*
 * Supplies the CreateSpotOrderContract.View by calling the module's provideViews method on each
 * get(). Unlike its sibling factories it takes no provider, because that method has no parameters.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreateSpotOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateSpotOrderModule_ProvideViewsFactory implements Factory<CreateSpotOrderContract.View> {

    private final CreateSpotOrderModule module;

    public CreateSpotOrderModule_ProvideViewsFactory(CreateSpotOrderModule module){
        this.module = module;
    }

    @Override
    public CreateSpotOrderContract.View get() {
        // A null view throws NullPointerException here.
        return  Preconditions.checkNotNull(
        module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static Factory<CreateSpotOrderContract.View> create(CreateSpotOrderModule module){
        return new CreateSpotOrderModule_ProvideViewsFactory(module);
    }
}
