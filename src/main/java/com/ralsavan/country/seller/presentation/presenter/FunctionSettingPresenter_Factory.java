/*
 * Dagger factory that builds a FunctionSettingPresenter: the context and view come from their
 * providers and go to the constructor, then the members injector fills the presenter's
 * field-injected repositories. Each get call constructs a new instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.FunctionListSettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FunctionSettingPresenter_Factory implements Factory<FunctionSettingPresenter> {
  private final MembersInjector<FunctionSettingPresenter>
      functionSettingPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<FunctionListSettingContract.View> viewProvider;

  public FunctionSettingPresenter_Factory(
      MembersInjector<FunctionSettingPresenter> functionSettingPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<FunctionListSettingContract.View> viewProvider) {
    this.functionSettingPresenterMembersInjector = functionSettingPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FunctionSettingPresenter get() {
    // Construction comes first; injecting members afterwards sets the three repository fields
    // every data method of the presenter uses.
    return MembersInjectors.injectMembers(
        functionSettingPresenterMembersInjector,
        new FunctionSettingPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<FunctionSettingPresenter> create(
      MembersInjector<FunctionSettingPresenter> functionSettingPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<FunctionListSettingContract.View> viewProvider) {
    return new FunctionSettingPresenter_Factory(
        functionSettingPresenterMembersInjector, contextProvider, viewProvider);
  }
}
