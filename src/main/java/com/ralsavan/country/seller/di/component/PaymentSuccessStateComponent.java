/*
 * Sets up the Dagger graph for PaymentSuccessStateActivity. Unlike the other payment components,
 * it lists six modules and has no PaymentDataModule, so its graph combines
 * PaymentSuccessStateModule, country site info and user login bindings with what
 * ApplicationComponent exposes. Initializer.init builds it through the generated
 * DaggerPaymentSuccessStateComponent. inject then fills the activity from that instance.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PaymentSuccessStateModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.PaymentSuccessStateActivity;

import dagger.Component;

/**
 * Objects bound with PerActivity in these six modules are kept for as long as this component
 * instance is kept.
 */
@PerActivity
@Component(dependencies =  {ApplicationComponent.class},modules =
        {MainActivityModule.class, ActivityModule.class, PaymentSuccessStateModule.class, CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface PaymentSuccessStateComponent extends ActivityComponent {

    // Members injection for the activity; it must run before the activity uses any of its injected
    // fields.
    void inject(PaymentSuccessStateActivity paymentSuccessStateActivity);

    // Exposes the activity binding to holders of the component.
    AppCompatActivity activity();

    // Static-only holder; there is never an instance of Initializer.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is not used. The view goes to PaymentSuccessStateModule.
         */
        public static PaymentSuccessStateComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity,
                                                            ApplicationComponent applicationComponent, PaymentSuccessStateContract.View view) {
            // Five modules are passed here, which is every listed module except
            // MainActivityModule, together with the required ApplicationComponent. The setters may
            // be called in any order, and build throws IllegalStateException if
            // applicationComponent is missing.
            return DaggerPaymentSuccessStateComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .paymentSuccessStateModule(new PaymentSuccessStateModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
