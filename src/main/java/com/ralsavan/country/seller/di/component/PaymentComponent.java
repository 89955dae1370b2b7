/*
 * Sets up the Dagger graph used by PaymentActivity. It joins the bindings that
 * ApplicationComponent exposes as provision methods with the bindings of seven listed modules, and
 * Dagger generates DaggerPaymentComponent from these annotations. Initializer.init builds one
 * instance from the activity, its contract view and the shared ApplicationComponent. inject then
 * fills the activity's injectable members from that instance, so PerActivity objects live exactly
 * as long as the returned component.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PaymentDataModule;
import com.ralsavan.country.seller.di.module.PaymentModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.PaymentActivity;

import dagger.Component;

/**
 * Bindings marked PerActivity in these modules are created once per component instance and reused
 * for every later request to it. Only the provision methods of ApplicationComponent are visible
 * here, not everything in its own modules.
 */
@PerActivity
@Component(dependencies =  {ApplicationComponent.class},modules =
        {MainActivityModule.class, ActivityModule.class, PaymentModule.class,
        PaymentDataModule.class, CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
        UserLoginRegisterDataModule.class})
public interface PaymentComponent extends ActivityComponent {

    // Members injection that fills the activity's @Inject fields and methods from this graph.
    // Until this runs, those fields hold their default values.
    void inject(PaymentActivity paymentActivity);

    // Exposes the graph's AppCompatActivity binding to any code that holds the component, without
    // an inject call.
    AppCompatActivity activity();

    // Static holder for init; the private constructor means no instance of it is ever made.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is not used. Every module except the application
         * component is built fresh, so no state is shared with another screen's component.
         */
        public static PaymentComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity,
                                          ApplicationComponent applicationComponent, PaymentContract.View view) {
            // Setter order has no effect, because each setter only stores its argument until build
            // runs. build throws IllegalStateException if applicationComponent was never set.
            // MainActivityModule gets no setter call, so the generated builder has to supply it on
            // its own.
            return DaggerPaymentComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .paymentModule(new PaymentModule(view))
                    .paymentDataModule(new PaymentDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
