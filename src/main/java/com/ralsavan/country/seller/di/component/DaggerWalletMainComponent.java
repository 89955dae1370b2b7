/*
 * Builds the Dagger object graph for the wallet main activity and creates two child graphs, one
 * for the wallet fragment and one for the wallet-activate fragment. The Builder collects modules
 * and a parent ApplicationComponent, and build() checks them. The constructor then runs
 * initialize(), which chains factories so that each provider is made from providers assigned
 * before it. The inject methods pull objects through these chains only when they are called. The
 * child graphs reuse the outer instance's assets data source, context and application use case
 * providers, and each child memoizes its own presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.WalletActivateContract;
import com.ralsavan.country.seller.constract.WalletContract;
import com.ralsavan.country.seller.constract.WalletMainContract;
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
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AssetsDataModule;
import com.ralsavan.country.seller.di.module.AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WalletActivateModule;
import com.ralsavan.country.seller.di.module.WalletActivateModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WalletActivateModule_ProvideSMSRepo$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WalletActivateModule_ProvideSMSRmds$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WalletActivateModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WalletMainModule;
import com.ralsavan.country.seller.di.module.WalletMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WalletMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WalletModule;
import com.ralsavan.country.seller.di.module.WalletModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WalletModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.WalletActivatePresenter;
import com.ralsavan.country.seller.presentation.presenter.WalletActivatePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WalletActivatePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.WalletMainPresenter;
import com.ralsavan.country.seller.presentation.presenter.WalletMainPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WalletMainPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.WalletPresenter;
import com.ralsavan.country.seller.presentation.presenter.WalletPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WalletPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.WalletMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.WalletMainActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.WalletActivateFragment;
import com.ralsavan.country.seller.presentation.view.fragment.WalletActivateFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.WalletFragment;
import com.ralsavan.country.seller.presentation.view.fragment.WalletFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletMainComponent implements WalletMainComponent {
  /**
   * Remote assets data source binding, assigned in initialize(). It is read by the main presenter
   * injector and by both inner child components, which see it through the outer instance.
   */
  private Provider<IAssetsDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  /**
   * Context from the required ActivityModule. It is passed to every presenter factory here, the
   * two child presenters included.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so this component instance creates one WalletMainPresenter and returns
   * that same object on every later get().
   */
  private Provider<WalletMainPresenter> walletMainPresenterProvider;

  private MembersInjector<WalletMainPresenter> walletMainPresenterMembersInjector;

  private Provider<WalletMainContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private Provider<WalletMainContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<WalletMainActivity> walletMainActivityMembersInjector;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Delegates to the parent ApplicationComponent. Both DAO factories share it, so the two DAOs get
   * their database manager from the same source.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  /**
   * Country-site DAO exposed as its interface. It feeds the user login record repository, the
   * login-register repository and the application use case, so it must be assigned before any of
   * them.
   */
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

  /**
   * Not wrapped in DoubleCheck, so nothing here memoizes the use case. Each injection target takes
   * it from whatever the factory returns on get().
   */
  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<AssetsRmDsImpl> assetsRmDsImplProvider;

  private MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector;

  /**
   * All wiring happens once, here. The builder has already passed the checks in build(), so every
   * module field read by initialize() is non-null.
   */
  private DaggerWalletMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Callers set modules on the returned Builder and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each statement reads provider fields set by earlier statements, and
   * moving a read above its assignment would hand a null provider to a factory. For example,
   * countrySiteInfoDaoProvider must exist before provideDaoProvider is made from it. Several
   * fields are also assigned inside argument expressions, not as separate statements.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // countrySiteInfoMapperProvider is assigned inside this argument, and this injector is its
    // only use. noOp means the mapper itself gets no field injection.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp()));

    // greenDaoDBManagerProvider is assigned inline as this factory's argument, so the later
    // UserLoginRcordDao factory can reuse it.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(
            greenDaoDBManagerProvider =
                new Factory<IGreenDaoDBManager>() {
                  // Copies the parent component reference out of the builder once, when the
                  // factory object is created, so get() never goes back to the builder.
                  private final ApplicationComponent applicationComponent =
                      builder.applicationComponent;

                  @Override
                  public IGreenDaoDBManager get() {
                    // Each get() asks the parent component again. If the parent returns null, the
                    // call fails at once with this message instead of passing null into a DAO.
                    return Preconditions.checkNotNull(
                        applicationComponent.greenDaoDBManager(),
                        "Cannot return null from a non-@Nullable component method");
                  }
                });

    // The module method exposes the concrete DAO as ICountrySiteInfoDao. The module is never null
    // here because build() creates a default when none was set.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // Uses the same database manager provider as the country-site DAO.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    // provideUserLoginRecordDaoProvider is assigned inline as the first argument, so the
    // login-register repository below can reuse the same provider object.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                    builder.userLoginRecordDataModule, userLoginRcordDaoProvider),
            provideDaoProvider);

    // Exposes the concrete repository through the user login record module as its interface type.
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The login-register remote data source receives its RetrofitCore by field injection. Each of
    // the three remote sources in this file gets its own RetrofitCore_Factory object.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    // The factory takes the members injector, so each instance it creates has already had its
    // fields injected.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Needs three providers already assigned: the remote login-register source, the user login
    // record DAO from the inline assignment above, and the country-site DAO.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Combines the field injector (which supplies the mapper) with constructor providers for the
    // country-site DAO and both repository interfaces.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The network state receiver is created without field injection.
    this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.noOp());

    // The main view binding comes from the WalletMainModule given to the builder, so it is tied to
    // that module instance.
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        WalletMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.walletMainModule);

    // Separate field injector for the assets remote source, with its own RetrofitCore factory.
    this.assetsRmDsImplMembersInjector =
        AssetsRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.assetsRmDsImplProvider = AssetsRmDsImpl_Factory.create(assetsRmDsImplMembersInjector);

    // This interface binding is stored in a field because the child components read it later.
    this.provideRmDs$app_ralsavan_seller_proReleaseProvider =
        AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.assetsDataModule, assetsRmDsImplProvider);

    // Field injection adds the view and the assets data source on top of the constructor arguments
    // the presenter factory passes below.
    this.walletMainPresenterMembersInjector =
        WalletMainPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            provideRmDs$app_ralsavan_seller_proReleaseProvider);

    // ActivityModule is required by build(), so this module argument is never null.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck makes the first get() create and inject the presenter. Later gets return that
    // same instance for the life of this component.
    this.walletMainPresenterProvider =
        DoubleCheck.provider(
            WalletMainPresenter_Factory.create(
                walletMainPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));

    // Exposes the memoized presenter as the contract interface. Every request through it yields
    // the one DoubleCheck instance.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        WalletMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.walletMainModule, walletMainPresenterProvider);

    // Built last because it reads three providers assigned above: the application use case, the
    // network receiver and the presenter.
    this.walletMainActivityMembersInjector =
        WalletMainActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
  }

  /**
   * Fills the activity's injected members. Calling it twice injects again: the presenter is the
   * same memoized object, while the use case and receiver come from their unmemoized factories.
   */
  @Override
  public void inject(WalletMainActivity wallet) {
    walletMainActivityMembersInjector.injectMembers(wallet);
  }

  /**
   * Each call builds a new child graph with its own DoubleCheck. Two calls therefore give two
   * distinct WalletPresenter instances, while the outer providers are still shared.
   */
  @Override
  public WalletComponent walletComponent(WalletModule module) {
    return new WalletComponentImpl(module);
  }

  /**
   * As with walletComponent, each call builds a new child with its own memoized
   * WalletActivatePresenter.
   */
  @Override
  public WalletActivateComponent walletActivateComponent(WalletActivateModule module) {
    return new WalletActivateComponentImpl(module);
  }

  /**
   * Child graph for the activate fragment. It reads the outer fields provideRmDs,
   * provideContextProvider and applicationUseCaseProvider. The outer initialize() runs in the
   * constructor, so these are set before any child can be created.
   */
  private final class WalletActivateComponentImpl implements WalletActivateComponent {
    private final WalletActivateModule walletActivateModule;

    private Provider<WalletActivateContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

    private Provider<SMSRmDsImpl> sMSRmDsImplProvider;

    private MembersInjector<SMSRmDsImpl> sMSRmDsImplMembersInjector;

    private Provider<ISMSRemoteDataSource> provideSMSRmds$app_ralsavan_seller_proReleaseProvider;

    private Provider<SMSInfoRepImpl> sMSInfoRepImplProvider;

    private Provider<ISMSRemoteReposity> provideSMSRepo$app_ralsavan_seller_proReleaseProvider;

    private MembersInjector<WalletActivatePresenter> walletActivatePresenterMembersInjector;

    private Provider<WalletActivatePresenter> walletActivatePresenterProvider;

    private Provider<WalletActivateContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

    private MembersInjector<WalletActivateFragment> walletActivateFragmentMembersInjector;

    /**
     * A null module fails here, before any provider is made from it.
     */
    private WalletActivateComponentImpl(WalletActivateModule walletActivateModule) {
      this.walletActivateModule = Preconditions.checkNotNull(walletActivateModule);
      initialize();
    }

    /**
     * Order: view, SMS remote source, SMS repository, presenter injector, memoized presenter, then
     * fragment injector. Each step reads the one before it.
     */
    private void initialize() {

      // This provider field shadows the outer field of the same name, so within this class it
      // refers to the activate view.
      this.provideView$app_ralsavan_seller_proReleaseProvider =
          WalletActivateModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
              walletActivateModule);

      // The SMS remote source gets RetrofitCore by field injection from a factory separate from
      // the outer ones.
      this.sMSRmDsImplMembersInjector =
          SMSRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.sMSRmDsImplProvider = SMSRmDsImpl_Factory.create(sMSRmDsImplMembersInjector);

      this.provideSMSRmds$app_ralsavan_seller_proReleaseProvider =
          WalletActivateModule_ProvideSMSRmds$app_ralsavan_seller_proReleaseFactory.create(
              walletActivateModule, sMSRmDsImplProvider);

      // The repository is constructed from the SMS remote source binding assigned just above.
      this.sMSInfoRepImplProvider =
          SMSInfoRepImpl_Factory.create(provideSMSRmds$app_ralsavan_seller_proReleaseProvider);

      this.provideSMSRepo$app_ralsavan_seller_proReleaseProvider =
          WalletActivateModule_ProvideSMSRepo$app_ralsavan_seller_proReleaseFactory.create(
              walletActivateModule, sMSInfoRepImplProvider);

      // The third argument is the outer assets data source provider, so this presenter uses the
      // same assets binding as the main presenter.
      this.walletActivatePresenterMembersInjector =
          WalletActivatePresenter_MembersInjector.create(
              provideView$app_ralsavan_seller_proReleaseProvider,
              provideSMSRepo$app_ralsavan_seller_proReleaseProvider,
              provideRmDs$app_ralsavan_seller_proReleaseProvider);

      // Memoized per child instance. The context comes from the outer ActivityModule binding.
      this.walletActivatePresenterProvider =
          DoubleCheck.provider(
              WalletActivatePresenter_Factory.create(
                  walletActivatePresenterMembersInjector,
                  provideContextProvider,
                  provideView$app_ralsavan_seller_proReleaseProvider));

      // Exposes the memoized presenter under the activate contract interface.
      this.providePresenter$app_ralsavan_seller_proReleaseProvider =
          WalletActivateModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
              walletActivateModule, walletActivatePresenterProvider);

      // The fragment receives the outer application use case provider and this child's presenter.
      this.walletActivateFragmentMembersInjector =
          WalletActivateFragment_MembersInjector.create(
              applicationUseCaseProvider, providePresenter$app_ralsavan_seller_proReleaseProvider);
    }

    /**
     * Injects the fragment's members. Repeated calls on the same child reuse the one presenter.
     */
    @Override
    public void inject(WalletActivateFragment walletActivateFragment) {
      walletActivateFragmentMembersInjector.injectMembers(walletActivateFragment);
    }
  }

  /**
   * Child graph for the wallet fragment. It has no SMS chain and shares the outer assets, context
   * and use case providers.
   */
  private final class WalletComponentImpl implements WalletComponent {
    private final WalletModule walletModule;

    /**
     * Shadows the outer view provider field, so inside this class the name refers to the wallet
     * contract view.
     */
    private Provider<WalletContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

    private MembersInjector<WalletPresenter> walletPresenterMembersInjector;

    private Provider<WalletPresenter> walletPresenterProvider;

    private Provider<WalletContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

    private MembersInjector<WalletFragment> walletFragmentMembersInjector;

    private WalletComponentImpl(WalletModule walletModule) {
      // A null module fails here, before initialize() runs.
      this.walletModule = Preconditions.checkNotNull(walletModule);
      initialize();
    }

    /**
     * The view provider must come first because both the presenter injector and the presenter
     * factory read it.
     */
    private void initialize() {

      this.provideView$app_ralsavan_seller_proReleaseProvider =
          WalletModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(walletModule);

      // Field injection gives the presenter its view and the outer assets data source.
      this.walletPresenterMembersInjector =
          WalletPresenter_MembersInjector.create(
              provideView$app_ralsavan_seller_proReleaseProvider,
              provideRmDs$app_ralsavan_seller_proReleaseProvider);

      // One WalletPresenter per child instance. Later gets from this child return it.
      this.walletPresenterProvider =
          DoubleCheck.provider(
              WalletPresenter_Factory.create(
                  walletPresenterMembersInjector,
                  provideContextProvider,
                  provideView$app_ralsavan_seller_proReleaseProvider));

      // Exposes the memoized presenter under the wallet contract interface.
      this.providePresenter$app_ralsavan_seller_proReleaseProvider =
          WalletModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
              walletModule, walletPresenterProvider);

      // The fragment receives the outer use case provider and this child's presenter provider.
      this.walletFragmentMembersInjector =
          WalletFragment_MembersInjector.create(
              applicationUseCaseProvider, providePresenter$app_ralsavan_seller_proReleaseProvider);
    }

    /**
     * Injects the wallet fragment's members from this child's graph.
     */
    @Override
    public void inject(WalletFragment walletFragment) {
      walletFragmentMembersInjector.injectMembers(walletFragment);
    }
  }

  /**
   * Holds modules and the parent component until build(). Setters reject null and return the
   * builder for chaining.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private WalletMainModule walletMainModule;

    private AssetsDataModule assetsDataModule;

    private ActivityModule activityModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private Builder() {}

    /**
     * Three inputs are required and throw IllegalStateException naming their class:
     * WalletMainModule, ActivityModule and ApplicationComponent. The four data modules default to
     * new instances. Checks run in this order, so when both WalletMainModule and ActivityModule
     * are missing, the message names WalletMainModule.
     */
    public WalletMainComponent build() {
      if (walletMainModule == null) {
        throw new IllegalStateException(WalletMainModule.class.getCanonicalName() + " must be set");
      }
      if (assetsDataModule == null) {
        this.assetsDataModule = new AssetsDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletMainComponent(this);
    }

    /**
     * Required. A null argument fails at this call rather than in build(), and a second call
     * replaces the earlier module.
     */
    public Builder walletMainModule(WalletMainModule walletMainModule) {
      this.walletMainModule = Preconditions.checkNotNull(walletMainModule);
      return this;
    }

    /**
     * Optional. When it is never called, build() supplies a new AssetsDataModule.
     */
    public Builder assetsDataModule(AssetsDataModule assetsDataModule) {
      this.assetsDataModule = Preconditions.checkNotNull(assetsDataModule);
      return this;
    }

    /**
     * Required. The supplied module provides the Context handed to all three presenter factories.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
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

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Required. The parent component supplies the database manager on each get() of that provider.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
