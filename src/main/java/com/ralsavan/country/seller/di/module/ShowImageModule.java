/*
 * Supplies the image-showing screen's graph with its view and its presenter. The view given to the
 * constructor is handed back unchanged, and the presenter interface is bound to the injected
 * ShowImagePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.base.ShowImageContract;
import com.ralsavan.country.seller.presentation.presenter.ShowImagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ShowImageModule {
    private ShowImageContract.View view;

    public ShowImageModule(ShowImageContract.View view) {
        this.view = view;
    }

    @Provides
    ShowImageContract.View provideView() {
        return view;
    }

    @Provides
    ShowImageContract.Presenter providePresenter(ShowImagePresenter presenter) {
        return presenter;
    }
}
