/*
 * Declares the Dagger graph that injects TransactionPasswordActivity. It combines the bindings
 * exposed by ApplicationComponent with per-activity modules for the activity, SMS, assets, the
 * password view, site info and login data. Initializer.init builds one instance, and inject then
 * fills the activity's @Inject members from it. @PerActivity objects are cached per built
 * instance.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.TransactionPasswordContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AssetsDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SmsDataModule;
import com.ralsavan.country.seller.di.module.TransactionPasswordModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.TransactionPasswordActivity;

import dagger.Component;

/**
 * MainActivityModule and AssetsDataModule are listed but not passed in init, so the generated code
 * creates them itself. If either ever needs constructor arguments, build() throws
 * IllegalStateException.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        MainActivityModule.class, //fragment activity宿主Module
        ActivityModule.class, //activity的Module
        //fragment的数据源等Module
        SmsDataModule.class,
        AssetsDataModule.class,
        TransactionPasswordModule.class,
        CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class,
        UserLoginRegisterDataModule.class})
public interface TransactionPasswordComponent extends ActivityComponent {
    // Dagger must find an AppCompatActivity binding in this graph or in ApplicationComponent, or
    // the component fails to compile.
    @Override
    AppCompatActivity activity();

    // The activity's injected members stay unset until this runs, so call it after init and before
    // they are read.
    void inject(TransactionPasswordActivity activity);

    static final class Initializer {
        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is never read; the graph gets app-wide bindings only
         * through applicationComponent. The view goes into TransactionPasswordModule, which is how
         * the presenter side receives its View.
         */
        public static TransactionPasswordComponent init(RalsavanApplication ralsavanApplication,
                                                        AppCompatActivity activity,
                                                        ApplicationComponent applicationComponent,
                                                        TransactionPasswordContract.View view) {
            // Nothing is created until build(), which rejects a missing applicationComponent. Each
            // call returns a new graph with its own scoped objects.
            return DaggerTransactionPasswordComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .smsDataModule(new SmsDataModule())
                    .transactionPasswordModule(new TransactionPasswordModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
