/*
 * Provides SelectCategoryContract.Presenter for the category selection screen: get() asks
 * presenterProvider for a SelectCategoryPresenter, passes it to
 * SelectCategoryModule.providePresenter, and returns the result unless it is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCategoryContract;
import com.ralsavan.country.seller.presentation.presenter.SelectCategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCategoryModule_ProvidePresenterFactory implements Factory<SelectCategoryContract.Presenter> {
    private final SelectCategoryModule module;

    private final Provider<SelectCategoryPresenter> presenterProvider;

    public SelectCategoryModule_ProvidePresenterFactory(SelectCategoryModule module, Provider<SelectCategoryPresenter> presenterProvider) {
        this.module = module;

        this.presenterProvider = presenterProvider;
    }

    @Override
    public SelectCategoryContract.Presenter get() {
        // Because the provider is consulted per call, identity across calls follows
        // presenterProvider; a null result raises NullPointerException with the message below.
        return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Convenience over the constructor; neither argument is validated here.
     */
    public static Factory<SelectCategoryContract.Presenter> create(SelectCategoryModule module, Provider<SelectCategoryPresenter> presenterProvider) {
        return new SelectCategoryModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
