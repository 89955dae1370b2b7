/*
 * Shows the offline recharge collecting places in a list. initData asks the presenter for the
 * data, and getOfflineRechargeInfoSuccess attaches a list built from the result. This screen
 * supplies no status layout manager, and its loading, content and error callbacks do nothing, so
 * nothing is shown while loading or after a failure.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.OfflineRechargeContract
import com.ralsavan.country.seller.data.model.OfflineRechargeBean
import com.ralsavan.country.seller.di.component.OfflineRechargeComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.presentation.view.adapter.OfflineRechargeAdapter
import com.free.statuslayout.manager.StatusLayoutManager

/**
 * 线下充值Activity
 */
class OfflineRechargeActivity : BaseActivity<OfflineRechargeContract.Presenter, OfflineRechargeComponent>(),
        OfflineRechargeContract.View {

    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): OfflineRechargeComponent? {
        // Returns null when no application component is passed, and inject then skips injection
        // through its safe call.
        return applicationComponent?.let { OfflineRechargeComponent.Initializer.init(it, this, this) }
    }

    override fun inject(savedInstanceState: Bundle?, component: OfflineRechargeComponent?) {
        component?.inject(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_offline_recharge
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbar.title = getString(R.string.offline_recharge)
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Returning null means the base class gets no status layout for this screen, which is
     * consistent with the empty view-state callbacks below.
     */
    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.getOfflineRechargeInfo()
    }

    override fun showLoading() {

    }

    override fun showDataView() {
    }

    override fun showErrorView(stateType: ViewStateType?) {

    }

    override fun getOfflineRechargeInfoSuccess(dataList: MutableList<OfflineRechargeBean.CollectingPlacesBean>?) {
        // A null result becomes an empty list, so the adapter always receives a non-null list;
        // each call builds a fresh adapter and layout manager rather than updating the previous
        // ones.
        mOfflineRechargeAdapter = OfflineRechargeAdapter(this, dataList ?: ArrayList())
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mOfflineRechargeAdapter
    }

    private var mOfflineRechargeAdapter: OfflineRechargeAdapter? = null

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar

    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, OfflineRechargeActivity::class.java)
        }
    }
}
