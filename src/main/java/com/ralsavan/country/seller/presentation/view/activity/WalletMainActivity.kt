/*
 * Hosts the wallet pages in one fragment container and picks the first page from a start type,
 * which comes from the saved state or else from the launch intent. The dependency component is
 * built from the application component and injects this view. The navigator is then created, the
 * start page is chosen, and the presenter is asked to load data. The navigator state and the start
 * type are saved together so a recreated activity returns to the page it showed. Activity results
 * go only to a wallet fragment that is the primary navigation fragment.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import butterknife.BindView

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.WalletMainContract
import com.ralsavan.country.seller.di.component.WalletMainComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.presentation.view.adapter.WalletMainNavigatorAdapter
import com.ralsavan.country.seller.presentation.view.fragment.WalletFragment
import com.aspsine.fragmentnavigator.FragmentNavigator
import com.free.statuslayout.manager.StatusLayoutManager

class WalletMainActivity : BaseActivity<WalletMainContract.Presenter, WalletMainComponent>(),WalletMainContract.View{

    override fun getContentLayoutId(): Int = R.layout.activity_main_wallet

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        return null
    }

    /**
     * Yields null when there is no application component, and inject then skips injection.
     */
    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): WalletMainComponent? =
            applicationComponent?.let { WalletMainComponent.Initializer.init(applicationComponent,this,this) }

    override fun inject(savedInstanceState: Bundle?, component: WalletMainComponent?) {
        component?.inject(this)
    }

    override fun showDataView() {
    }

    override fun showLoading() {

    }

    override fun showErrorView(stateType: ViewStateType) {

    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    @BindView(R.id.fl_fragment_container)
    lateinit var mMainContentContainer: FrameLayout

    lateinit var mNavigator : FragmentNavigator

    private lateinit var mMainNavigatorAdapter : WalletMainNavigatorAdapter
    /**
     * Holds the main type until initView reads the real value. It is kept so it can be written
     * back on save.
     */
    private var typeStart = TAG_TYPE_MAIN

    override fun initNavigator(savedInstanceState: Bundle?) {
        mMainNavigatorAdapter = WalletMainNavigatorAdapter()
        mNavigator = FragmentNavigator(supportFragmentManager,mMainNavigatorAdapter,R.id.fl_fragment_container)
        // Restores the navigator's saved state, which lets getCurrentPosition in initView report
        // the page shown before recreation.
        mNavigator.onCreate(savedInstanceState)
    }

    /**
     * Reads mNavigator, so initNavigator must already have run.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Saved state wins over the intent. A missing key in either falls back to 0, the main
        // type.
        typeStart = if(savedInstanceState != null){
            savedInstanceState.getInt(TAG_TYPE_START)
        }else {
            intent.getIntExtra(TAG_TYPE_START, TAG_TYPE_MAIN)
        }

        // A position of -1 means no page has been restored. Otherwise the restored page is shown
        // again and the start type is ignored.
        if(mNavigator.getCurrentPosition() != -1){
            mNavigator.showFragment(mNavigator.getCurrentPosition(),true)

        }else{
            // The type maps to a page: main goes to page 1, while activate and forgotten password
            // both go to page 0. Any other value shows nothing.
            when(typeStart){
                TAG_TYPE_MAIN -> {
                    mNavigator.showFragment(1,true)

                }
                TAG_TYPE_ACTIVATE -> {
                    mNavigator.showFragment(0,true)

                }
                TAG_TYPE_TRANSACTION_PASSWORD_FORGET -> {
                    // Only the forgotten-password path sets the adapter type, here to 1, and it
                    // does so before page 0 is shown.
                    mMainNavigatorAdapter.type = 1
                    mNavigator.showFragment(0,true)

                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mNavigator.onSaveInstanceState(outState)
        // Saved under the same key that initView reads back.
        outState.putInt(TAG_TYPE_START,typeStart)
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.assetPasswordView()
    }

    override fun toWalletActivateFragment() {
        // Resets the adapter type to the main value, 0, before page 0 is shown, which undoes the 1
        // set on the forgotten-password path.
        mMainNavigatorAdapter.type = TAG_TYPE_MAIN
        switchToWalletPage(0)
    }

    private fun switchToWalletPage(position : Int) {
        mNavigator.showFragment(position,true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other fragments, and this activity's base class, do not receive the result.
        val currentFragment = this.supportFragmentManager.getPrimaryNavigationFragment()
        if (currentFragment is WalletFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * The same key serves as both the intent extra and the saved-state entry.
         */
        private const val TAG_TYPE_START = "TAG_TYPE_START"

        private const val TAG_TYPE_MAIN = 0
        private const val TAG_TYPE_ACTIVATE = 1
        private const val TAG_TYPE_TRANSACTION_PASSWORD_FORGET = 2

        /**
         * Each factory sets only the start type that initView reads when there is no saved state.
         */
        fun newStartIntent(context: Context): Intent =
                Intent(context, WalletMainActivity::class.java).apply {
                    putExtra(TAG_TYPE_START,TAG_TYPE_MAIN)
                }

        fun newStartIntentActivate(context: Context): Intent =
                Intent(context, WalletMainActivity::class.java).apply {
                    putExtra(TAG_TYPE_START,TAG_TYPE_ACTIVATE)
                }

        fun newStartIntentTransactionPasswordForget(context: Context): Intent =
                Intent(context, WalletMainActivity::class.java).apply {
                    putExtra(TAG_TYPE_START,TAG_TYPE_TRANSACTION_PASSWORD_FORGET)
                }
    }
}
