/*
 * Sets WelcomePresenter's dependency fields after it has been constructed. injectMembers assigns
 * the view through setView, then the to-do repository, the function repository and the application
 * use case, each fetched from its provider at that moment. The static inject methods each set a
 * single field. The fields are written directly, which works because they are protected or
 * package-private and this class sits in the same package.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WelcomeContract;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenter_MembersInjector
    implements MembersInjector<WelcomePresenter> {
  /**
   * The factory already passes a view into the constructor. setView then replaces it with whatever
   * this provider returns at injection time.
   */
  private final Provider<WelcomeContract.View> viewProvider;
  private final Provider<IToDoReposity> toDoReposityProvider;
  private final Provider<IFunctionsReposity> functionsReposityProvider;
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  public WelcomePresenter_MembersInjector(
      Provider<WelcomeContract.View> viewProvider,
      Provider<IToDoReposity> toDoReposityProvider,
      Provider<IFunctionsReposity> functionsReposityProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.toDoReposityProvider = toDoReposityProvider;
    this.functionsReposityProvider = functionsReposityProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
  }

  public static MembersInjector<WelcomePresenter> create(
      Provider<WelcomeContract.View> viewProvider,
      Provider<IToDoReposity> toDoReposityProvider,
      Provider<IFunctionsReposity> functionsReposityProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    return new WelcomePresenter_MembersInjector(
        viewProvider,
        toDoReposityProvider,
        functionsReposityProvider,
        applicationUseCaseProvider);
  }

  @Override
  public void injectMembers(WelcomePresenter instance) {
    // A null instance fails at once with a NullPointerException that names the cause, before any
    // provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    instance.toDoReposity = toDoReposityProvider.get();
    instance.functionsReposity = functionsReposityProvider.get();
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }

  /**
   * Unlike injectMembers, these methods neither check for null nor set the view; a null instance
   * throws on the field write.
   */
  public static void injectToDoReposity(
      WelcomePresenter instance, Provider<IToDoReposity> toDoReposityProvider) {
    instance.toDoReposity = toDoReposityProvider.get();
  }

  public static void injectFunctionsReposity(
      WelcomePresenter instance, Provider<IFunctionsReposity> functionsReposityProvider) {
    instance.functionsReposity = functionsReposityProvider.get();
  }

  public static void injectApplicationUseCase(
      WelcomePresenter instance, Provider<ApplicationUseCase> applicationUseCaseProvider) {
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }
}
