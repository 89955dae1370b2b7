/*
 * Makes presenter instances for injection. get() builds a new presenter from the context and view
 * providers, then runs the members injector to fill its repository fields, so what it returns is
 * fully wired. Each get() call gives a separate instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ToDoListSettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ToDoListSettingPresenter_Factory implements Factory<ToDoListSettingPresenter> {
  private final MembersInjector<ToDoListSettingPresenter> toDoListSettingPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ToDoListSettingContract.View> viewProvider;

  public ToDoListSettingPresenter_Factory(
      MembersInjector<ToDoListSettingPresenter> toDoListSettingPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ToDoListSettingContract.View> viewProvider) {
    this.toDoListSettingPresenterMembersInjector = toDoListSettingPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ToDoListSettingPresenter get() {
    // Injection happens only after construction, so the repositories are not yet set inside the
    // presenter's constructor.
    return MembersInjectors.injectMembers(
        toDoListSettingPresenterMembersInjector,
        new ToDoListSettingPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * A static shortcut that wraps the constructor with the same three arguments.
   */
  public static Factory<ToDoListSettingPresenter> create(
      MembersInjector<ToDoListSettingPresenter> toDoListSettingPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ToDoListSettingContract.View> viewProvider) {
    return new ToDoListSettingPresenter_Factory(
        toDoListSettingPresenterMembersInjector, contextProvider, viewProvider);
  }
}
