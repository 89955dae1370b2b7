/*
 * Fills the presenter's injected members after construction. injectMembers calls setView with the
 * provider's view and assigns the delivery repository, user login record repository and download
 * data source from their providers. The direct field writes compile because those fields have
 * package access and this class is in the presenter's package.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.DeliveryNoticesFragmentContract;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeliveryNoticesSubPresenter_MembersInjector
    implements MembersInjector<DeliveryNoticesSubPresenter> {
  private final Provider<DeliveryNoticesFragmentContract.View> viewProvider;

  private final Provider<IDeliveryReposity> deliveryReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<IDownloadDataSource> downloadDataSourceProvider;

  public DeliveryNoticesSubPresenter_MembersInjector(
      Provider<DeliveryNoticesFragmentContract.View> viewProvider,
      Provider<IDeliveryReposity> deliveryReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.deliveryReposityProvider = deliveryReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.downloadDataSourceProvider = downloadDataSourceProvider;
  }

  public static MembersInjector<DeliveryNoticesSubPresenter> create(
      Provider<DeliveryNoticesFragmentContract.View> viewProvider,
      Provider<IDeliveryReposity> deliveryReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    return new DeliveryNoticesSubPresenter_MembersInjector(
        viewProvider,
        deliveryReposityProvider,
        userLoginRecordReposityProvider,
        downloadDataSourceProvider);
  }

  @Override
  public void injectMembers(DeliveryNoticesSubPresenter instance) {
    // A null instance fails at once with a NullPointerException carrying this message, before any
    // provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // setView receives the provider's view here, separately from the view the constructor already
    // passed to the base presenter.
    instance.setView(viewProvider.get());
    instance.deliveryReposity = deliveryReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.downloadDataSource = downloadDataSourceProvider.get();
  }

  /**
   * Each static helper reads its own provider once and overwrites only that one field, leaving the
   * view and the other fields untouched.
   */
  public static void injectDeliveryReposity(
      DeliveryNoticesSubPresenter instance,
      Provider<IDeliveryReposity> deliveryReposityProvider) {
    instance.deliveryReposity = deliveryReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(
      DeliveryNoticesSubPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectDownloadDataSource(
      DeliveryNoticesSubPresenter instance,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    instance.downloadDataSource = downloadDataSourceProvider.get();
  }
}
