/*
 * Supplies the SelectedIndustryFragmentContract View by reading provideView2 from the held
 * SelectIndustrySubModule.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectedIndustryFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectIndustrySubModule_ProvideView2Factory implements Factory<SelectedIndustryFragmentContract.View> {
  private final SelectIndustrySubModule module;

  public SelectIndustrySubModule_ProvideView2Factory(SelectIndustrySubModule module) {
    this.module = module;
  }

  /**
   * view2 is set only by the SelectedIndustryFragmentContract constructor, so on a module built
   * the other way this call throws NullPointerException.
   */
  @Override
  public SelectedIndustryFragmentContract.View get() {
    return Preconditions.checkNotNull(module.provideView2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectedIndustryFragmentContract.View> create(SelectIndustrySubModule module) {
    return new SelectIndustrySubModule_ProvideView2Factory(module);
  }
}
