/*
 * Lets the seller link or unlink Facebook and Twitter accounts, and shows the name of each linked
 * account. On start, the presenter's getBindInfo is called, and getBindInfoSuccess stores the
 * returned list in mUserBindList and fills the two name labels. A tap on a row searches that list
 * by outUserType, where 1 is Facebook and 2 is Twitter. A match opens an unbind prompt; otherwise
 * a bind is requested by platform name. bindSuccess and unBindSuccess keep the list and labels in
 * step, so the next tap picks the right action.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import cn.sharesdk.facebook.Facebook
import cn.sharesdk.twitter.Twitter

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.ThirdPartyUserBindContract
import com.ralsavan.country.seller.data.model.UserBindBean
import com.ralsavan.country.seller.di.component.ThirdPartyUserBindComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils
import com.ralsavan.country.seller.framework.view.BasicAlertDialog
import com.free.statuslayout.manager.StatusLayoutManager

class ThirdPartyUserBindActivity : BaseActivity<ThirdPartyUserBindContract.Presenter, ThirdPartyUserBindComponent>(), ThirdPartyUserBindContract.View {

    @BindView(R.id.toolbar_left)
    lateinit var mToolbarLeft: ImageView
    @BindView(R.id.toolbar_title)
    lateinit var mToolbarTitle: TextView
    @BindView(R.id.toolbar_right)
    lateinit var mToolbarRight: ImageView

    @BindView(R.id.tv_facebook)
    lateinit var mFacebook: TextView
    @BindView(R.id.tv_twitter)
    lateinit var mTwitter: TextView

    /**
     * Cached bindings from the presenter. It stays null until getBindInfoSuccess runs, and while
     * it is null, taps on either row do nothing.
     */
    private var mUserBindList: ArrayList<UserBindBean>? = null

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbarTitle.setText(R.string.bind)
        mToolbarRight.visibility = View.GONE
        // The left toolbar icon works as back and closes the screen, while the right icon is
        // hidden.
        mToolbarLeft.setOnClickListener {
            finish()
        }
    }

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        // Loading, content, empty and error views are switched over fl_main_content, with
        // activity_third_party_user_bind as the content layout that holds the bind rows.
        return StatusLayoutUtils.getDefautlStatusLayoutManager(findViewById(R.id.fl_main_content), R.layout.activity_third_party_user_bind, null, null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Bindings are requested on each initData, and the result arrives through
        // getBindInfoSuccess.
        presenter.getBindInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    @OnClick(R.id.rl_facebook, R.id.rl_twitter)
    fun onClick(view: View?) {
        // view is nullable, so a null view matches no branch and the tap is ignored.
        when (view?.id) {
            R.id.rl_facebook -> {
                mUserBindList?.let { list ->
                    list.forEach {
                        // Already bound (1 = Facebook)
                        if (1 == it.outUserType) {
                            BasicAlertDialog(this).apply {
                                setMessage("Unbind?")
                                setActionListener(object : BasicAlertDialog.OnActionListener {
                                    override fun onActionYes(basicAlertDialog: BasicAlertDialog) {
                                        // it is the matched bean captured from the loop, so the
                                        // presenter gets the exact binding to remove.
                                        presenter.unBind(it)
                                    }

                                    override fun onActionNo(basicAlertDialog: BasicAlertDialog) {
                                        basicAlertDialog.dismiss()
                                    }
                                })
                            }.show()
                            // Because forEach is inline, this return leaves onClick itself and not
                            // just the lambda. Once a binding is found, this skips the bind call
                            // below.
                            return
                        }
                    }
                    // Reached only when no entry has outUserType 1, for example when the fetched
                    // list is empty.
                    presenter.bind(Facebook.NAME)
                }
            }
            R.id.rl_twitter -> {
                mUserBindList?.let { list ->
                    list.forEach {
                        // Already bound (2 = Twitter)
                        if (2 == it.outUserType) {
                            BasicAlertDialog(this).apply {
                                setMessage("Unbind?")
                                setActionListener(object : BasicAlertDialog.OnActionListener {
                                    override fun onActionYes(basicAlertDialog: BasicAlertDialog) {
                                        presenter.unBind(it)
                                    }

                                    override fun onActionNo(basicAlertDialog: BasicAlertDialog) {
                                        basicAlertDialog.dismiss()
                                    }
                                })
                            }.show()
                            return
                        }
                    }
                    // Same search as the Facebook branch but for type 2, so this is reached only
                    // when no Twitter binding is cached.
                    presenter.bind(Twitter.NAME)
                }
            }
        }
    }

    /**
     * A null result leaves the cached list and labels as they were. Entries with types other than
     * 1 or 2 are kept but not shown. If two entries share a type, the later entry's name wins.
     */
    override fun getBindInfoSuccess(userBindList: ArrayList<UserBindBean>?) {
        userBindList?.let {
            mUserBindList = it
            it.forEach {
                when (it.outUserType) {
                    1 -> mFacebook.text = it.outUserName
                    2 -> mTwitter.text = it.outUserName
                }
            }
        }
    }


    override fun bindSuccess(userBind: UserBindBean?) {
        userBind?.let {
            // The binding is appended so the next tap on this row finds it and offers unbind
            // instead of bind. If mUserBindList is still null, only the label changes.
            mUserBindList?.add(it)
            when (it.outUserType) {
                1 -> mFacebook.text = it.outUserName
                2 -> mTwitter.text = it.outUserName
            }
        }
    }

    override fun unBindSuccess(userBind: UserBindBean?) {
        userBind?.let {
            // remove drops the first element equal to the returned bean. Clearing the label leaves
            // the row showing no account, and the next tap requests a new bind.
            mUserBindList?.remove(it)
            when (it.outUserType) {
                1 -> mFacebook.text = ""
                2 -> mTwitter.text = ""
            }
        }
    }

    override fun onCreateComponent(
        savedInstanceState: Bundle?,
        applicationComponent: ApplicationComponent?
    ): ThirdPartyUserBindComponent? {
        // Yields null when there is no application component, and in that case inject below does
        // nothing.
        return applicationComponent?.run {
            ThirdPartyUserBindComponent.Initializer.init(
                RalsavanApplication.getInstance(),
                this@ThirdPartyUserBindActivity,
                this,
                this@ThirdPartyUserBindActivity
            )
        }
    }

    override fun inject(savedInstanceState: Bundle?, component: ThirdPartyUserBindComponent?) {
        component?.inject(this)
    }

    override fun getContentLayoutId(): Int {
        // Outer layout with the toolbar. The bind rows come from the content layout given in
        // initStatusLayoutManager.
        return R.layout.activity_common_content_with_bar
    }

    override fun showLoading() {
        statusLayoutManager.showLoading()
    }

    override fun showDataView() {
        statusLayoutManager.showContent()
    }

    override fun showErrorView(stateType: ViewStateType?) {
        // Only STATE_NO_DATA shows the empty view. Any other type, null included, shows the error
        // view.
        if (stateType == ViewStateType.STATE_NO_DATA) {
            statusLayoutManager.showEmptyData()
        } else {
            statusLayoutManager.showError()
        }
    }
}
