/*
 * Presenter for the asset center screen. It holds no state and makes no requests; it only connects
 * the view to BasePresenter through the contract.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle

import com.ralsavan.country.seller.constract.AssetCenterContract
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.presenter.BasePresenter

import javax.inject.Inject

@PerActivity
class AssetCenterPresenter @Inject constructor( @ActivityContext context: Context,view: AssetCenterContract.View  )
    : BasePresenter<AssetCenterContract.View>(context, view), AssetCenterContract.Presenter{


    /**
     * Each lifecycle override is empty, so this presenter reacts to no lifecycle event.
     */
    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun onResume() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
    }

}
