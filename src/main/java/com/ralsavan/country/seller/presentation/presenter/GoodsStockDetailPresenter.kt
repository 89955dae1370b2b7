/*
 * Loads the stock detail of one goods SKU from the warehouse data source and switches the view
 * between its loading, data and error states. getGoodsSkuStockDetail shows loading when the
 * request starts, passes the data and shows the data view on a code of 1, and shows the server
 * error state for any other code or failed request.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle

import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.GoodsStockDetailContract
import com.ralsavan.country.seller.data.model.warehouse.GoodsStockDetailResultBean
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@PerActivity
class GoodsStockDetailPresenter @Inject constructor(@ActivityContext context: Context, view: GoodsStockDetailContract.View) : BasePresenter<GoodsStockDetailContract.View>(context, view), GoodsStockDetailContract.Presenter {

    /**
     * Field-injected after construction, so it is only usable once injection has run.
     */
    @Inject
    lateinit var warehouseRemoteDataSource: IWarehouseRemoteDataSource

    override fun getGoodsSkuStockDetail(skuId: Long) {
        warehouseRemoteDataSource.getGoodsSkuStockDetail(skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<GoodsStockDetailResultBean>(ctxRef.get()) {

                    override fun onStart() {
                        super.onStart()
                        // Uses the view's own loading state instead of a dialog, so nothing needs
                        // dismissing later.
                        view.showLoading()
                    }

                    override fun onNext(t: GoodsStockDetailResultBean) {
                        // A code of 1 means success; the data is handed over before the data view
                        // is shown, so the view is filled when it appears.
                        if (t.code == 1) {
                            view.getDetailSuccessful(t.data)
                            view.showDataView()
                        } else {
                            // A response with any other code gets the same server error state as a
                            // failed request.
                            view.showErrorView(ViewStateType.STATE_ERROR_SERVER)
                        }
                    }

                    // Left empty because onNext or onError has already set the final view state.
                    override fun onComplete() {

                    }

                    // Any failure, network or parsing, ends in the server error state after the
                    // base subscriber's handling.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER)
                    }

                })
    }

    /**
     * Lifecycle callbacks do nothing; loading starts only when the view calls
     * getGoodsSkuStockDetail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onResume() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onSaveInstanceState(outState: Bundle?) {}
}
