/*
 * Shows partners grouped in an expandable list, lets the user search them, tick them (the
 * check-all box sets every flag at once) and act on the ticked ones: move them to another group,
 * or pass their mobiles or emails to Utils.sendMessage and Utils.sendEmail. Data flows from
 * presenter.getPartnerList into getPartnerListSuccessful, which refills partnerGroupList, the one
 * list that the adapter and every click handler read. A move takes two steps: btn_move stores the
 * ticked IDs in mPartnerIds and opens PartnerGroupActivity, then a MessagePartnerGroupEvents
 * delivered on the main thread triggers movePartnerToNewGroup, and its success reloads the list.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.PartnerGroupType
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.PartnerListContract
import com.ralsavan.country.seller.data.model.PartnerGroupBean
import com.ralsavan.country.seller.data.model.message.MessagePartnerGroupEvents
import com.ralsavan.country.seller.di.component.PartnerListComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import com.ralsavan.country.seller.framework.utils.base.Utils
import com.ralsavan.country.seller.framework.view.PartnerCreateDialog
import com.ralsavan.country.seller.presentation.view.adapter.PartnerListAdapter
import com.free.statuslayout.manager.OnRetryListener
import com.free.statuslayout.manager.OnShowHideViewListener
import com.free.statuslayout.manager.StatusLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartnerListActivity : BaseActivity<PartnerListContract.Presenter, PartnerListComponent>(), PartnerListContract.View, OnRetryListener, OnShowHideViewListener {

    @BindView(R.id.toolbar_left)
    lateinit var mToolbarLeft: ImageView
    @BindView(R.id.toolbar_title)
    lateinit var mToolbarTitle: TextView
    @BindView(R.id.toolbar_right)
    lateinit var mToolbarRight: ImageView
    @BindView(R.id.et_search)
    lateinit var mSearch: EditText
    @BindView(R.id.expandable_list_view)
    lateinit var mExpandableListView: ExpandableListView
    @BindView(R.id.cb_all)
    lateinit var mCheckAll: CheckBox

    private var mAdapter: PartnerListAdapter? = null
    /**
     * Owned by this activity and shared with PartnerListAdapter by reference, so
     * getPartnerListSuccessful must clear and refill it in place rather than replace it.
     */
    private val partnerGroupList = mutableListOf<PartnerGroupBean>()

    /**
     * Comma-joined IDs captured at the last btn_move press. It stays set afterwards, and
     * receiveCountrySelected does nothing while it is null.
     */
    private var mPartnerIds: String? = null

    companion object {
        fun newIntent(context: Context) = Intent(context, PartnerListActivity::class.java)
    }

    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): PartnerListComponent? {
        return applicationComponent?.let{ PartnerListComponent.Initializer.init(RalsavanApplication.getInstance(), this, it, this) }
    }

    override fun inject(savedInstanceState: Bundle?, component: PartnerListComponent?) {
        component?.inject(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbarTitle.setText(R.string.function_partners)
        mToolbarRight.setImageResource(R.drawable.navigationbar_icon_plus_white)
        mToolbarRight.visibility = View.VISIBLE
        mToolbarLeft.setOnClickListener {
            this.finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only the keyboard's search action reloads; returning false for any other action leaves
        // it to default handling.
        mSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.getPartnerList(mSearch.text.toString())
                // If the box was checked, unchecking it fires its listener, which clears every
                // flag on the list currently held before the new results arrive.
                mCheckAll.isChecked = false

                true
            } else {
                false
            }
        }
        // Copies the box state to each group and each partner in it, then redraws. This runs
        // whenever code changes isChecked, not only on user taps.
        mCheckAll.setOnCheckedChangeListener { buttonView, isChecked ->
            for(group in partnerGroupList) {
                group.isChecked = isChecked
                for(partner in group.partnerList) {
                    partner.isChecked = isChecked
                }
            }

            mAdapter?.notifyDataSetChanged()
        }
        // The first load uses the search field's current text.
        presenter.getPartnerList(mSearch.text.toString())
    }

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager {
        // Wraps fl_main_content with content_partner_list as the content view and registers this
        // activity as the retry and show/hide listener. Those three callbacks have empty bodies.
        return StatusLayoutUtils.getDefautlStatusLayoutManager(findViewById<ViewGroup>(R.id.fl_main_content), R.layout.content_partner_list, this, this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_partner_list
    }

    @OnClick(R.id.toolbar_right, R.id.btn_move, R.id.btn_sms, R.id.btn_email)
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.toolbar_right -> PartnerCreateDialog(this).show()
            R.id.btn_move -> {
                // Collects the IDs of ticked partners across all groups, each followed by a comma,
                // so ticked IDs 5 and 9 give "5,9,". An empty result means nothing is ticked, and
                // a toast is shown instead of the group picker.
                var stringBuffer = StringBuffer()
                for(group in partnerGroupList) {
                    for(partner in group.partnerList) {
                        if (partner.isChecked) {
                            stringBuffer.append(partner.id)
                            stringBuffer.append(",")
                        }
                    }
                }
                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    ToastUtils.show(R.string.choose_partner_tx)
                } else {
                    mPartnerIds = stringBuffer.toString()
                    // The move itself happens in receiveCountrySelected once a
                    // MessagePartnerGroupEvents arrives.
                    this.startActivity(PartnerGroupActivity.newIntent(this, PartnerGroupType.PARTNER_SELECT_GROUP.entrance))
                }
            }
            R.id.btn_sms -> {
                // Same walk as btn_move, but it joins mobile numbers. There is no empty check
                // here, so an empty string goes to Utils.sendMessage when nothing is ticked.
                var stringBuffer = StringBuffer()
                for(group in partnerGroupList) {
                    for(partner in group.partnerList) {
                        if (partner.isChecked) {
                            stringBuffer.append(partner.mobile)
                            stringBuffer.append(",")
                        }
                    }
                }
                Utils.sendMessage(this, stringBuffer.toString())
            }
            R.id.btn_email -> {
                // Joins email addresses the same way and hands the string to Utils.sendEmail.
                var stringBuffer = StringBuffer()
                for(group in partnerGroupList) {
                    for(partner in group.partnerList) {
                        if (partner.isChecked) {
                            stringBuffer.append(partner.email)
                            stringBuffer.append(",")
                        }
                    }
                }
                Utils.sendEmail(this, stringBuffer.toString())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCountrySelected(events: MessagePartnerGroupEvents) {
        // Uses the group ID carried by the event and the partner IDs stored at the last move
        // press.
        mPartnerIds?.let {
            presenter.movePartnerToNewGroup(events.partnerGroupBean.id, it)
        }
    }

    /**
     * Reloads with the current search text and clears the check-all box whenever the activity
     * comes back from the stopped state, for example after PartnerGroupActivity closes.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.getPartnerList(mSearch.text.toString())
        mCheckAll.isChecked = false
    }

    override fun getPartnerListSuccessful(partnerGroupList: List<PartnerGroupBean>) {
        this.partnerGroupList.clear()
        this.partnerGroupList.addAll(partnerGroupList)
        // The adapter is created once, bound to partnerGroupList itself; later loads only notify
        // it.
        if (mAdapter == null) {
            mAdapter = PartnerListAdapter(this, this.partnerGroupList)
            mExpandableListView.setAdapter(mAdapter)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * After a move, the list is fetched again and the selection is reset.
     */
    override fun movePartnerToNewGroupSuccessful() {
        presenter.getPartnerList(mSearch.text.toString())
        mCheckAll.isChecked = false
    }

    override fun showLoading() {
        statusLayoutManager.showLoading()
    }

    override fun showDataView() {
        statusLayoutManager.showContent()
    }

    /**
     * STATE_NO_DATA shows the empty layout; every other value, including null, shows the error
     * layout.
     */
    override fun showErrorView(stateType: ViewStateType?) {
        when (stateType) {
            ViewStateType.STATE_NO_DATA -> {
                statusLayoutManager.showEmptyData()
            }
            else -> {
                statusLayoutManager.showError()
            }
        }
    }

    override fun onRetry() {
    }

    override fun onShowView(view: View?, id: Int) {
    }

    override fun onHideView(view: View?, id: Int) {
    }
}
