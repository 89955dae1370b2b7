/*
 * Builds DeliveryListSubPresenter instances for Dagger. get() constructs a new presenter from the
 * current context and view providers, then runs the members injector on it, so the repositories,
 * data source and view are set before the instance is returned. The static create method is
 * equivalent to calling the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryListSubPresenter_Factory implements Factory<DeliveryListSubPresenter> {
    private final MembersInjector<DeliveryListSubPresenter> deliveryListSubPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<DeliveryListFragmentContract.View> viewProvider;

    public DeliveryListSubPresenter_Factory(
            MembersInjector<DeliveryListSubPresenter> deliveryListSubPresenterMembersInjector,
            Provider<Context> contextProvider,
            Provider<DeliveryListFragmentContract.View> viewProvider) {
        this.deliveryListSubPresenterMembersInjector = deliveryListSubPresenterMembersInjector;
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public DeliveryListSubPresenter get() {
        // Each get() builds and injects a new presenter; this factory keeps no instance between
        // calls.
        return MembersInjectors.injectMembers(
                deliveryListSubPresenterMembersInjector,
                new DeliveryListSubPresenter(contextProvider.get(), viewProvider.get()));
    }

    /**
     * Equivalent to the constructor: the providers are stored, and none of them is called until
     * get().
     */
    public static Factory<DeliveryListSubPresenter> create(
            MembersInjector<DeliveryListSubPresenter> deliveryListSubPresenterMembersInjector,
            Provider<Context> contextProvider,
            Provider<DeliveryListFragmentContract.View> viewProvider) {
        return new DeliveryListSubPresenter_Factory(
                deliveryListSubPresenterMembersInjector, contextProvider, viewProvider);
    }
}
