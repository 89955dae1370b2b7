/*
 * Pages the current user's withdrawal records into the view's list. loadData restarts at page 1
 * and bumps listGeneration. loadMore requests the next page only while isHasMore is set, and
 * otherwise only marks the adapter as having no more data. getWithdrawList captures the generation
 * when it starts and drops any response that arrives after a newer loadData, so a stale page is
 * never merged into a refreshed list.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.WithdrawalApplicationContract
import com.ralsavan.country.seller.data.model.WithdrawResultBean
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.net.RetryWithDelay
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@PerActivity
class WithdrawalApplicationPresenter @Inject constructor(
        @ActivityContext context: Context,
        view: WithdrawalApplicationContract.View) : BasePresenter<WithdrawalApplicationContract.View>(context,view),
        WithdrawalApplicationContract.Presenter {

    @Inject
    lateinit var withdrawDataSource:IWithdrawDataSource

    /**
     * The 1-based page to request next. It is advanced only after a code-1 response.
     */
    private var pageNo = 1

    /**
     * Cleared when a later page comes back empty; loadMore then stops sending requests until
     * loadData sets it again.
     */
    private var isHasMore = true

    /**
     * Bumped by each loadData, so responses from an older refresh can be recognised and ignored.
     */
    private var listGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
    }

    override fun loadData() {
        pageNo = 1
        isHasMore = true
        listGeneration ++
        getWithdrawList()
    }

    override fun loadMore() {
        if (isHasMore){
            getWithdrawList()
        }else{
            // No request is sent here; the adapter's no-data state is set 200 ms later through the
            // list view's post queue.
            view.getRvStockItems().postDelayed({
                view.getLoadmoreAdapter().setLoadMoreNoData()
            },200)
        }
    }

    private fun getWithdrawList() {
        val generation = listGeneration
        withdrawDataSource.getWithdrawList(UserInfo.getInstance().userInfo.id,pageNo)
                .retryWhen(RetryWithDelay(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<WithdrawResultBean>(ctxRef.get()) {
                    override fun onNext(entity: WithdrawResultBean) {
                        // A response belonging to an earlier refresh is discarded before it can
                        // touch the list or pageNo.
                        if (generation != listGeneration) return
                        if (entity.code == 1){
                            // A null list on any page, or an empty first page, shows the no-data
                            // view. For example, an empty page 1 gives STATE_NO_DATA, an empty
                            // page 3 ends paging, and a non-empty page 2 is appended.
                            if (entity.worderList != null && (entity.worderList.size > 0 || pageNo != 1)){
                                if (pageNo == 1){
                                    // Page 1 replaces the list rather than appending to it, so the
                                    // old contents are cleared first.
                                    view.getDataList().clear()
                                    view.getWithdrawListSuccess(entity.worderList)
                                    view.showDataView()
                                }else if (entity.worderList.size <= 0 && pageNo > 1 ){
                                    isHasMore = false
                                    view.getLoadmoreAdapter().setLoadMoreNoData()
                                }else{
                                    isHasMore = true
                                    view.getWithdrawListSuccess(entity.worderList)
                                    view.getLoadmoreAdapter().setLoadMoreToLoad()
                                }
                            }else{
                                view.showErrorView(ViewStateType.STATE_NO_DATA)
                            }
                            // Advances on every code-1 reply, including an empty page or the
                            // no-data case. Non-1 codes leave the page number as it was.
                            pageNo ++
                        }else{
                            ToastUtils.show(entity.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(e.message)
                    }

                    // Left empty because this presenter shows no loading dialog that would need
                    // dismissing.
                    override fun onComplete() {
                    }
                })
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

}
