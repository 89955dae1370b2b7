/*
 * Declares the app-wide singleton graph that dependent components such as ActivityComponent can
 * draw from: the application and its context, the greenDAO database manager, two sessions, two Rx
 * transaction helpers and a set of entity DAOs. Initializer.init builds it from the application
 * instance and passes a module to every setter the builder offers.
 */
package com.ralsavan.country.seller.di.component.base;

import android.content.Context;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ApplicationModule;
import com.ralsavan.country.seller.di.module.base.BusModule;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule;
import com.ralsavan.country.seller.di.module.base.NetModule;
import com.ralsavan.country.seller.di.module.base.ReceiverModule;
import com.ralsavan.country.seller.di.scope.base.ApplicationContext;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.greendao.dao.AddressEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppModuleConfigEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppModuleListSortOrderEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppToDoConfigEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppToDoListSortOrderEntityDao;
import com.ralsavan.country.seller.greendao.dao.CategoryEntityDao;
import com.ralsavan.country.seller.greendao.dao.CountrySiteInfoEntityDao;
import com.ralsavan.country.seller.greendao.dao.DaoSession;
import com.ralsavan.country.seller.greendao.dao.RegionInfoEntityDao;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.greendao.rx.RxTransaction;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        BusModule.class,
        NetModule.class,
        GreenDaoModule.class,
        ReceiverModule.class,
        CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class,
        UserLoginRegisterDataModule.class})
public interface ApplicationComponent extends BaseComponent {

    // Fills the given application's injectable members from this graph, so it must be called with
    // the live application instance.
    void inject(RalsavanApplication application);

    @ApplicationContext
    Context context();

    IGreenDaoDBManager greenDaoDBManager();

    // This is the unqualified session; a second binding of the same type follows under
    // @Named("new"), and callers choose between them by qualifier alone.
    DaoSession provideGreenDaoSession();

    @Named("new")
    DaoSession provideGreenDaoSessionNew();

    RxTransaction provideGreenDaoRxTransaction();

    // The @Named("plain") qualifier is what keeps this apart from the unqualified RxTransaction
    // binding above, since both have the same type.
    @Named("plain")
    RxTransaction provideGreenDaoRxTransactionPlain();

    AddressEntityDao provideDaoAddress();

    RegionInfoEntityDao provideDaoRegion();

    CategoryEntityDao provideDaoCategory();


    CountrySiteInfoEntityDao provideDaoCountrySite();

    AppModuleConfigEntityDao provideDaoAppModuleConfig();

    AppToDoConfigEntityDao provideDaoAppToDoConfig();

    AppToDoListSortOrderEntityDao provideAppToDoListSortOrderDao();

    AppModuleListSortOrderEntityDao provideAppModuleListSortOrderDao();

    RalsavanApplication application();

    final class Initializer {

        private Initializer() {

        }

        /**
         * Only ApplicationModule needs the caller's input; every other module is created here with
         * its no-argument constructor.
         */
        public static ApplicationComponent init(RalsavanApplication application) {

            return DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(application))
                    .netModule(new NetModule())
                    .busModule(new BusModule())
                    .greenDaoModule(new GreenDaoModule())
                    .receiverModule(new ReceiverModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
