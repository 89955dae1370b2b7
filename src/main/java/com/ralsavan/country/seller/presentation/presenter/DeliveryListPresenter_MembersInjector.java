/*
 * Dagger MembersInjector for DeliveryListPresenter: each injectMembers call rejects a null
 * presenter, then passes it the view obtained from viewProvider through setView.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.DeliveryListContract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeliveryListPresenter_MembersInjector implements MembersInjector<DeliveryListPresenter> {
    private final Provider<DeliveryListContract.View> viewProvider;

    public DeliveryListPresenter_MembersInjector(Provider<DeliveryListContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<DeliveryListPresenter> create(Provider<DeliveryListContract.View> viewProvider) {
        return new DeliveryListPresenter_MembersInjector(viewProvider);
    }

    @Override
    public void injectMembers(DeliveryListPresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // setView is the only member set here, so the presenter has the provider's view only once
        // injectMembers has run.
        instance.setView(viewProvider.get());
    }
}
