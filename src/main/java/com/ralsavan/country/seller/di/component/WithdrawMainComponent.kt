/*
 * Builds the graph for the withdrawal main activity and acts as the parent of the withdraw
 * fragment's graph. Initializer.init sets the ApplicationComponent, an ActivityModule and a
 * WithdrawMainModule for the contract view. WithdrawDataModule and the site and login data modules
 * are left for Dagger to create. WithdrawMainActivity injects itself and then obtains
 * WithdrawComponent through withdrawComponent.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.WithdrawMainContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.WithdrawDataModule
import com.ralsavan.country.seller.di.module.WithdrawMainModule
import com.ralsavan.country.seller.di.module.WithdrawModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.WithdrawMainActivity

import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [
    WithdrawMainModule::class, WithdrawDataModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class,
    ActivityModule::class
])
interface WithdrawMainComponent : BaseComponent {

    fun inject(activity: WithdrawMainActivity)

    /**
     * Returns a new PerFragment child graph for each call; the PerFragment scope must differ from
     * PerActivity for Dagger to accept this child graph.
     */
    fun withdrawComponent(withdrawModule: WithdrawModule): WithdrawComponent

    object Initializer{
        /**
         * Build once per activity and keep the instance, so the fragment graph shares the
         * activity's scoped objects.
         */
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: WithdrawMainContract.View):WithdrawMainComponent{
            return DaggerWithdrawMainComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .withdrawMainModule(WithdrawMainModule(v))
                    .build()
        }
    }
}
