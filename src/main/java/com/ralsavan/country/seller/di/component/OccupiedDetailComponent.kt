/*
 * Dagger subcomponent that injects OccupiedDetailFragment using OccupiedDetailModule plus every
 * binding of the parent component it is created from. It declares no builder or factory, so
 * instances come from that parent.
 */
package com.ralsavan.country.seller.di.component

import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.OccupiedDetailModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.fragment.OccupiedDetailFragment

import dagger.Subcomponent

@PerActivity
@Subcomponent(       modules = [OccupiedDetailModule::class])
interface OccupiedDetailComponent: BaseComponent {

    fun inject(fragment: OccupiedDetailFragment)
}
