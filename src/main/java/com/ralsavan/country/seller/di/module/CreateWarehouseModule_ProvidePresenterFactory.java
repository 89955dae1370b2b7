/*
 * Supplies CreateWarehouseContract.Presenter by pulling a CreateWarehousePresenter from its
 * provider and passing it through CreateWarehouseModule.providePresenter, which returns it
 * unchanged. The factory stores only the module and provider, so each get() call goes back to the
 * provider, and any reuse of one presenter depends on that provider.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreateWarehouseContract;
import com.ralsavan.country.seller.presentation.presenter.CreateWarehousePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateWarehouseModule_ProvidePresenterFactory implements Factory<CreateWarehouseContract.Presenter> {

    private final CreateWarehouseModule module;
    private final Provider<CreateWarehousePresenter> presenterProvider;

    public CreateWarehouseModule_ProvidePresenterFactory(CreateWarehouseModule module,
            Provider<CreateWarehousePresenter> presenterProvider){
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CreateWarehouseContract.Presenter get() {
        // A null presenter at this point throws NullPointerException with the given message.
        return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateWarehouseContract.Presenter> create(CreateWarehouseModule module,
            Provider<CreateWarehousePresenter> presenterProvider){
        return new CreateWarehouseModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
