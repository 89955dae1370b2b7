/*
 * Fills the injectable members of an already created SelectWarehouseActivity from four providers
 * that are kept since construction. The constructor or create stores the providers. Each
 * injectMembers call then runs the base-activity steps first, then the presenter setter, then the
 * data-source field write, always in that order. The static injectWarehouseRemoteDataSource sets
 * only that one field, without the other steps.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.WarehouseListContract;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills SelectWarehouseActivity's base-activity members, its presenter and the warehouse data
 * source field.
 */
public final class SelectWarehouseActivity_MembersInjector implements MembersInjector<SelectWarehouseActivity> {
  /**
   * The providers are read only inside injectMembers, and get is called once per injection.
   * Whether two activities share one object is therefore up to each provider.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<WarehouseListContract.Presenter> presenterProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public SelectWarehouseActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WarehouseListContract.Presenter> presenterProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<SelectWarehouseActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WarehouseListContract.Presenter> presenterProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    return new SelectWarehouseActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(SelectWarehouseActivity instance) {
    // A null activity fails at once with NullPointerException, before any provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The two base-activity members are set first. The providers themselves are passed on, not
    // values taken from them.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter goes through setPresenter, so whatever that setter does runs during injection.
    // The data source is written straight into the field, which must therefore stay reachable from
    // this package.
    instance.setPresenter(presenterProvider.get());
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  /**
   * Sets just the data-source field, without the base members or the presenter, and reads the
   * provider once per call.
   */
  public static void injectWarehouseRemoteDataSource(SelectWarehouseActivity instance,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
