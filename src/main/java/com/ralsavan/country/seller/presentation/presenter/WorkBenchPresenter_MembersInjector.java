/*
 * Fills a WorkBenchPresenter's dependencies from eleven Dagger providers. The constructor or
 * create only stores the providers and calls none of them. injectMembers then asks each provider
 * for one object per call: the view goes through setView and the ten repositories and data sources
 * are written straight into the presenter's fields. The static inject methods write one field each
 * and skip the null check, for callers that set a single dependency.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WorkBenchContract;
import com.ralsavan.country.seller.data.repository.IAppModuleConfigReposity;
import com.ralsavan.country.seller.data.repository.IAppToDoConfigReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IInformationDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings on the generic Provider fields.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WorkBenchPresenter_MembersInjector implements MembersInjector<WorkBenchPresenter> {
  // Unlike the other providers, this one's value is passed to setView instead of being assigned to
  // a field.
  private final Provider<WorkBenchContract.View> viewProvider;

  private final Provider<IToDoReposity> toDoReposityProvider;

  private final Provider<IFunctionsReposity> functionsReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<IAppModuleConfigReposity> appModuleConfigReposityProvider;

  private final Provider<IAppToDoConfigReposity> appToDoConfigReposityProvider;

  private final Provider<IOrderMGReposity> orderMGReposityProvider;

  private final Provider<IChartDataSource> chartDataSourceProvider;

  private final Provider<IInformationDataSource> informationDataSourceProvider;

  private final Provider<IEShopReposity> eShopReposityProvider;

  private final Provider<IAssetsDataSource> assetsDataSourceProvider;

  // Nothing is resolved here; a provider that fails only does so later, when injectMembers calls
  // get on it.
  public WorkBenchPresenter_MembersInjector(
      Provider<WorkBenchContract.View> viewProvider, Provider<IToDoReposity> toDoReposityProvider,
      Provider<IFunctionsReposity> functionsReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IAppModuleConfigReposity> appModuleConfigReposityProvider,
      Provider<IAppToDoConfigReposity> appToDoConfigReposityProvider,
      Provider<IOrderMGReposity> orderMGReposityProvider,
      Provider<IChartDataSource> chartDataSourceProvider,
      Provider<IInformationDataSource> informationDataSourceProvider,
      Provider<IEShopReposity> eShopReposityProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.toDoReposityProvider = toDoReposityProvider;
    this.functionsReposityProvider = functionsReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.appModuleConfigReposityProvider = appModuleConfigReposityProvider;
    this.appToDoConfigReposityProvider = appToDoConfigReposityProvider;
    this.orderMGReposityProvider = orderMGReposityProvider;
    this.chartDataSourceProvider = chartDataSourceProvider;
    this.informationDataSourceProvider = informationDataSourceProvider;
    this.eShopReposityProvider = eShopReposityProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  // Returns a new injector on every call with nothing cached, so two calls with the same providers
  // give two independent injectors.
  public static MembersInjector<WorkBenchPresenter> create(
      Provider<WorkBenchContract.View> viewProvider, Provider<IToDoReposity> toDoReposityProvider,
      Provider<IFunctionsReposity> functionsReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IAppModuleConfigReposity> appModuleConfigReposityProvider,
      Provider<IAppToDoConfigReposity> appToDoConfigReposityProvider,
      Provider<IOrderMGReposity> orderMGReposityProvider,
      Provider<IChartDataSource> chartDataSourceProvider,
      Provider<IInformationDataSource> informationDataSourceProvider,
      Provider<IEShopReposity> eShopReposityProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    return new WorkBenchPresenter_MembersInjector(viewProvider, toDoReposityProvider, functionsReposityProvider, userLoginRecordReposityProvider, appModuleConfigReposityProvider, appToDoConfigReposityProvider, orderMGReposityProvider, chartDataSourceProvider, informationDataSourceProvider, eShopReposityProvider, assetsDataSourceProvider);
  }

  @Override
  public void injectMembers(WorkBenchPresenter instance) {
    // Checking before any get call means a null instance throws at once, before any provider runs
    // or any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set first, so any logic inside setView runs while the repository fields below
    // are still unassigned and must not rely on them.
    instance.setView(viewProvider.get());
    // The remaining dependencies are plain field writes, so these fields must stay visible to this
    // package, and one get call per injection means sharing depends on how each provider is
    // scoped.
    instance.toDoReposity = toDoReposityProvider.get();
    instance.functionsReposity = functionsReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.appModuleConfigReposity = appModuleConfigReposityProvider.get();
    instance.appToDoConfigReposity = appToDoConfigReposityProvider.get();
    instance.orderMGReposity = orderMGReposityProvider.get();
    instance.chartDataSource = chartDataSourceProvider.get();
    instance.informationDataSource = informationDataSourceProvider.get();
    instance.eShopReposity = eShopReposityProvider.get();
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }

  // Each static injector calls get once and overwrites the one field. With no null check, a null
  // instance fails with a NullPointerException on the field write. The view has no static
  // counterpart.
  public static void injectToDoReposity(WorkBenchPresenter instance,
      Provider<IToDoReposity> toDoReposityProvider) {
    instance.toDoReposity = toDoReposityProvider.get();
  }

  public static void injectFunctionsReposity(WorkBenchPresenter instance,
      Provider<IFunctionsReposity> functionsReposityProvider) {
    instance.functionsReposity = functionsReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(WorkBenchPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectAppModuleConfigReposity(WorkBenchPresenter instance,
      Provider<IAppModuleConfigReposity> appModuleConfigReposityProvider) {
    instance.appModuleConfigReposity = appModuleConfigReposityProvider.get();
  }

  public static void injectAppToDoConfigReposity(WorkBenchPresenter instance,
      Provider<IAppToDoConfigReposity> appToDoConfigReposityProvider) {
    instance.appToDoConfigReposity = appToDoConfigReposityProvider.get();
  }

  public static void injectOrderMGReposity(WorkBenchPresenter instance,
      Provider<IOrderMGReposity> orderMGReposityProvider) {
    instance.orderMGReposity = orderMGReposityProvider.get();
  }

  public static void injectChartDataSource(WorkBenchPresenter instance,
      Provider<IChartDataSource> chartDataSourceProvider) {
    instance.chartDataSource = chartDataSourceProvider.get();
  }

  public static void injectInformationDataSource(WorkBenchPresenter instance,
      Provider<IInformationDataSource> informationDataSourceProvider) {
    instance.informationDataSource = informationDataSourceProvider.get();
  }

  public static void injectEShopReposity(WorkBenchPresenter instance,
      Provider<IEShopReposity> eShopReposityProvider) {
    instance.eShopReposity = eShopReposityProvider.get();
  }

  public static void injectAssetsDataSource(WorkBenchPresenter instance,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }
}
