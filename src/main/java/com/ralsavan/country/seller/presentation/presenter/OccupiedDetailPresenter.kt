/*
 * Presenter that loads, for a SKU, the order-occupied list and the adjustment-occupied list, the
 * latter for one warehouse. Both fetches go through the injected IWarehouseRemoteDataSource on the
 * io scheduler and deliver one result bean on the main thread. A loading dialog is shown from
 * subscription until a result, completion or error arrives. Only code 1 passes data to the view,
 * and the lifecycle callbacks are empty.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.OccupiedDetailContract
import com.ralsavan.country.seller.data.model.warehouse.AdjustmentOccupiedResultBean
import com.ralsavan.country.seller.data.model.warehouse.OrderOccupiedResultBean
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@PerActivity
class OccupiedDetailPresenter @Inject constructor(@ActivityContext context: Context, view: OccupiedDetailContract.View)
    : BasePresenter<OccupiedDetailContract.View>(context, view), OccupiedDetailContract.Presenter {

    /**
     * Field-injected, so it must be set before either fetch is called.
     */
    @Inject lateinit var warehouseRemoteDataSource: IWarehouseRemoteDataSource

    override fun getOrderOccupiedList(skuId: Long) {
        warehouseRemoteDataSource.getOrderOccupiedList(skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<OrderOccupiedResultBean>(ctxRef.get()) {
                    // Runs at subscription, before the request, so the dialog is visible for the
                    // whole fetch.
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: OrderOccupiedResultBean) {
                        dimissLoadingDialog()
                        // Code 1 hands the whole bean to the view and then switches to the data
                        // view; any other code shows the server-error state.
                        if(t.code == 1) {
                            view.getOrderOccupiedListSuccessful(t)
                            view.showDataView()
                        } else {
                            view.showErrorView(ViewStateType.STATE_ERROR_SERVER)
                        }
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                    }
                })
    }

    /**
     * Takes warehouseId as well as skuId, so the query is scoped to a single warehouse.
     */
    override fun getAdjustmentOccupiedList(skuId: Long, warehouseId: Long) {
        warehouseRemoteDataSource.getAdjustmentOccupiedList(skuId, warehouseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<AdjustmentOccupiedResultBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: AdjustmentOccupiedResultBean) {
                        dimissLoadingDialog()
                        // Unlike the order list, a code other than 1 changes no view state here;
                        // only the dialog is dismissed.
                        if(t.code == 1) {
                            view.getAdjustmentOccupiedListSuccessful(t)
                            view.showDataView()
                        }
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    // super.onError runs first, so BaseHttpSubscriber's own error handling happens
                    // before the dialog closes.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                    }
                })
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

    override fun onSaveInstanceState(outState: Bundle?) {
    }
}
