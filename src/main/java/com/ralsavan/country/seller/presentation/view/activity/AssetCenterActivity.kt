/*
 * Shows the asset center menu: a white-titled toolbar with a back button and four rows, each
 * opening another screen. It loads no data and does not call the presenter, so the view-state
 * callbacks stay empty and no status layout is made. Callers outside an activity can start it
 * through newIntent.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.AssetCenterContract
import com.ralsavan.country.seller.di.component.AssetCenterComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.free.statuslayout.manager.StatusLayoutManager

class AssetCenterActivity : BaseActivity<AssetCenterContract.Presenter, AssetCenterComponent>(), AssetCenterContract.View {
    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar

    override fun getContentLayoutId(): Int {
        return R.layout.activity_asset_main
    }

    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): AssetCenterComponent? {
        // Returns null when there is no application component, and inject then skips injection.
        return applicationComponent?.let { AssetCenterComponent.Initializer.init(it, this, this) }
    }

    override fun inject(savedInstanceState: Bundle?, component: AssetCenterComponent?) {
        component?.inject(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbar.title = getString(R.string.asset_center)
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener { finish() }
    }

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {


    }

    override fun showLoading() {

    }

    override fun showDataView() {

    }

    override fun showErrorView(stateType: ViewStateType?) {

    }

    /**
     * One handler serves all four rows and picks the target screen by the clicked view's id.
     */
    @OnClick(*intArrayOf(R.id.rl_my_wallet, R.id.rl_recharge, R.id.rl_transaction_records, R.id.rl_setting))
    fun onClick(view: View?) {
        // A null view matches no branch, so nothing is started.
        when (view?.id) {
            R.id.rl_my_wallet -> {
                //我的钱包
                startActivity(WalletMainActivity.newStartIntent(this))
            }
            R.id.rl_recharge -> {
                //钱包充值
                startActivity(WalletRechargeActivity.newIntent(this))
            }
            R.id.rl_transaction_records -> {
                //交易记录
                startActivity(TransactionRecordActivity.newIntent(this))
            }
            R.id.rl_setting -> {
                //设置
                startActivity(Intent(this, SecurityCenterActivity::class.java))
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, AssetCenterActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application, start
            // this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

}
