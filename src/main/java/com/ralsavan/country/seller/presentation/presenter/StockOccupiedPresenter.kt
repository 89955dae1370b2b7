/*
 * Presenter for the stock-occupied screen that only passes the activity context and view into
 * BasePresenter to satisfy the contract. It makes no requests of its own, and every lifecycle hook
 * it overrides has an empty body.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import com.ralsavan.country.seller.constract.StockOccupiedContract
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import javax.inject.Inject

@PerActivity
class StockOccupiedPresenter @Inject constructor(
    @ActivityContext context: Context,
    view: StockOccupiedContract.View
) :

    BasePresenter<StockOccupiedContract.View>(context, view), StockOccupiedContract.Presenter {
    override fun onSaveInstanceState(outState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
