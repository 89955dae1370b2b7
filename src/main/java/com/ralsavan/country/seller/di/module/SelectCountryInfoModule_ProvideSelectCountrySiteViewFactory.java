/*
 * Hands out the SelectCountryInfoContract.View held by a SelectCountryInfoModule, needing no
 * provider because the view comes from the module's own field.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCountryInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCountryInfoModule_ProvideSelectCountrySiteViewFactory implements Factory<SelectCountryInfoContract.View> {
    private final SelectCountryInfoModule module;

    public SelectCountryInfoModule_ProvideSelectCountrySiteViewFactory(SelectCountryInfoModule module) {
        this.module = module;
    }

    @Override
    public SelectCountryInfoContract.View get() {
        // If the module was built with a null view, this throws NullPointerException here instead
        // of returning null to the caller.
        return Preconditions.checkNotNull(module.provideSelectCountrySiteView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectCountryInfoContract.View> create(SelectCountryInfoModule module) {
        return new SelectCountryInfoModule_ProvideSelectCountrySiteViewFactory(module);
    }
}
