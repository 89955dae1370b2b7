/*
 * Supplies WebCommonContract.View by calling WebCommonModule.provideViews, which returns the
 * module's view field.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WebCommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebCommonModule_ProvideViewsFactory implements Factory<WebCommonContract.View> {
  private final WebCommonModule module;

  public WebCommonModule_ProvideViewsFactory(WebCommonModule module) {  
    this.module = module;
  }

  @Override
  public WebCommonContract.View get() {  
    // The field is read on each get, so a null view, whether from the constructor or set later,
    // throws NullPointerException with this message here.
    return Preconditions.checkNotNull(
        module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebCommonContract.View> create(WebCommonModule module) {  
    return new WebCommonModule_ProvideViewsFactory(module);
  }
}
