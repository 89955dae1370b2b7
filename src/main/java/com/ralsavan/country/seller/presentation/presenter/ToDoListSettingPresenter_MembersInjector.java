/*
 * Fills the injectable members of an already-built presenter. injectMembers sets the view through
 * setView and assigns the three repository fields, taking one value from each provider per call.
 * The static helpers set one repository field each, for callers that inject fields one at a time.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ToDoListSettingContract;
import com.ralsavan.country.seller.data.repository.IAppToDoConfigReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToDoListSettingPresenter_MembersInjector implements MembersInjector<ToDoListSettingPresenter> {
  private final Provider<ToDoListSettingContract.View> viewProvider;

  private final Provider<IToDoReposity> toDoReposityProvider;

  private final Provider<IAppToDoConfigReposity> appToDoConfigReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  public ToDoListSettingPresenter_MembersInjector(
      Provider<ToDoListSettingContract.View> viewProvider,
      Provider<IToDoReposity> toDoReposityProvider,
      Provider<IAppToDoConfigReposity> appToDoConfigReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    this.viewProvider = viewProvider;
    this.toDoReposityProvider = toDoReposityProvider;
    this.appToDoConfigReposityProvider = appToDoConfigReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
  }

  public static MembersInjector<ToDoListSettingPresenter> create(
      Provider<ToDoListSettingContract.View> viewProvider,
      Provider<IToDoReposity> toDoReposityProvider,
      Provider<IAppToDoConfigReposity> appToDoConfigReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    return new ToDoListSettingPresenter_MembersInjector(
        viewProvider,
        toDoReposityProvider,
        appToDoConfigReposityProvider,
        userLoginRecordReposityProvider);
  }

  @Override
  public void injectMembers(ToDoListSettingPresenter instance) {
    // A null instance is rejected with an explicit exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set here through setView as well as being passed to the constructor. Both values
    // come from view providers.
    instance.setView(viewProvider.get());
    instance.toDoReposity = toDoReposityProvider.get();
    instance.appToDoConfigReposity = appToDoConfigReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check for null: a null instance fails on the field
   * assignment.
   */
  public static void injectToDoReposity(
      ToDoListSettingPresenter instance, Provider<IToDoReposity> toDoReposityProvider) {
    instance.toDoReposity = toDoReposityProvider.get();
  }

  public static void injectAppToDoConfigReposity(
      ToDoListSettingPresenter instance, Provider<IAppToDoConfigReposity> appToDoConfigReposityProvider) {
    instance.appToDoConfigReposity = appToDoConfigReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(
      ToDoListSettingPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }
}
