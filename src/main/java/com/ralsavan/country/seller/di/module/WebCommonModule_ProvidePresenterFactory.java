/*
 * Supplies WebCommonContract.Presenter by taking a WebCommonPresenter from presenterProvider and
 * passing it to WebCommonModule.providePresenter, which returns it unchanged. The factory stores
 * the module and provider and calls both only on each get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WebCommonContract;
import com.ralsavan.country.seller.presentation.presenter.WebCommonPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebCommonModule_ProvidePresenterFactory implements Factory<WebCommonContract.Presenter> {
  private final WebCommonModule module;

  private final Provider<WebCommonPresenter> presenterProvider;

  public WebCommonModule_ProvidePresenterFactory(
      WebCommonModule module,
      Provider<WebCommonPresenter> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebCommonContract.Presenter get() {  
    // Since providePresenter returns its argument, this check throws NullPointerException with the
    // message only when presenterProvider returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebCommonContract.Presenter> create(WebCommonModule module, Provider<WebCommonPresenter> presenterProvider) {  
    return new WebCommonModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
