/*
 * Dagger component that builds the graph for AddCheckActivity from ApplicationComponent's exposed
 * bindings, the check screen module, the withdrawal, site-info and login data modules, and
 * ActivityModule. Initializer.init wires it to one activity and its view, and inject then fills
 * that activity's @Inject members.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.AddCheckContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.AddCheckModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.WithdrawDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.AddCheckActivity

import dagger.Component

/**
 * Only provision methods on ApplicationComponent are visible here. Every listed module that init
 * does not set must be one Dagger can build itself.
 */
@Component(dependencies = [ApplicationComponent::class],
        modules = [AddCheckModule::class, WithdrawDataModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class, ActivityModule::class])
@PerActivity
interface AddCheckComponent : BaseComponent {

    /**
     * This must be called before the activity uses any injected field.
     */
    fun inject(activity: AddCheckActivity)

    object Initializer {
        // Each call yields a separate graph with its own scoped objects. v enters only through
        // AddCheckModule, and activity only through ActivityModule.
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: AddCheckContract.View): AddCheckComponent {
            // Leaving out applicationComponent, or a module that needs constructor arguments,
            // makes build() throw IllegalStateException.
            return DaggerAddCheckComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .addCheckModule(AddCheckModule(v))
                    .build()
        }
    }
}
