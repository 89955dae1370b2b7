/*
 * Runs the wallet recharge screen. initData asks the presenter for the recharge settings; the
 * answer fills the rate and limit texts and becomes the setting that later checks the typed
 * amount. Tapping the cl_alipay row validates the amount and asks the presenter for an order, and
 * the presenter reports back through rechargeSuccess. The offline row opens another screen, and
 * the other payment rows only show a toast.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.WalletRechargeContract
import com.ralsavan.country.seller.data.model.RechargeSettingBean
import com.ralsavan.country.seller.di.component.WalletRechargeComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import com.free.statuslayout.manager.StatusLayoutManager

/**
 * Wallet recharge: the amount, the rate and limits from the recharge settings, and the ways to
 * pay (Alipay online, or offline at a collecting place). A confirmed payment shows
 * RechargeSuccessActivity and returns RESULT_OK to the wallet.
 */
class WalletRechargeActivity : BaseActivity<WalletRechargeContract.Presenter, WalletRechargeComponent>(),
        WalletRechargeContract.View {

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar
    @BindView(R.id.tv_recharge_amount)
    lateinit var tvRechargeAmount: TextView
    @BindView(R.id.et_recharge_amount)
    lateinit var etRechargeAmount: EditText
    @BindView(R.id.tv_rate)
    lateinit var tvRate: TextView
    @BindView(R.id.tv_tips)
    lateinit var tvTips: TextView
    @BindView(R.id.cl_m_pesa)
    lateinit var clMPesa: ConstraintLayout
    @BindView(R.id.cl_offline_recharge)
    lateinit var clOfflineRecharge: ConstraintLayout
    @BindView(R.id.cl_alipay)
    lateinit var clAlipay: ConstraintLayout
    @BindView(R.id.cl_wechat)
    lateinit var clWeChat: ConstraintLayout

    /**
     * Null until the settings call succeeds, and stays null if wrs is null. While it is null,
     * checkAmount only checks that the amount is a positive number.
     */
    private var setting: RechargeSettingBean.SettingBean? = null

    companion object {
        /** payType of an Alipay recharge order. */
        private const val PAY_TYPE_ALIPAY = 1

        fun newIntent(context: Context): Intent {
            return Intent(context, WalletRechargeActivity::class.java)
        }
    }

    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): WalletRechargeComponent? {
        // Without an application component this returns null, and inject below then injects
        // nothing.
        return applicationComponent?.let { WalletRechargeComponent.Initializer.init(it, this, this) }
    }

    override fun inject(savedInstanceState: Bundle?, component: WalletRechargeComponent?) {
        component?.inject(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_wallet_recharge
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbar.title = getString(R.string.wallet_recharge)
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only the settings are fetched here; nothing else loads until the user taps a payment
        // row.
        presenter.getRechargeSettingInfo()
    }

    override fun getRechargeSettingInfoSuccess(rechargeSettingBean: RechargeSettingBean) {
        setting = rechargeSettingBean.wrs
        setting?.let {
            tvRate.text = String.format(getString(R.string.recharge_rate_s), (it.rate ?: 0.0).toString())
            // Missing limits show as 0, and a non-empty remark goes on a new line. With limits 10
            // and 500 and a remark, the tips read as the formatted limits, a line break, then the
            // remark.
            tvTips.text = String.format(getString(R.string.recharge_limits_s), it.minAmount ?: 0, it.maxAmount ?: 0) +
                    (if (TextUtils.isEmpty(it.remark)) "" else "\n" + it.remark)
        }
    }

    /**
     * All four rows share one handler, but only the offline and cl_alipay rows act. The cl_m_pesa
     * and cl_wechat rows fall through to the toast branch.
     */
    @OnClick(R.id.cl_m_pesa, R.id.cl_offline_recharge, R.id.cl_alipay, R.id.cl_wechat)
    fun onClick(view: View) {
        when (view.id) {
            R.id.cl_offline_recharge -> startActivity(OfflineRechargeActivity.newIntent(this))
            R.id.cl_alipay -> {
                // A failed check has already shown its toast, so onClick just returns.
                val amount = checkAmount() ?: return
                presenter.getOrderInfo(PAY_TYPE_ALIPAY, amount)
            }
            else -> ToastUtils.show(R.string.recharge_way_unavailable)
        }
    }

    /**
     * The amount typed, or null (with a toast) when it is empty, recharge is closed, or it is
     * outside the setting's limits.
     */
    private fun checkAmount(): String? {
        // Surrounding spaces are trimmed first, so " 50 " parses as 50.0.
        val text = etRechargeAmount.text.toString().trim()
        val amount = text.toDoubleOrNull()
        // Text that is not a number, zero and negative amounts all get the same empty-amount
        // toast; for example "0" and "abc" both stop here.
        if (amount == null || amount <= 0) {
            ToastUtils.show(R.string.recharge_amount_empty)
            return null
        }
        setting?.let {
            // Only an isCanRecharge of 0 closes recharge; any other value lets the amount on to
            // the limit check.
            if (it.isCanRecharge == 0) {
                ToastUtils.show(R.string.recharge_closed)
                return null
            }
            // A null bound is not checked. Both bounds are inclusive: with minAmount 10 and
            // maxAmount 500, 5 and 600 are rejected while 10 and 500 pass.
            if ((it.minAmount != null && amount < it.minAmount) || (it.maxAmount != null && amount > it.maxAmount)) {
                ToastUtils.show(String.format(getString(R.string.recharge_limits_s), it.minAmount ?: 0, it.maxAmount ?: 0))
                return null
            }
        }
        // The trimmed text, not the parsed number, goes to the presenter, so "50.00" is sent as
        // typed.
        return text
    }

    override fun rechargeSuccess() {
        // The success screen is started first, and RESULT_OK is set before finish so the caller
        // receives it.
        startActivity(RechargeSuccessActivity.newStartIntent(this))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * These view-state callbacks do nothing, so the screen shows no progress or error state of its
     * own.
     */
    override fun showLoading() {
    }

    override fun showDataView() {
    }

    override fun showErrorView(stateType: ViewStateType?) {
    }
}
