/*
 * Dagger component shared by NewPartnerActivity and NewPartnerFromBookActivity: one component type
 * with an inject overload for each activity, which also exposes its activity through
 * ActivityComponent. Its graph combines ApplicationComponent's exposed bindings with the
 * new-partner module, the country region, site-info and login data modules, MainActivityModule and
 * ActivityModule. Initializer.init builds an instance for whichever activity calls it, taking that
 * activity and a NewPartnerContract.View.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.NewPartnerContract
import com.ralsavan.country.seller.di.component.base.ActivityComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.module.CountryRegionModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.MainActivityModule
import com.ralsavan.country.seller.di.module.NewPartnerModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerActivity
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerFromBookActivity

import dagger.Component

/**
 * This graph has no warehouse module. MainActivityModule is not set in init, so Dagger must create
 * it or need no instance of it.
 */
@Component(dependencies = [ApplicationComponent::class],
        modules = [MainActivityModule::class, ActivityModule::class, NewPartnerModule::class, CountryRegionModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class])
@PerActivity
interface NewPartnerComponent : ActivityComponent {

    /**
     * This needs a binding for AppCompatActivity in this graph, or Dagger refuses to build the
     * component.
     */
    override fun activity(): AppCompatActivity

    fun inject(activity: NewPartnerFromBookActivity)

    fun inject(activity: NewPartnerActivity)

    object Initializer {
        // The view passed here is the one NewPartnerModule receives. Each activity that calls init
        // therefore gets its own component and its own scoped objects.
        fun init(application: RalsavanApplication, activity: AppCompatActivity, applicationComponent: ApplicationComponent, v: NewPartnerContract.View): NewPartnerComponent {
            // applicationComponent, ActivityModule and NewPartnerModule must be supplied or
            // build() throws IllegalStateException. The data modules are given as fresh
            // no-argument instances.
            return DaggerNewPartnerComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .newPartnerModule(NewPartnerModule(v))
                    .countrySiteInfoDataModule(CountrySiteInfoDataModule())
                    .countryRegionModule(CountryRegionModule())
                    .userLoginRecordDataModule(UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(UserLoginRegisterDataModule())
                    .build()
        }
    }
}
