/*
 * Fills the three @Inject data-source fields of a NewCustomerPresenter from providers.
 * injectMembers sets all three in one pass, while the static helpers each set a single field for
 * callers that inject piecemeal. The fields have package access, which is what lets this class in
 * the same package assign them directly rather than through setters.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IUserEditDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewCustomerPresenter_MembersInjector
    implements MembersInjector<NewCustomerPresenter> {
  private final Provider<IRegionDataSource> regionDataSourceProvider;

  private final Provider<ILoginRegisterDataSource> registerDataSourceProvider;

  private final Provider<IUserEditDataSource> userEditDataSourceProvider;

  public NewCustomerPresenter_MembersInjector(
      Provider<IRegionDataSource> regionDataSourceProvider,
      Provider<ILoginRegisterDataSource> registerDataSourceProvider,
      Provider<IUserEditDataSource> userEditDataSourceProvider) {
    this.regionDataSourceProvider = regionDataSourceProvider;
    this.registerDataSourceProvider = registerDataSourceProvider;
    this.userEditDataSourceProvider = userEditDataSourceProvider;
  }

  public static MembersInjector<NewCustomerPresenter> create(
      Provider<IRegionDataSource> regionDataSourceProvider,
      Provider<ILoginRegisterDataSource> registerDataSourceProvider,
      Provider<IUserEditDataSource> userEditDataSourceProvider) {
    return new NewCustomerPresenter_MembersInjector(
        regionDataSourceProvider, registerDataSourceProvider, userEditDataSourceProvider);
  }

  @Override
  public void injectMembers(NewCustomerPresenter instance) {
    // A null instance fails here with a NullPointerException carrying this message, before any
    // provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each field gets one provider.get() result per injection, so whether presenters share a data
    // source depends on how each provider is bound.
    instance.regionDataSource = regionDataSourceProvider.get();
    instance.registerDataSource = registerDataSourceProvider.get();
    instance.userEditDataSource = userEditDataSourceProvider.get();
  }

  /**
   * Sets only regionDataSource, calling the provider once; the other fields are left as they are.
   */
  public static void injectRegionDataSource(
      NewCustomerPresenter instance, Provider<IRegionDataSource> regionDataSourceProvider) {
    instance.regionDataSource = regionDataSourceProvider.get();
  }

  /**
   * Sets only registerDataSource, which the mobile lookup, registration and contact add all read.
   */
  public static void injectRegisterDataSource(
      NewCustomerPresenter instance, Provider<ILoginRegisterDataSource> registerDataSourceProvider) {
    instance.registerDataSource = registerDataSourceProvider.get();
  }

  /**
   * Sets only userEditDataSource, which the avatar upload reads.
   */
  public static void injectUserEditDataSource(
      NewCustomerPresenter instance, Provider<IUserEditDataSource> userEditDataSourceProvider) {
    instance.userEditDataSource = userEditDataSourceProvider.get();
  }
}
