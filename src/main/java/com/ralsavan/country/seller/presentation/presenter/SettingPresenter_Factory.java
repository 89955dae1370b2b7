/*
 * Builds a SettingPresenter. Each get call constructs a new presenter from the context and view
 * providers, then passes it to the members injector. That injector sets the view a second time and
 * fills the four injected fields.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SettingContract.View> viewProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SettingContract.View> viewProvider) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    // Construction happens first and injection second, so the injected fields exist only once the
    // constructor has returned. MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector,
        new SettingPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SettingContract.View> viewProvider) {
    return new SettingPresenter_Factory(
        settingPresenterMembersInjector, contextProvider, viewProvider);
  }
}
