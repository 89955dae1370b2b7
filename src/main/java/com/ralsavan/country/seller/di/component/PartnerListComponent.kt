/*
 * Assembles the per-activity Dagger graph for the partner list screen and injects it into
 * PartnerListActivity. Initializer.init takes the shared ApplicationComponent, the activity and
 * the screen's contract view. It builds ActivityModule and PartnerListModule around them and adds
 * new instances of the region, site-info and login data modules. The activity receives a new
 * component and must call inject before its @Inject fields are used.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.PartnerListContract
import com.ralsavan.country.seller.di.component.base.ActivityComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.module.CountryRegionModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.MainActivityModule
import com.ralsavan.country.seller.di.module.PartnerListModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.presentation.view.activity.PartnerListActivity

import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [
    MainActivityModule::class,
    ActivityModule::class,
    PartnerListModule::class,
    CountryRegionModule::class,
    CountrySiteInfoDataModule::class,
    UserLoginRecordDataModule::class,
    UserLoginRegisterDataModule::class
])
interface PartnerListComponent : ActivityComponent {
    /**
     * 注入[PartnerListActivity]到Component中
     */
    fun inject(activity: PartnerListActivity)

    /**
     * Redeclares ActivityComponent's accessor with the AppCompatActivity type, so one of the
     * listed modules or the application dependency must bind that type.
     */
    override fun activity(): AppCompatActivity

    object Initializer {
        /**
         * The order of the builder calls does not matter; build() fails if applicationComponent or
         * a module that needs constructor arguments was never set.
         */
        fun init(application: RalsavanApplication, activity: AppCompatActivity, applicationComponent: ApplicationComponent, v: PartnerListContract.View): PartnerListComponent {
            return DaggerPartnerListComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .partnerListModule(PartnerListModule(v))
                    .countrySiteInfoDataModule(CountrySiteInfoDataModule())
                    .countryRegionModule(CountryRegionModule())
                    .userLoginRecordDataModule(UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(UserLoginRegisterDataModule())
                    .build()
        }

    }

}
