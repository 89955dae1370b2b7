/*
 * Provides the dependency graph for the third-party account binding screen. Initializer.init
 * combines the shared ApplicationComponent with an ActivityModule for the host activity and a
 * ThirdPartyUserBindModule for the contract view. It also supplies new region, site-info,
 * login-record and login-register data modules. ThirdPartyUserBindActivity then calls inject on
 * the result so that its @Inject members come from this graph.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.ThirdPartyUserBindContract
import com.ralsavan.country.seller.di.component.base.ActivityComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.module.CountryRegionModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.MainActivityModule
import com.ralsavan.country.seller.di.module.ThirdPartyUserBindModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.presentation.view.activity.ThirdPartyUserBindActivity

import dagger.Component

/**
 * Within one component instance, PerActivity bindings are created only once; a new component built
 * by init starts with new instances.
 */
@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [
    MainActivityModule::class,
    ActivityModule::class,
    ThirdPartyUserBindModule::class,
    CountryRegionModule::class,
    CountrySiteInfoDataModule::class,
    UserLoginRecordDataModule::class,
    UserLoginRegisterDataModule::class
])
interface ThirdPartyUserBindComponent : ActivityComponent{


    /**
     * 注入[ThirdPartyUserBindActivity]到Component中
     */
    fun inject(activity: ThirdPartyUserBindActivity)

    /**
     * Narrows the inherited activity accessor to AppCompatActivity, which the graph must be able
     * to provide.
     */
    override fun activity(): AppCompatActivity

    object Initializer {
        /**
         * The application parameter is accepted but not handed to the builder; only the other
         * three arguments shape the graph.
         */
        fun init(application: RalsavanApplication, activity: AppCompatActivity, applicationComponent: ApplicationComponent, v: ThirdPartyUserBindContract.View): ThirdPartyUserBindComponent {
            return DaggerThirdPartyUserBindComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .thirdPartyUserBindModule(ThirdPartyUserBindModule(v))
                    .countrySiteInfoDataModule(CountrySiteInfoDataModule())
                    .countryRegionModule(CountryRegionModule())
                    .userLoginRecordDataModule(UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(UserLoginRegisterDataModule())
                    .build()
        }

    }
}
