/*
 * Shows a seller's wallet screen with its current and frozen balances. The presenter comes from a
 * component built from the hosting activity's WalletMainComponent, and initData asks it for wallet
 * info. getAssetWalletRecordSuccessful then fills the balance fields. Five sibling views (loading,
 * no data, server error, network error and the main container) are switched by the show methods.
 * Each of those methods first hides all five, so only one stays visible afterwards. Recharge and
 * withdraw open activities with request code 1, and a RESULT_OK return for that code reloads the
 * wallet info.
 */
package com.ralsavan.country.seller.presentation.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.WalletContract
import com.ralsavan.country.seller.data.model.WalletInfoResultBean
import com.ralsavan.country.seller.di.component.WalletComponent
import com.ralsavan.country.seller.di.component.WalletMainComponent
import com.ralsavan.country.seller.di.module.WalletModule
import com.ralsavan.country.seller.framework.base.BaseFragment
import com.ralsavan.country.seller.framework.utils.base.StringUtils
import com.ralsavan.country.seller.presentation.view.activity.TransactionRecordActivity
import com.ralsavan.country.seller.presentation.view.activity.WalletRechargeActivity
import com.ralsavan.country.seller.presentation.view.activity.WithdrawMainActivity
import com.ralsavan.country.seller.presentation.view.activity.WithdrawalApplicationActivity

class WalletFragment : BaseFragment<WalletContract.Presenter, WalletComponent>(), WalletContract.View {

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar
    @BindView(R.id.cl_wallet_main_container)
    lateinit var clWalletMainContainer: LinearLayout
    @BindView(R.id.page_loading) //加载页
    lateinit var pageLoading: LinearLayout
    @BindView(R.id.page_no_data) //无数据
    lateinit var pageNoData: LinearLayout
    @BindView(R.id.page_server_error_retry) //服务器错误
    lateinit var pageServerErrorRetry: LinearLayout
    @BindView(R.id.page_net_error_retry) //网络错误
    lateinit var pageNetErrorRetry: LinearLayout

    @BindView(R.id.tv_current_balance_amount) //当前可用余额
    lateinit var tvCurrentBalanceAmount: TextView
    @BindView(R.id.tv_current_balance_tx) //当前余额(xx)
    lateinit var tvCurrentBalanceTx: TextView
    @BindView(R.id.tv_frozen_balance_amount) //冻结余额数量
    lateinit var tvFrozenBalanceAmount: TextView
    @BindView(R.id.tv_frozen_balance_tx) //冻结余额(xx)
    lateinit var tvFrozenBalanceTx: TextView

    override fun getContentLayoutId(): Int = R.layout.fragment_wallet_container

    override fun onCreateComponent(savedInstanceState: Bundle?): WalletComponent {
        // The hosting activity's component must be a WalletMainComponent, or this cast throws
        // ClassCastException. WalletModule receives this fragment as the contract view.
        return (activityComponent as WalletMainComponent).walletComponent(WalletModule(this))
    }

    override fun inject(savedInstanceState: Bundle?, component: WalletComponent?) {
        // A null component is skipped without error, so nothing is injected in that case.
        component?.inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString(R.string.my_wallet))
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // The main container is shown from the start, before any wallet info arrives.
        showDataView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The same request runs again from onActivityResult after a successful recharge or
        // withdrawal.
        presenter.getAssetWalletInfo()
    }

    override fun getAssetWalletRecordSuccessful(walletInfoBean: WalletInfoResultBean.WalletInfoBean) {
        // Both amounts pass through StringUtils.numberFormat before display.
        tvCurrentBalanceAmount.text = StringUtils.numberFormat(walletInfoBean.balance)
        // The currency unit is passed to String.format as the argument for the label resource, and
        // the frozen label below does the same.
        tvCurrentBalanceTx.text = String.format(getString(R.string.current_balance_s),walletInfoBean.currencyUnit)
        tvFrozenBalanceAmount.text = StringUtils.numberFormat(walletInfoBean.frozeBalance)
        tvFrozenBalanceTx.text = String.format(getString(R.string.frozen_amount_s),walletInfoBean.currencyUnit)
    }

    /**
     * This also hides the main container, so every caller must make exactly one page visible again
     * afterwards.
     */
    private fun hideAllStatePage(){
        pageLoading.visibility = View.GONE
        pageNetErrorRetry.visibility = View.GONE
        pageNoData.visibility = View.GONE
        pageServerErrorRetry.visibility = View.GONE
        clWalletMainContainer.visibility = View.GONE
    }

    @OnClick(R.id.rl_recharge,R.id.rl_withdraw,R.id.rl_withdrawal_application,R.id.rl_transition_record)
    fun onClick(view: View){
        // Recharge and withdraw share request code 1, so onActivityResult refreshes after either
        // one. Withdrawal application and transaction record start without a result, so returning
        // from them never triggers a reload.
        when(view.id){
            R.id.rl_recharge -> {
                // context is null when the fragment is detached, and then the click does nothing.
                context?.let {
                    startActivityForResult(WalletRechargeActivity.newIntent(it),1)
                }
            }
            R.id.rl_withdraw -> {
                context?.let {
                    startActivityForResult(WithdrawMainActivity.newIntent(it),1)
                }
            }
            R.id.rl_withdrawal_application -> {
                context?.let { startActivity(WithdrawalApplicationActivity.newInstance(it)) }
            }
            R.id.rl_transition_record -> {
                context?.let { startActivity(TransactionRecordActivity.newIntent(it)) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, leaves the shown balances
        // unchanged.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            presenter.getAssetWalletInfo() //充值或提现成功之后，需要重新获取钱包信息
        }
    }

    override fun showLoading() {
        hideAllStatePage()
        pageLoading.visibility = View.VISIBLE
    }

    override fun showDataView() {
        hideAllStatePage()
        clWalletMainContainer.visibility = View.VISIBLE
    }

    override fun showErrorView(stateType: ViewStateType?) {
        hideAllStatePage()
        // A null stateType, or any type other than STATE_NO_DATA and STATE_ERROR_NET, reaches the
        // else branch and shows the server error page.
        when(stateType){
            ViewStateType.STATE_NO_DATA -> {
                pageNoData.visibility = View.VISIBLE
            }
            ViewStateType.STATE_ERROR_NET -> {
                pageNetErrorRetry.visibility = View.VISIBLE
            }
            else -> {
                pageServerErrorRetry.visibility = View.VISIBLE
            }
        }
    }
}
