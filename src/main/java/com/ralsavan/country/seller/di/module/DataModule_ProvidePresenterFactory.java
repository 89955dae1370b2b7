/*
 * Supplies DataFragmentContract.Presenter by taking a DataPresenter from the stored provider and
 * passing it through DataModule.providePresenter, which returns it unchanged. Each get() repeats
 * the provider call, and this class keeps no instance of its own.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DataFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.DataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePresenterFactory implements Factory<DataFragmentContract.Presenter> {

    private final DataModule module;
    private final Provider<DataPresenter> presenterProvider;

    public DataModule_ProvidePresenterFactory(DataModule module,
            Provider<DataPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DataFragmentContract.Presenter get() {
        // Rejects a null presenter with NullPointerException carrying this message.
        return  Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Static equivalent of the constructor.
     */
    public static Factory<DataFragmentContract.Presenter> create(DataModule module,
            Provider<DataPresenter> presenterProvider){
        return new DataModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
