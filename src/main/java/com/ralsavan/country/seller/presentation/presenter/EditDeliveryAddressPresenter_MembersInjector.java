/*
 * Sets the field-injected region data source on an EditDeliveryAddressPresenter from a provider.
 * This happens either through injectMembers on an existing instance or through the static
 * injectRegionDataSource helper.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EditDeliveryAddressPresenter_MembersInjector
    implements MembersInjector<EditDeliveryAddressPresenter> {
  private final Provider<IRegionDataSource> regionDataSourceProvider;

  public EditDeliveryAddressPresenter_MembersInjector(
      Provider<IRegionDataSource> regionDataSourceProvider) {
    this.regionDataSourceProvider = regionDataSourceProvider;
  }

  public static MembersInjector<EditDeliveryAddressPresenter> create(
      Provider<IRegionDataSource> regionDataSourceProvider) {
    return new EditDeliveryAddressPresenter_MembersInjector(regionDataSourceProvider);
  }

  /**
   * Rejects a null instance with a NullPointerException carrying this message before touching any
   * field; the provider is queried once per call.
   */
  @Override
  public void injectMembers(EditDeliveryAddressPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.regionDataSource = regionDataSourceProvider.get();
  }

  /**
   * Static form of the same assignment without the explicit null check, so a null instance fails
   * with a plain NullPointerException.
   */
  public static void injectRegionDataSource(
      EditDeliveryAddressPresenter instance,
      Provider<IRegionDataSource> regionDataSourceProvider) {
    instance.regionDataSource = regionDataSourceProvider.get();
  }
}
