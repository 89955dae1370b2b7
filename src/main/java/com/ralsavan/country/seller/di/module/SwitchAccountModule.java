/*
 * Binds the switch-account screen. The view handed to the constructor is returned unchanged, the
 * presenter interface is bound to the injected SwitchAccountPresenter, and the view is the
 * module's only state.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SwitchAccountContract;
import com.ralsavan.country.seller.presentation.presenter.SwitchAccountPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SwitchAccountModule {
    private SwitchAccountContract.View view;

    public SwitchAccountModule(SwitchAccountContract.View view) {
        this.view = view;
    }

    @Provides
    SwitchAccountContract.View provideView() {
        return view;
    }

    @Provides
    SwitchAccountContract.Presenter providePresenter(SwitchAccountPresenter presenter) {
        return presenter;
    }
}
