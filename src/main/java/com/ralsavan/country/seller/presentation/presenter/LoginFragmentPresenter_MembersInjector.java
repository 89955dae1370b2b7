/*
 * Dagger members injector that completes a constructed LoginFragmentPresenter by setting its view
 * and its four repository fields from providers. The factory calls injectMembers right after
 * construction. The static inject methods each assign one field, for callers that need a single
 * dependency. Writing the fields directly works only because they are package-private and this
 * class is in the same package, so moving either class or making the fields private breaks
 * injection.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.LoginFragmentContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginFragmentPresenter_MembersInjector
    implements MembersInjector<LoginFragmentPresenter> {
  private final Provider<LoginFragmentContract.View> viewProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  private final Provider<ILoginRegisterReposity> loginRegisterReposityProvider;

  private final Provider<IEShopReposity> eShopReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  public LoginFragmentPresenter_MembersInjector(
      Provider<LoginFragmentContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider,
      Provider<IEShopReposity> eShopReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    this.viewProvider = viewProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
    this.loginRegisterReposityProvider = loginRegisterReposityProvider;
    this.eShopReposityProvider = eShopReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
  }

  public static MembersInjector<LoginFragmentPresenter> create(
      Provider<LoginFragmentContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider,
      Provider<IEShopReposity> eShopReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    return new LoginFragmentPresenter_MembersInjector(
        viewProvider,
        countrySiteInfoReposityProvider,
        loginRegisterReposityProvider,
        eShopReposityProvider,
        userLoginRecordReposityProvider);
  }

  @Override
  public void injectMembers(LoginFragmentPresenter instance) {
    // A null instance fails at once with this message instead of failing later on the first field
    // write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // This runs after the constructor, so the view from viewProvider is the last one applied.
    instance.setView(viewProvider.get());
    // Each get call asks its provider for an instance at this moment; whether that instance is
    // shared or new depends on the provider.
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
    instance.eShopReposity = eShopReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  /**
   * Assigns only this field and leaves the view and the other repositories untouched.
   */
  public static void injectCountrySiteInfoReposity(
      LoginFragmentPresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  public static void injectLoginRegisterReposity(
      LoginFragmentPresenter instance,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
  }

  public static void injectEShopReposity(
      LoginFragmentPresenter instance, Provider<IEShopReposity> eShopReposityProvider) {
    instance.eShopReposity = eShopReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(
      LoginFragmentPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }
}
