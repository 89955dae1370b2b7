/*
 * Completes a NewPartnerPresenter after construction by setting its view through setView and its
 * partnerDataSource field from providers. The view is set again even though the factory has
 * already given one to the constructor; the value used here comes from this injector's own view
 * provider.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.NewPartnerContract;
import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewPartnerPresenter_MembersInjector
    implements MembersInjector<NewPartnerPresenter> {
  private final Provider<NewPartnerContract.View> viewProvider;

  private final Provider<IPartnerDataSource> partnerDataSourceProvider;

  public NewPartnerPresenter_MembersInjector(
      Provider<NewPartnerContract.View> viewProvider,
      Provider<IPartnerDataSource> partnerDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.partnerDataSourceProvider = partnerDataSourceProvider;
  }

  public static MembersInjector<NewPartnerPresenter> create(
      Provider<NewPartnerContract.View> viewProvider,
      Provider<IPartnerDataSource> partnerDataSourceProvider) {
    return new NewPartnerPresenter_MembersInjector(viewProvider, partnerDataSourceProvider);
  }

  @Override
  public void injectMembers(NewPartnerPresenter instance) {
    // A null instance fails here with a NullPointerException, before either provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    instance.partnerDataSource = partnerDataSourceProvider.get();
  }
}
