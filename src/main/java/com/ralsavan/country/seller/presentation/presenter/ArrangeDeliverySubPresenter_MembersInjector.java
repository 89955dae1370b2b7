/*
 * Fills the @Inject fields of an already built ArrangeDeliverySubPresenter from four providers.
 * The view goes through setView, and the delivery repository, user login record repository and
 * download data source are written straight into the presenter's package-visible fields. The
 * factory calls injectMembers right after construction. The static inject methods set one field at
 * a time for callers that need only a single dependency.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ArrangeDeliveryFragmentContract;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrangeDeliverySubPresenter_MembersInjector
    implements MembersInjector<ArrangeDeliverySubPresenter> {
  private final Provider<ArrangeDeliveryFragmentContract.View> viewProvider;

  private final Provider<IDeliveryReposity> deliveryReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<IDownloadDataSource> downloadDataSourceProvider;

  public ArrangeDeliverySubPresenter_MembersInjector(
      Provider<ArrangeDeliveryFragmentContract.View> viewProvider,
      Provider<IDeliveryReposity> deliveryReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.deliveryReposityProvider = deliveryReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.downloadDataSourceProvider = downloadDataSourceProvider;
  }

  public static MembersInjector<ArrangeDeliverySubPresenter> create(
      Provider<ArrangeDeliveryFragmentContract.View> viewProvider,
      Provider<IDeliveryReposity> deliveryReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    return new ArrangeDeliverySubPresenter_MembersInjector(
        viewProvider,
        deliveryReposityProvider,
        userLoginRecordReposityProvider,
        downloadDataSourceProvider);
  }

  @Override
  public void injectMembers(ArrangeDeliverySubPresenter instance) {
    // Fails fast with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is passed through setView here, in addition to the view the factory gave the
    // constructor.
    instance.setView(viewProvider.get());
    instance.deliveryReposity = deliveryReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.downloadDataSource = downloadDataSourceProvider.get();
  }

  /**
   * Each static helper calls its provider once and writes the value into the single field it
   * names, leaving the other fields as they are.
   */
  public static void injectDeliveryReposity(
      ArrangeDeliverySubPresenter instance, Provider<IDeliveryReposity> deliveryReposityProvider) {
    instance.deliveryReposity = deliveryReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(
      ArrangeDeliverySubPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectDownloadDataSource(
      ArrangeDeliverySubPresenter instance,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    instance.downloadDataSource = downloadDataSourceProvider.get();
  }
}
