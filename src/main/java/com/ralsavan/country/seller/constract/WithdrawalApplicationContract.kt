/*
 * Declares the roles for a paged withdrawal list with pull to refresh and load more. The view must
 * also implement the retry and show/hide listeners and the SwipeRefreshLayout refresh listener.
 * loadData and loadMore take no arguments, and new items arrive through getWithdrawListSuccess.
 */
package com.ralsavan.country.seller.constract

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralsavan.country.seller.data.model.WithdrawResultBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract
import com.free.statuslayout.manager.OnRetryListener
import com.free.statuslayout.manager.OnShowHideViewListener
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter

class WithdrawalApplicationContract {
    interface View : BaseStateConstract.View<Presenter>,
        OnRetryListener,
        OnShowHideViewListener,
        SwipeRefreshLayout.OnRefreshListener {
        /**
         * These getters expose the view's RecyclerView, its mutable data list and its
         * RefreshLoadMoreAdapter, so any caller holding the view can change the list in place.
         */
        fun getRvStockItems(): RecyclerView
        fun getDataList(): MutableList<WithdrawResultBean.WithdrawBean>
        fun getLoadmoreAdapter(): RefreshLoadMoreAdapter
        fun getWithdrawListSuccess(dataList: List<WithdrawResultBean.WithdrawBean>)
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun loadData()
        fun loadMore()
    }
}
