/*
 * Injects a BasePresenter by calling setView with a view taken from the provider, once for each
 * injectMembers call.
 */
package com.ralsavan.country.seller.framework.presenter;

import com.ralsavan.country.seller.framework.view.base.IBaseStateView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends IBaseStateView> implements MembersInjector<BasePresenter<V>> {
    private final Provider<V> viewProvider;

    public BasePresenter_MembersInjector(Provider<V> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static <V extends IBaseStateView> MembersInjector<BasePresenter<V>> create(Provider<V> viewProvider) {
        return new BasePresenter_MembersInjector<V>(viewProvider);
    }

    @Override
    public void injectMembers(BasePresenter<V> instance) {
        // A null target fails with NullPointerException before the provider is asked for a view.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setView(viewProvider.get());
    }
}
