/*
 * Builds the per-activity Dagger graph for SelectedProductsActivity, with ApplicationComponent as
 * its dependency. Initializer.init feeds the application graph, the activity, the contract view
 * and new data-module instances into the generated builder. The activity then calls inject to
 * receive its members. Unlike the select-products graph, this one offers no child component, so
 * everything comes from this single level.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectedProductsContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SelectedProductsModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SelectedProductsActivity;

import dagger.Component;

/**
 * One instance of each PerActivity binding lives as long as the component returned by init.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, SelectedProductsModule.class,
                CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class})
public interface SelectedProductsComponent extends ActivityComponent {

    // Narrowed to AppCompatActivity; the activity enters the graph only via the ActivityModule
    // made in init.
    @Override
    AppCompatActivity activity();

    // Fills the activity's @Inject members; reading them before this call finds them unset.
    void inject(SelectedProductsActivity selectedProductsActivity);

    // Holder for the static factory only.
    final class Initializer {
        /**
         * Private to stop instantiation of the holder.
         */
        private Initializer() {
        }


        public static SelectedProductsComponent init(RalsavanApplication application, AppCompatActivity activity,
                                                     ApplicationComponent applicationComponent,
                                                     SelectedProductsContract.View selectedProductsActivityView) {

            // The data modules are passed explicitly here, though they have no-argument
            // constructors. applicationComponent, activityModule and selectedProductsModule must
            // be set, or build() fails.
            return DaggerSelectedProductsComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .selectedProductsModule(new SelectedProductsModule(selectedProductsActivityView))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
