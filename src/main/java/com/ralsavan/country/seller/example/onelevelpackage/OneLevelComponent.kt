/*
 * Declares an activity-scoped Dagger component that depends on the application component and
 * combines the activity, screen and data modules. Its Initializer is the way to build the
 * component: the caller passes the application component, the host activity and the screen's view.
 * ActivityModule receives the activity and OneLevelModule receives the view, while the data
 * modules are created with no arguments. The resulting component then injects OnLevelActivity.
 */
package com.ralsavan.country.seller.example.onelevelpackage

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.di.component.base.ActivityComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.MainActivityModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.RalsavanApplication

import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [MainActivityModule::class, ActivityModule::class,
        OneLevelModule::class, OneLevelDataModule::class,
        CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class]
)
interface OneLevelComponent : ActivityComponent {
    override fun activity(): AppCompatActivity

    /**
     * Fills the injectable members of OnLevelActivity from this graph, so the activity has to call
     * it before it uses any of those members.
     */
    fun inject(activity: OnLevelActivity)

    object Initializer {
        fun init(
            application: RalsavanApplication, activity: AppCompatActivity,
            applicationComponent: ApplicationComponent, view: OneLevelContract.View
        ): OneLevelComponent {
            // DaggerOneLevelComponent is generated by Dagger from this interface; a module that
            // has no no-argument constructor must be set on the builder, or build() throws.
            val component = DaggerOneLevelComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(activity))
                .oneLevelModule(OneLevelModule(view))
                .oneLevelDataModule(OneLevelDataModule())
                .countrySiteInfoDataModule(CountrySiteInfoDataModule())
                .userLoginRecordDataModule(UserLoginRecordDataModule())
                .userLoginRegisterDataModule(UserLoginRegisterDataModule())
                .build()
            return component
        }
    }
}
