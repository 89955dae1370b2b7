/*
 * Builds the Dagger object graph for the change-password screen and injects it into a
 * ChangePasswordActivity. Builder collects the modules and the parent ApplicationComponent, and
 * build() fills in default modules before passing itself to the constructor. initialize() then
 * wires a chain of providers: the database manager from the parent feeds the DAOs, the DAOs feed
 * the repositories and data sources, and these feed the use case and the presenter. inject() hands
 * the activity a use case, a network state receiver and a presenter through one members injector.
 * Only the presenter provider is cached, once per component instance.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.ChangePasswordContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AssetsDataModule;
import com.ralsavan.country.seller.di.module.AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.ChangePasswordModule;
import com.ralsavan.country.seller.di.module.ChangePasswordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.ChangePasswordModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.ChangePasswordPresenter;
import com.ralsavan.country.seller.presentation.presenter.ChangePasswordPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ChangePasswordPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ChangePasswordActivity;
import com.ralsavan.country.seller.presentation.view.activity.ChangePasswordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps every provider and members injector in fields so that each inject() call reuses the graph
 * that initialize() wired once in the constructor.
 */
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * The ICountrySiteInfoDao binding from CountrySiteInfoDataModule. This one provider object feeds
   * the user-login-record repository, the login-register repository, the use case and the
   * presenter, so a change to it reaches all four. It is not cached here, so sharing one DAO
   * instance depends on the module method.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ChangePasswordContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private Provider<AssetsRmDsImpl> assetsRmDsImplProvider;

  private MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector;

  private Provider<IAssetsDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so every get() on one component returns the same presenter. A second
   * component built from a Builder gets its own presenter.
   */
  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<ChangePasswordContract.Presenter>
      providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that the required
   * modules and the parent component are present.
   */
  private DaggerChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create(...) call takes the field values as they stand at
   * that moment. A provider must be assigned before any line that passes it on. Moving the
   * LoginRegisterRepImpl line above the data source line, for example, would pass in a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // noOp members injectors mean the mapper, and the network receiver further down, are built by
    // their constructors alone, with no fields filled afterwards.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Bridges to the parent component. The anonymous factory reads builder.applicationComponent
    // once when it is created, then asks the parent on every get(). A null result from the parent
    // throws NullPointerException with the message below rather than passing null into a DAO.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both DAO providers here and below draw on the same greenDaoDBManagerProvider, so all
    // database access in this graph goes through the parent component's manager.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The user-login-record repository depends on the module-bound login record DAO and on the
    // country site DAO, so both must already be assigned above.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The assignment inside the argument stores loginRegisterRmDsImplMembersInjector as a side
    // effect. That injector fills the data source's members from its own
    // RetrofitCore_Factory.create() call, and the assets data source further down makes a separate
    // one.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(
            loginRegisterRmDsImplMembersInjector =
                LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create()));
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The use case is constructed with the country site DAO and the two repositories, then
    // applicationUseCaseMembersInjector fills in its mapper.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The context and the view come from modules that build() requires, so these factories never
    // receive a defaulted module.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        ChangePasswordModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.changePasswordModule);
    this.assetsRmDsImplProvider =
        AssetsRmDsImpl_Factory.create(
            assetsRmDsImplMembersInjector =
                AssetsRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create()));
    this.provideRmDs$app_ralsavan_seller_proReleaseProvider =
        AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.assetsDataModule, assetsRmDsImplProvider);
    // The presenter's members (the view, the assets data source and both DAOs) are injected right
    // after construction by this injector, which the factory below receives.
    this.changePasswordPresenterMembersInjector =
        ChangePasswordPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            provideRmDs$app_ralsavan_seller_proReleaseProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    // The presenter is constructed with the context and the view. DoubleCheck then makes the first
    // get() build it and later calls reuse that instance.
    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(
                changePasswordPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));
    // The module method receives the cached presenter provider and exposes it as
    // ChangePasswordContract.Presenter. The result is not cached again at this level.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        ChangePasswordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.changePasswordModule, changePasswordPresenterProvider);
    // Collects the three things the activity receives. It reads the fields as assigned above,
    // which is why it comes last.
    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
  }

  /**
   * On each call the injector asks its three providers. The use case and the network receiver come
   * from unscoped factories and are built anew. The presenter is shared per component instance, so
   * injecting two activities with one component gives them the same presenter.
   */
  @Override
  public void inject(ChangePasswordActivity activity) {
    changePasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects modules through fluent setters. Each setter rejects null with NullPointerException,
   * and a later call for the same module replaces the earlier one.
   */
  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private AssetsDataModule assetsDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Four modules get default instances when unset. ChangePasswordModule, ActivityModule and
     * ApplicationComponent must be set, and the first missing one, in that order, is reported. For
     * example, setting only ActivityModule and ApplicationComponent throws IllegalStateException
     * naming ChangePasswordModule. Calling build() twice gives two components that share module
     * objects but hold separate cached presenters.
     */
    public ChangePasswordComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (changePasswordModule == null) {
        throw new IllegalStateException(
            ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (assetsDataModule == null) {
        this.assetsDataModule = new AssetsDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    /**
     * The module supplies the view and the presenter binding, so without it build() throws.
     */
    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }

    public Builder assetsDataModule(AssetsDataModule assetsDataModule) {
      this.assetsDataModule = Preconditions.checkNotNull(assetsDataModule);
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

    /**
     * The parent component is the only source of IGreenDaoDBManager in this graph, which is why
     * build() requires it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
