/*
 * One component type serves two product-scanning screens: ScanToSelectProductsActivity and
 * ScanProductsDeliveryOrderActivity. Both draw on the same module set and on
 * ApplicationComponent's exposed bindings. Init takes a single ScanSelectProductsContract.View,
 * which it hands to SelectProductsModule, so whichever activity is injected receives objects built
 * around that view. Callers build the component through init and then call the inject method that
 * matches their activity.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ScanSelectProductsContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ScanSelectedProductsDataModule;
import com.ralsavan.country.seller.di.module.SelectProductsModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.ScanProductsDeliveryOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.ScanToSelectProductsActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                MainActivityModule.class,
                ActivityModule.class,
                SelectProductsModule.class,
                ScanSelectedProductsDataModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class
        }
)
public interface ScanSelectProductsComponent extends ActivityComponent {

    // Members injection for the scan-to-select screen. Dagger resolves every injected field from
    // the modules listed above.
    void inject(ScanToSelectProductsActivity activity);

    // Dagger keys members-injection methods on the parameter type, so the different method name
    // has no effect on what gets injected. This one fills ScanProductsDeliveryOrderActivity from
    // the same graph as inject.
    void inject2(ScanProductsDeliveryOrderActivity activity);

    // Exposes the activity binding from this graph to anyone holding the component, as the
    // ActivityComponent contract requires.
    @Override
    AppCompatActivity activity();

    final class Initializer {
        private Initializer() {
        }

        public static ScanSelectProductsComponent init(RalsavanApplication instance,
                                                       AppCompatActivity activity,
                                                       ApplicationComponent applicationComponent,
                                                       ScanSelectProductsContract.View view) {
            // Except for ActivityModule and SelectProductsModule, every data module is created
            // here with its no-argument constructor. MainActivityModule is not set, so Dagger must
            // be able to create it itself, or build() throws IllegalStateException.
            return DaggerScanSelectProductsComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .selectProductsModule(new SelectProductsModule(view))
                    .scanSelectedProductsDataModule(new ScanSelectedProductsDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
