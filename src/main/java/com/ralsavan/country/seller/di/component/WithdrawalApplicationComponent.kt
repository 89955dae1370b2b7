/*
 * Builds the per-activity graph for the withdrawal application screen and injects it into
 * WithdrawalApplicationActivity. Initializer.init sets the shared ApplicationComponent, an
 * ActivityModule for the activity and a WithdrawalApplicationModule for the contract view. The
 * withdraw, site-info and login data modules are listed but not set, so Dagger creates them itself
 * during build.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.WithdrawalApplicationContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.WithdrawDataModule
import com.ralsavan.country.seller.di.module.WithdrawalApplicationModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.WithdrawalApplicationActivity

import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [
    WithdrawalApplicationModule::class, WithdrawDataModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class,
    ActivityModule::class
])
interface WithdrawalApplicationComponent : BaseComponent {

    fun inject(activity: WithdrawalApplicationActivity)

    object Initializer{
        // Returns a new component with an empty PerActivity cache each time; build() fails only if
        // one of the three required pieces was not set.
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: WithdrawalApplicationContract.View):WithdrawalApplicationComponent{
            return DaggerWithdrawalApplicationComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .withdrawalApplicationModule(WithdrawalApplicationModule(v))
                    .build()
        }
    }
}
