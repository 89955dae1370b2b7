/*
 * Declares the dependency graph for the spot-order activity, combining what ApplicationComponent
 * exposes with the activity, screen and data modules listed on the interface. Initializer.init
 * assembles one component from a live activity and its contract view. The activity then calls
 * inject so that its injectable members are filled from that graph.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CreateSpotOrderContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CreateSpotOrderModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class}, modules = {MainActivityModule.class, ActivityModule.class, CreateSpotOrderModule.class,
        CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
@PerActivity
public interface CreateSpotOrderComponent extends ActivityComponent {

    // Fills the given activity's injectable members from this graph, so it belongs after init and
    // before those members are read.
    void inject(CreateSpotOrderActivity createSpotOrder);

    @Override
    AppCompatActivity activity();


    final class Initializer{

        private Initializer(){}

        /**
         * activityContractView is wrapped in ActivityModule and view in CreateSpotOrderModule. The
         * three data modules are created fresh on every call, so each call yields an independent
         * component with its own module instances.
         */
        public static CreateSpotOrderComponent init(RalsavanApplication application, AppCompatActivity activityContractView, ApplicationComponent applicationComponent, CreateSpotOrderContract.View view){
            return DaggerCreateSpotOrderComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activityContractView))
                    .createSpotOrderModule(new CreateSpotOrderModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
