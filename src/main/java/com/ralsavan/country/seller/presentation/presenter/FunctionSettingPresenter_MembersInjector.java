/*
 * Fills the dependencies of an already built FunctionSettingPresenter from four javax.inject
 * Providers: the contract view and the functions, user login record and app module config
 * repositories. injectMembers takes one value from each Provider. It passes the view through
 * setView and writes the three repository fields directly. The static inject methods each set a
 * single repository field for callers that hold a Provider but no injector instance, and none of
 * them sets the view.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.FunctionListSettingContract;
import com.ralsavan.country.seller.data.repository.IAppModuleConfigReposity;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunctionSettingPresenter_MembersInjector implements MembersInjector<FunctionSettingPresenter> {
  private final Provider<FunctionListSettingContract.View> viewProvider;

  private final Provider<IFunctionsReposity> functionsReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<IAppModuleConfigReposity> appModuleConfigReposityProvider;

  public FunctionSettingPresenter_MembersInjector(Provider<FunctionListSettingContract.View> viewProvider, Provider<IFunctionsReposity> functionsReposityProvider, Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider, Provider<IAppModuleConfigReposity> appModuleConfigReposityProvider) {  
    this.viewProvider = viewProvider;
    this.functionsReposityProvider = functionsReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.appModuleConfigReposityProvider = appModuleConfigReposityProvider;
  }

  /**
   * Only wraps the four Providers. Nothing is fetched from them until injectMembers runs, and then
   * each Provider's get() is called once per presenter injected.
   */
  public static MembersInjector<FunctionSettingPresenter> create(Provider<FunctionListSettingContract.View> viewProvider, Provider<IFunctionsReposity> functionsReposityProvider, Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider, Provider<IAppModuleConfigReposity> appModuleConfigReposityProvider) {  
      return new FunctionSettingPresenter_MembersInjector(viewProvider, functionsReposityProvider, userLoginRecordReposityProvider, appModuleConfigReposityProvider);
  }

  @Override
  public void injectMembers(FunctionSettingPresenter instance) {  
    // A null target fails with NullPointerException before any Provider is queried, so no
    // dependency is created for a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view goes through setView rather than a field write, so any logic in the presenter's
    // setter runs here. The repository fields below are plain assignments and must stay reachable
    // from this package.
    instance.setView(viewProvider.get());
    instance.functionsReposity = functionsReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.appModuleConfigReposity = appModuleConfigReposityProvider.get();
  }

  public static void injectFunctionsReposity(FunctionSettingPresenter instance, Provider<IFunctionsReposity> functionsReposityProvider) {
    instance.functionsReposity = functionsReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(FunctionSettingPresenter instance, Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectAppModuleConfigReposity(FunctionSettingPresenter instance, Provider<IAppModuleConfigReposity> appModuleConfigReposityProvider) {
    instance.appModuleConfigReposity = appModuleConfigReposityProvider.get();
  }
}
