/*
 * Defines the Dagger graph behind PaymentForCreditWalletActivity. It merges the provisions of
 * ApplicationComponent with seven modules, among them PaymentCreditWalletModule, which is built
 * around the screen's contract view. The shared payment, country site info and user login data
 * modules are also included. Dagger emits DaggerPaymentForCreditWalletComponent from these
 * annotations, Initializer.init assembles one instance, and inject fills the activity from it.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PaymentCreditWalletModule;
import com.ralsavan.country.seller.di.module.PaymentDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForCreditWalletActivity;

import dagger.Component;

/**
 * Through the dependency on ApplicationComponent, this graph can use only the types that component
 * declares as provision methods. If a needed type is missing there or from the listed modules,
 * Dagger fails at compile time.
 */
@PerActivity
@Component(dependencies =  {ApplicationComponent.class},modules =
        {MainActivityModule.class, ActivityModule.class, PaymentCreditWalletModule.class,
        PaymentDataModule.class, CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface PaymentForCreditWalletComponent extends ActivityComponent {

    // Injects members that are declared on PaymentForCreditWalletActivity and its superclasses. If
    // a subclass instance is passed, fields declared only in the subclass are left untouched.
    void inject(PaymentForCreditWalletActivity paymentForCreditWalletActivity);

    // Gives code outside the activity access to the AppCompatActivity in this graph.
    AppCompatActivity activity();

    // Holds only the static init method and cannot be instantiated.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is not used. Each call builds a new component, so
         * PerActivity instances do not survive across calls, for example after the activity is
         * recreated.
         */
        public static PaymentForCreditWalletComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity,
                                                           ApplicationComponent applicationComponent, PaymentForCreditWalletContract.View view) {
            // build returns a graph whose bound objects are created when they are first requested,
            // not during build itself. applicationComponent is the one input that build strictly
            // requires. A listed module may be omitted only when the builder can construct it,
            // which is what MainActivityModule relies on.
            return DaggerPaymentForCreditWalletComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .paymentDataModule(new PaymentDataModule())
                    .paymentCreditWalletModule(new PaymentCreditWalletModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
