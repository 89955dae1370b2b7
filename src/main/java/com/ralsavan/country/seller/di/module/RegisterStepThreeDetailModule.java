/*
 * Dagger module for the registration detail step. It exposes the view given to its constructor and
 * binds RegisterStepThreeDetailContract.Presenter to RegisterStepThreeDetailPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterStepThreeDetailContract;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepThreeDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterStepThreeDetailModule {

    private RegisterStepThreeDetailContract.View view;

    public RegisterStepThreeDetailModule(RegisterStepThreeDetailContract.View view) {
        this.view = view;
    }

    @Provides
    RegisterStepThreeDetailContract.View provideView() {
        return view;
    }

    /**
     * Returns the instance Dagger built for the concrete presenter, unchanged, under the contract
     * type.
     */
    @Provides
    RegisterStepThreeDetailContract.Presenter providePresenter(RegisterStepThreeDetailPresenter presenter) {
        return presenter;
    }
}
