/*
 * Supplies the user profile info screen's View, given at construction. It also exposes the
 * graph-built UserProfileInfoPresenter as UserProfileInfoContract.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.UserProfileInfoContract;
import com.ralsavan.country.seller.presentation.presenter.UserProfileInfoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoProfileActivityModule {
    /**
     * provideView reads this field when it is called, so reassigning it changes what later
     * requests receive.
     */
    public UserProfileInfoContract.View view;

    public UserInfoProfileActivityModule(UserProfileInfoContract.View view) {
        this.view = view;
    }

    @Provides
    UserProfileInfoContract.View provideView() {
        return view;
    }

    @Provides
    UserProfileInfoContract.Presenter providePresenter(UserProfileInfoPresenter presenter) {
        return presenter;
    }
}
