/*
 * Builds the Dagger graph for OrderDetailActivity from the ApplicationComponent dependency and
 * modules for site info, login records, login registration, order detail and order data.
 * Initializer.init creates each of these modules explicitly, passing the detail view into
 * OrderDetailModule. The built component then fills the activity through inject. Objects scoped
 * @PerActivity are kept per component instance.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.OrderDetailContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.OrderDetailModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class
                , CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class
                , OrderDetailModule.class, OrderDataModule.class})
public interface OrderDetailComponent extends ActivityComponent {

    // Provides the graph's AppCompatActivity binding; the activity arrives through ActivityModule
    // in init.
    AppCompatActivity activity();

    void inject(OrderDetailActivity orderDetailActivity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Returns a fresh component on every call, so the activity should keep the one it injects
         * from.
         */
        public static OrderDetailComponent init(RalsavanApplication appContext, AppCompatActivity activity
                , ApplicationComponent applicationComponent, OrderDetailContract.View mOrderDetailView
        ) {
            // Builder call order does not matter; only build() checks completeness. It throws
            // IllegalStateException for an unset applicationComponent. MainActivityModule is not
            // set, so Dagger must be able to create it itself.
            return DaggerOrderDetailComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .orderDetailModule(new OrderDetailModule(mOrderDetailView))
                    .orderDataModule(new OrderDataModule())
                    .build();
        }
    }
}
