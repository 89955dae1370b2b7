/*
 * Lets the user choose among withdrawal methods by showing each allowed method as a tab backed by
 * a ViewPager page. initData asks the presenter for withdrawal info, and the presenter answers
 * through getWithdrawInfoSuccess, which builds a title list and a fragment list in matching order
 * and then hands both to WithdrawMainAdapter. The loading, data and error view callbacks are left
 * empty, so nothing on this screen changes while the request is running or if it fails. The
 * received bean is kept so getWithdrawInfoBean can return it later.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.common.types.WithdrawType
import com.ralsavan.country.seller.constract.WithdrawMainContract
import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.di.component.WithdrawMainComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.presentation.view.adapter.WithdrawMainAdapter
import com.ralsavan.country.seller.presentation.view.fragment.WithdrawFragment
import com.free.statuslayout.manager.StatusLayoutManager
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

class WithdrawMainActivity : BaseActivity<WithdrawMainContract.Presenter, WithdrawMainComponent>(), WithdrawMainContract.View {

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar

    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout
    @BindView(R.id.content_viewpager)
    lateinit var viewPager: ViewPager

    /**
     * Stays null until getWithdrawInfoSuccess runs, so getWithdrawInfoBean returns null before the
     * response arrives.
     */
    private var mWithdrawInfoBean: WithdrawInfoBean? = null

    override fun getContentLayoutId(): Int = R.layout.activity_withdraw_main

    /**
     * Builds the screen's DI component only when an application component is supplied; otherwise
     * it returns null and inject does nothing.
     */
    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): WithdrawMainComponent? {
        return applicationComponent?.let {
            WithdrawMainComponent.Initializer.init(it, this, this)
        }
    }

    override fun inject(savedInstanceState: Bundle?, component: WithdrawMainComponent?) {
        component?.inject(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString(R.string.withdraw))
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener { v -> finish() }
    }

    /**
     * Returning null means this screen has no status layout to switch between loading, error and
     * content views.
     */
    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This is the only request made, and no tabs or pages exist until the presenter calls
        // getWithdrawInfoSuccess.
        presenter.getWithdrawInfo()
    }

    override fun showErrorView(stateType: ViewStateType?) {
    }

    override fun showLoading() {
    }

    override fun showDataView() {
    }

    override fun getWithdrawInfoSuccess(withdrawInfoBean: WithdrawInfoBean) {
        mWithdrawInfoBean = withdrawInfoBean
        val tabTitleArray = ArrayList<String>()
        val fragmentList = ArrayList<WithdrawFragment>()
        // Only items whose withdrawId equals the rule's id become tabs, and a null itemList
        // produces none. Example: rule id 5 with items (5, type 1), (7, type 2) and (5, type 2)
        // yields M_PESA and then BANK.
        withdrawInfoBean.itemList?.forEach { itemBean ->
            if (withdrawInfoBean.wrules?.id == itemBean.withdrawId) {
                // Types 0 to 3 map to CASH, M_PESA, BANK and CHECK, and any other value is
                // skipped. Each branch adds to both lists, so the titles and fragments stay
                // aligned by index.
                when (itemBean.withdrawType) {
                    0 -> {
                        tabTitleArray.add(getString(WithdrawType.CASH.title))
                        fragmentList.add(WithdrawFragment.newInstance(WithdrawType.CASH))
                        tabLayout.addTab(tabLayout.newTab().apply {
                            setText(WithdrawType.CASH.title)
                        })
                    }
                    1 -> {
                        tabTitleArray.add(getString(WithdrawType.M_PESA.title))
                        fragmentList.add(WithdrawFragment.newInstance(WithdrawType.M_PESA))
                        tabLayout.addTab(tabLayout.newTab().apply {
                            setText(WithdrawType.M_PESA.title)
                        })
                    }
                    2 -> {
                        tabTitleArray.add(getString(WithdrawType.BANK.title))
                        fragmentList.add(WithdrawFragment.newInstance(WithdrawType.BANK))
                        tabLayout.addTab(tabLayout.newTab().apply {
                            setText(WithdrawType.BANK.title)
                        })
                    }
                    3 -> {
                        tabTitleArray.add(getString(WithdrawType.CHECK.title))
                        fragmentList.add(WithdrawFragment.newInstance(WithdrawType.CHECK))
                        tabLayout.addTab(tabLayout.newTab().apply {
                            setText(WithdrawType.CHECK.title)
                        })
                    }
                }
            }
        }
        // The adapter receives titles and fragments at matching positions, so page i shows
        // fragment i under title i.
        val adapter: WithdrawMainAdapter = WithdrawMainAdapter(supportFragmentManager,
                tabTitleArray, fragmentList)
        viewPager.adapter = adapter
        // This links the tabs to the pager so that tapping a tab and swiping between pages stay in
        // step. TabLayout rebuilds its tabs from the pager adapter at this call.
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * Returns the last bean received, or null if no response has arrived yet.
     */
    fun getWithdrawInfoBean(): WithdrawInfoBean? {
        return mWithdrawInfoBean
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, WithdrawMainActivity::class.java)
    }
}
