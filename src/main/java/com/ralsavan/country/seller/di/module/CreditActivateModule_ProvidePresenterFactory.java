/*
 * Supplies CreditActivateContract.Presenter. get() obtains a CreditActivatePresenter from the
 * provider, passes it to CreditActivateModule.providePresenter, which returns the same object, and
 * null-checks it. The constructor and the static create method only store the two references, so
 * no presenter is made until the first get() call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreditActivateContract;
import com.ralsavan.country.seller.presentation.presenter.CreditActivatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditActivateModule_ProvidePresenterFactory implements Factory<CreditActivateContract.Presenter> {

    private final CreditActivateModule module;
    private final Provider<CreditActivatePresenter> presenterProvider;

    public CreditActivateModule_ProvidePresenterFactory(CreditActivateModule module,
                                                     Provider<CreditActivatePresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CreditActivateContract.Presenter get() {
        // Null from the provider or the module method ends here in a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreditActivateContract.Presenter> create(CreditActivateModule module, Provider<CreditActivatePresenter> presenterProvider) {
        return new CreditActivateModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
