/*
 * Fills the injectable members of an already constructed BaseTempletePresenter. injectMembers
 * rejects a null instance, then passes a view taken from the provider to setView.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.base.BaseTemplateContract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

//MembersInjector:成员注入器，泛型BaseTemplatePresenter是接受注入的目标成员类
public final class BaseTempletePresenter_MembersInjector implements MembersInjector<BaseTempletePresenter> {
    //BaseTempletContract.view
    private final Provider<BaseTemplateContract.View> viewProvider;

    public BaseTempletePresenter_MembersInjector(
            Provider<BaseTemplateContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<BaseTempletePresenter> create(
            Provider<BaseTemplateContract.View> viewProvider) {
        return new BaseTempletePresenter_MembersInjector(
                viewProvider);
    }

    @Override
    public void injectMembers(BaseTempletePresenter instance) {
        // Fails fast with a NullPointerException carrying this message when no instance is given.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.setView(viewProvider.get());
    }
}
