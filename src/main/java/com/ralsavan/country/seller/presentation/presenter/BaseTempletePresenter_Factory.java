/*
 * Builds a BaseTempletePresenter on request. get() takes the context and view from their
 * providers, constructs the presenter, then passes it to the members injector, which sets the view
 * through setView before the instance is returned. The static create method only wraps the three
 * inputs in a new factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.base.BaseTemplateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

//factory 工厂
public final class BaseTempletePresenter_Factory implements Factory<BaseTempletePresenter> {
    //成员注入器
    private final MembersInjector<BaseTempletePresenter> baseTempletePresenterMembersInjector;

    //Context上下文，这里仍然通过provider进行依赖注入
    private final Provider<Context> contextProvider;

    //BaseTemplateContract.View，这里仍然通过provider进行依赖注入
    private final Provider<BaseTemplateContract.View> viewProvider;

    /**
     * Stores the providers without calling them, so each value is fetched only when get() runs.
     */
    public BaseTempletePresenter_Factory(
            MembersInjector<BaseTempletePresenter> baseTempletePresenterMembersInjector,
            Provider<Context> contextProvider,
            Provider<BaseTemplateContract.View> viewProvider) {
        this.baseTempletePresenterMembersInjector = baseTempletePresenterMembersInjector;
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * 创建BaseTempletePresenter实例并通过成员注入器注入其成员
     */
    @Override
    public BaseTempletePresenter get() {
        // Each call constructs a new presenter, and injection runs after the constructor has
        // finished.
        return MembersInjectors.injectMembers(baseTempletePresenterMembersInjector,
                new BaseTempletePresenter(contextProvider.get(), viewProvider.get()));
    }

    /**
     * 工厂方法模式：用来实例化Factory<BaseTemplatePresenter>的实例
     */
    public static Factory<BaseTempletePresenter> create(
            MembersInjector<BaseTempletePresenter> baseTempletePresenterMembersInjector,
            Provider<Context> contextProvider,
            Provider<BaseTemplateContract.View> viewProvider) {
        return new BaseTempletePresenter_Factory(
                baseTempletePresenterMembersInjector, contextProvider, viewProvider);
    }
}
