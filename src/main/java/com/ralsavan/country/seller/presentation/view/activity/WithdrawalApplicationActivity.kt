/*
 * Shows the user's withdrawal applications as a list that supports pull-to-refresh and paging.
 * RefreshLoadMoreAdapter wraps WithdrawalApplicationAdapter, and both read the same dataList. The
 * presenter fills that list through getWithdrawListSuccess and can also reach it directly through
 * getDataList, getLoadmoreAdapter and getRvStockItems. loadData runs on start and on refresh, and
 * loadMore runs when the footer asks for more rows. initView must run before the presenter calls
 * getLoadmoreAdapter, because that getter requires the wrapper to exist.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.WithdrawalApplicationContract
import com.ralsavan.country.seller.data.model.WithdrawResultBean
import com.ralsavan.country.seller.di.component.WithdrawalApplicationComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils
import com.ralsavan.country.seller.presentation.view.adapter.WithdrawalApplicationAdapter
import com.free.statuslayout.manager.OnRetryListener
import com.free.statuslayout.manager.OnShowHideViewListener
import com.free.statuslayout.manager.StatusLayoutManager

import java.util.ArrayList

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter

/**
 * The activity passes itself as every listener it needs, but most of these callbacks are left
 * empty.
 */
class WithdrawalApplicationActivity : BaseActivity<WithdrawalApplicationContract.Presenter, WithdrawalApplicationComponent>(), WithdrawalApplicationContract.View, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnRefreshStateListener, OnRetryListener, OnShowHideViewListener {

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar

    @BindView(R.id.srl_data_page)
    lateinit var srlDataPage: SwipeRefreshLayout

    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView

    /**
     * Both adapters stay null until initView creates them.
     */
    private var mWithdrawalApplicationAdapter: WithdrawalApplicationAdapter? = null
    private var mLoadMoreAdapter: RefreshLoadMoreAdapter? = null

    /**
     * This one list instance is shared by the adapter and by the presenter through getDataList, so
     * the presenter's changes appear once the adapter is notified.
     */
    private val dataList = ArrayList<WithdrawResultBean.WithdrawBean>()

    override fun getContentLayoutId(): Int = R.layout.activity_withdrawal_application

    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): WithdrawalApplicationComponent? {
        return applicationComponent?.let {
            WithdrawalApplicationComponent.Initializer.init(it, this, this)
        }
    }

    override fun inject(savedInstanceState: Bundle?, component: WithdrawalApplicationComponent?) {
        component?.inject(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString(R.string.withdrawal_application_list))
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener { v -> finish() }
    }

    /**
     * The screen content is placed inside fl_main_content, and this activity serves as both the
     * retry listener and the show/hide listener, whose methods are empty.
     */
    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager {
        return StatusLayoutUtils.getDefautlStatusLayoutManager(findViewById(R.id.fl_main_content),
                R.layout.content_withdrawal_application, this, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        srlDataPage.setColorSchemeResources(R.color.colorPrimary)
        srlDataPage.setOnRefreshListener(this)
        // The inner adapter is built over dataList and then wrapped, and only the wrapper is
        // attached to the RecyclerView.
        mWithdrawalApplicationAdapter = WithdrawalApplicationAdapter(this, dataList)
        mLoadMoreAdapter = RefreshLoadMoreAdapter(mWithdrawalApplicationAdapter, this, this, this)

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mLoadMoreAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.loadData()
    }

    override fun showLoading() {
        statusLayoutManager.showLoading()
    }

    override fun showDataView() {
        statusLayoutManager.showContent()
    }

    /**
     * Network errors and empty results get their own views, and any other state, including null,
     * shows the generic error view.
     */
    override fun showErrorView(stateType: ViewStateType?) {
        when (stateType) {
            ViewStateType.STATE_ERROR_NET -> {
                statusLayoutManager.showNetWorkError()
            }
            ViewStateType.STATE_NO_DATA -> {
                statusLayoutManager.showEmptyData()
            }
            else -> {
                statusLayoutManager.showError()
            }
        }
    }

    /**
     * New rows are appended, not swapped in. With 10 rows shown and 10 returned, the list holds
     * 20, so clearing rows on refresh is left to the presenter through getDataList. The spinner
     * stops only here, on success, and load-more is switched back on.
     */
    override fun getWithdrawListSuccess(dataList: List<WithdrawResultBean.WithdrawBean>) {
        srlDataPage.isRefreshing = false
        this.dataList.addAll(dataList)
        mWithdrawalApplicationAdapter?.notifyDataSetChanged()
        mLoadMoreAdapter?.enableLoadMore()
    }

    override fun getDataList(): MutableList<WithdrawResultBean.WithdrawBean> {
        return dataList
    }

    override fun getLoadmoreAdapter(): RefreshLoadMoreAdapter {
        // Throws if called before initView has created the wrapper.
        return this.mLoadMoreAdapter!!
    }

    override fun getRvStockItems(): RecyclerView {
        return this.mRecyclerView
    }

    override fun onLoadMoreRequest() {
        presenter.loadMore()
    }

    /**
     * A no-data request from the footer triggers the same loadMore call as a normal load-more
     * request.
     */
    override fun onNoDataRequest() {
        presenter.loadMore()
    }

    override fun onRefresh() {
        presenter.loadData()
    }

    override fun onErrorServerRequest() {
    }

    override fun onErrorNetworkRequest() {
    }

    override fun onErrorCustomRequest() {
    }

    override fun onLoadMoreClicked() {
    }

    override fun onRefreshing() {
    }

    override fun onRefreshErrorServer() {
    }

    override fun onRefreshErrorNetwork() {
    }

    override fun onRefreshErrorCustom() {
    }

    override fun onRefreshNoData() {
    }

    override fun onRefreshClicked() {
    }

    override fun onHideView(view: View?, id: Int) {
    }

    override fun onShowView(view: View?, id: Int) {
    }

    override fun onRetry() {
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, WithdrawalApplicationActivity::class.java)
        }
    }
}
