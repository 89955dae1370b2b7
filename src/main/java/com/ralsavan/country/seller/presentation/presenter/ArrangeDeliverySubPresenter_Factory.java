/*
 * Supplies ArrangeDeliverySubPresenter objects to Dagger. The presenter is built from a context
 * and a view, and a members injector then fills its @Inject fields, so the repositories are not
 * yet set while the constructor runs.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ArrangeDeliveryFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArrangeDeliverySubPresenter_Factory
    implements Factory<ArrangeDeliverySubPresenter> {
  private final MembersInjector<ArrangeDeliverySubPresenter>
      arrangeDeliverySubPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ArrangeDeliveryFragmentContract.View> viewProvider;

  public ArrangeDeliverySubPresenter_Factory(
      MembersInjector<ArrangeDeliverySubPresenter> arrangeDeliverySubPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ArrangeDeliveryFragmentContract.View> viewProvider) {
    this.arrangeDeliverySubPresenterMembersInjector =
        arrangeDeliverySubPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ArrangeDeliverySubPresenter get() {
    // Each call asks the providers again and builds a new presenter. The @PerFragment scoping on
    // the class decides whether callers share one instance.
    return MembersInjectors.injectMembers(
        arrangeDeliverySubPresenterMembersInjector,
        new ArrangeDeliverySubPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that bundles the members injector and the two providers into a factory.
   */
  public static Factory<ArrangeDeliverySubPresenter> create(
      MembersInjector<ArrangeDeliverySubPresenter> arrangeDeliverySubPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ArrangeDeliveryFragmentContract.View> viewProvider) {
    return new ArrangeDeliverySubPresenter_Factory(
        arrangeDeliverySubPresenterMembersInjector, contextProvider, viewProvider);
  }
}
