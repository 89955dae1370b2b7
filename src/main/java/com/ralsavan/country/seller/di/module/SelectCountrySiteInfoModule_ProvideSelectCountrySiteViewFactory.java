/*
 * Returns the SelectCountrySiteInfoContract.View stored in a SelectCountrySiteInfoModule, so its
 * only dependency is the module itself and no provider is needed.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCountrySiteInfoModule_ProvideSelectCountrySiteViewFactory implements Factory<SelectCountrySiteInfoContract.View> {
    private final SelectCountrySiteInfoModule module;

    public SelectCountrySiteInfoModule_ProvideSelectCountrySiteViewFactory(SelectCountrySiteInfoModule module) {
        this.module = module;
    }

    @Override
    public SelectCountrySiteInfoContract.View get() {
        // A module constructed with a null view makes this throw NullPointerException with the
        // message below rather than return null.
        return Preconditions.checkNotNull(module.provideSelectCountrySiteView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectCountrySiteInfoContract.View> create(SelectCountrySiteInfoModule module) {
        return new SelectCountrySiteInfoModule_ProvideSelectCountrySiteViewFactory(module);
    }
}
