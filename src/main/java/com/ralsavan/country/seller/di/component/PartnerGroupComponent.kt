/*
 * Builds the Dagger object graph for the partner group screen and injects it into
 * PartnerGroupActivity. The caller passes the app-wide ApplicationComponent, the host activity and
 * the screen's contract view to Initializer.init. That method places the activity and view into
 * their modules, adds new country, site and login-record data modules, and returns a fresh
 * component. The activity must then call inject on that component before it reads any of its
 * @Inject members.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.PartnerGroupContract
import com.ralsavan.country.seller.di.component.base.ActivityComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.module.CountryRegionModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.MainActivityModule
import com.ralsavan.country.seller.di.module.PartnerGroupModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.presentation.view.activity.PartnerGroupActivity

import dagger.Component

/**
 * PerActivity bindings are cached per component instance, so each component built by init holds
 * its own copies; bindings exposed by ApplicationComponent are shared in from outside.
 */
@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [
    MainActivityModule::class,
    ActivityModule::class, PartnerGroupModule::class, CountryRegionModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class
])
interface PartnerGroupComponent : ActivityComponent {
    /**
     * 注入[PartnerGroupActivity]到Component中
     */
    fun inject(activity: PartnerGroupActivity)

    override fun activity(): AppCompatActivity

    object Initializer {
        /**
         * Only applicationComponent, activity and v reach the builder, and each call creates new
         * module objects, so two screens built this way share nothing but the application graph.
         */
        fun init(application: RalsavanApplication, activity: AppCompatActivity, applicationComponent: ApplicationComponent, v: PartnerGroupContract.View): PartnerGroupComponent {
            return DaggerPartnerGroupComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .partnerGroupModule(PartnerGroupModule(v))
                    .countrySiteInfoDataModule(CountrySiteInfoDataModule())
                    .countryRegionModule(CountryRegionModule())
                    .userLoginRecordDataModule(UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(UserLoginRegisterDataModule())
                    .build()
        }

    }

}
