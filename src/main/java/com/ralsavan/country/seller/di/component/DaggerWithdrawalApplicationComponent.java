/*
 * Builds the object graph for a WithdrawalApplicationActivity and injects its fields. The Builder
 * collects module instances and the ApplicationComponent. initialize then wires one Provider per
 * dependency, and inject() passes the activity to a members injector that pulls a use case, a
 * network state receiver and a presenter from those providers. Database objects come from the
 * parent component's GreenDao manager and flow through DAOs and repositories into
 * ApplicationUseCase; the withdraw data source and the view flow into the presenter. Only the
 * presenter provider is cached, so repeated injections through one component share a single
 * presenter. The Builder must be complete before build(), and build() must run before inject().
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.WithdrawalApplicationContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.WithdrawRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WithdrawRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.WithdrawRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WithdrawDataModule;
import com.ralsavan.country.seller.di.module.WithdrawDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WithdrawalApplicationModule;
import com.ralsavan.country.seller.di.module.WithdrawalApplicationModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WithdrawalApplicationModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.WithdrawalApplicationPresenter;
import com.ralsavan.country.seller.presentation.presenter.WithdrawalApplicationPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WithdrawalApplicationPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.WithdrawalApplicationActivity;
import com.ralsavan.country.seller.presentation.view.activity.WithdrawalApplicationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithdrawalApplicationComponent implements WithdrawalApplicationComponent {
  /**
   * Sets the mapper field on each ApplicationUseCase; ApplicationUseCase_Factory receives this
   * injector so every use case it hands out already has its mapper.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Both DAO factories share this adapter, so both DAOs are built on the database manager owned by
   * the parent ApplicationComponent.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<Context> provideContextProvider;

  private Provider<WithdrawalApplicationContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<WithdrawRmDsImpl> withdrawRmDsImplMembersInjector;

  private Provider<WithdrawRmDsImpl> withdrawRmDsImplProvider;

  private Provider<IWithdrawDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<WithdrawalApplicationPresenter>
      withdrawalApplicationPresenterMembersInjector;

  private Provider<WithdrawalApplicationPresenter> withdrawalApplicationPresenterProvider;

  private Provider<WithdrawalApplicationContract.Presenter>
      providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<WithdrawalApplicationActivity> withdrawalApplicationActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already defaulted or checked every input, so
   * initialize can read the builder's fields without null checks.
   */
  private DaggerWithdrawalApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each create call keeps references to the Provider
   * fields passed to it, so a provider must be assigned before any line that passes it on;
   * otherwise the later factory holds null and fails on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The mapper needs no field injection, so a no-op members injector is passed.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(
        MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Reads builder.applicationComponent once, when initialize runs. Each get() then asks that
    // component again and turns a null result into a NullPointerException carrying the message
    // below, so null never reaches the DAOs.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login record repository takes both DAO bindings, so the country site DAO provider must
    // already be assigned.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Field-injects a RetrofitCore into each LoginRegisterRmDsImpl; the withdraw data source below
    // gets its own injector, built the same way.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Combines the remote login data source with the same two DAO bindings that the login record
    // repository uses.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Draws on three chains built above: the country site DAO, the login record repository and the
    // login register repository. The mapper arrives through the members injector.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The context and the view both come from module instances that the caller must set on the
    // Builder, and build() refuses to run without them.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    this.provideView$app_ralsavan_seller_proReleaseProvider =
        WithdrawalApplicationModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.withdrawalApplicationModule);

    this.withdrawRmDsImplMembersInjector =
        WithdrawRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.withdrawRmDsImplProvider =
        WithdrawRmDsImpl_Factory.create(withdrawRmDsImplMembersInjector);

    this.provideRmDs$app_ralsavan_seller_proReleaseProvider =
        WithdrawDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.withdrawDataModule, withdrawRmDsImplProvider);

    // The presenter receives the view and the withdraw data source as fields after its constructor
    // has taken the context and the view, so the view provider is asked twice per presenter.
    this.withdrawalApplicationPresenterMembersInjector =
        WithdrawalApplicationPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            provideRmDs$app_ralsavan_seller_proReleaseProvider);

    // DoubleCheck makes the first get() create the presenter and every later get() on this
    // component return that same instance, even across threads.
    this.withdrawalApplicationPresenterProvider =
        DoubleCheck.provider(
            WithdrawalApplicationPresenter_Factory.create(
                withdrawalApplicationPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));

    // The module receives the cached presenter provider and supplies the contract-typed presenter
    // that the activity asks for.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        WithdrawalApplicationModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.withdrawalApplicationModule, withdrawalApplicationPresenterProvider);

    // The activity gets three injected values: an ApplicationUseCase, a NetworkStateReceiver and
    // the contract presenter.
    this.withdrawalApplicationActivityMembersInjector =
        WithdrawalApplicationActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
  }

  /**
   * Calling this twice on one component gives the activity the same presenter again but a new use
   * case and a new receiver, because only the presenter provider is cached.
   */
  @Override
  public void inject(WithdrawalApplicationActivity activity) {
    withdrawalApplicationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the inputs for one component. Each setter returns the builder for chaining and throws
   * NullPointerException on a null argument through Preconditions.checkNotNull.
   */
  public static final class Builder {
    private WithdrawalApplicationModule withdrawalApplicationModule;

    private WithdrawDataModule withdrawDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Defaults the four data modules that take no constructor arguments, then requires the other
     * three inputs. The checks run in order, so if both WithdrawalApplicationModule and
     * ActivityModule are missing, the exception names only WithdrawalApplicationModule. A second
     * build() on the same builder reuses the same module instances but yields a new component with
     * its own presenter.
     */
    public WithdrawalApplicationComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // Not defaulted: the view and presenter factories take this instance, so the caller must
      // supply it.
      if (withdrawalApplicationModule == null) {
        throw new IllegalStateException(
            WithdrawalApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (withdrawDataModule == null) {
        this.withdrawDataModule = new WithdrawDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The GreenDao adapter in initialize reads this field, so every provider that needs the
      // database depends on it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalApplicationComponent(this);
    }

    public Builder withdrawalApplicationModule(WithdrawalApplicationModule withdrawalApplicationModule) {
      this.withdrawalApplicationModule =
          Preconditions.checkNotNull(withdrawalApplicationModule);
      return this;
    }

    public Builder withdrawDataModule(WithdrawDataModule withdrawDataModule) {
      this.withdrawDataModule = Preconditions.checkNotNull(withdrawDataModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
