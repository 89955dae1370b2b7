/*
 * Shows the seller's partner groups in a list, in one of two modes read from the launch intent. In
 * manage mode the toolbar offers a plus button that asks for a name and adds a group. In select
 * mode the id of the currently chosen group is passed to the adapter. Loading and every change go
 * through the injected presenter, which calls back into the success methods here. Those methods
 * edit one list that the adapter shares and then refresh it. A status layout around the main
 * content switches between loading, content, empty and error views, and its retry reloads the
 * list.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.PartnerGroupType
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.PartnerGroupContract
import com.ralsavan.country.seller.data.model.PartnerGroupBean
import com.ralsavan.country.seller.di.component.PartnerGroupComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils
import com.ralsavan.country.seller.presentation.presenter.PartnerGroupPresenter
import com.ralsavan.country.seller.presentation.view.adapter.PartnerGroupAdapter
import com.free.statuslayout.manager.OnRetryListener
import com.free.statuslayout.manager.OnShowHideViewListener
import com.free.statuslayout.manager.StatusLayoutManager

/**
 * Partner groups. Opened to manage them (add, rename, delete) or to pick one: a picked group goes
 * back to the caller as a MessagePartnerGroupEvents on the app bus (see PartnerGroupAdapter).
 */
class PartnerGroupActivity : BaseActivity<PartnerGroupContract.Presenter, PartnerGroupComponent>(),
        PartnerGroupContract.View, OnRetryListener, OnShowHideViewListener {

    @BindView(R.id.toolbar_left)
    lateinit var mToolbarLeft: ImageView
    @BindView(R.id.toolbar_title)
    lateinit var mToolbarTitle: TextView
    @BindView(R.id.toolbar_right)
    lateinit var mToolbarRight: ImageView
    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView

    /** PartnerGroupType.entrance: manage or select. */
    private var mType: Int = PartnerGroupType.PARTNER_MANAGE_GROUP.entrance
    /** The group currently chosen by the caller (select mode), -1 for none. */
    private var mGroupId: Long = -1L
    /**
     * The adapter receives this list once. It is only cleared and refilled, never replaced, so the
     * adapter always sees the current groups.
     */
    private val partnerGroupList = mutableListOf<PartnerGroupBean>()
    /**
     * Created on the first successful load, not in initView, and reused after that.
     */
    private var mAdapter: PartnerGroupAdapter? = null

    companion object {
        private const val TAG_TYPE = "TAG_TYPE"
        private const val TAG_GROUP_ID = "TAG_GROUP_ID"

        /**
         * Passes no group id, so the screen reads -1 as the chosen group.
         */
        fun newIntent(context: Context, entrance: Int): Intent {
            return newIntent(context, null, entrance)
        }

        fun newIntent(context: Context, groupId: Long?, entrance: Int): Intent {
            val intent = Intent(context, PartnerGroupActivity::class.java)
            intent.putExtra(TAG_TYPE, entrance)
            // The extra is written only for a non-null id. Without it, initToolbar falls back to
            // -1.
            groupId?.let { intent.putExtra(TAG_GROUP_ID, it) }
            return intent
        }
    }

    /**
     * Returns null when there is no application component, and inject then does nothing.
     */
    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): PartnerGroupComponent? {
        return applicationComponent?.let { PartnerGroupComponent.Initializer.init(RalsavanApplication.getInstance(), this, it, this) }
    }

    override fun inject(savedInstanceState: Bundle?, component: PartnerGroupComponent?) {
        component?.inject(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_partner_group
    }

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager {
        // The status layout wraps fl_main_content, with content_partner_group as its content. This
        // activity acts as both its retry listener and its show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager(findViewById<ViewGroup>(R.id.fl_main_content), R.layout.content_partner_group, this, this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        // A missing extra, or any value other than the select entrance, is treated as manage on
        // the next line.
        mType = intent.getIntExtra(TAG_TYPE, PartnerGroupType.PARTNER_MANAGE_GROUP.entrance)
        // These values must be read before the first list result, because the adapter receives
        // mType and mGroupId only once, when it is created.
        mGroupId = intent.getLongExtra(TAG_GROUP_ID, -1L)
        val type = if (mType == PartnerGroupType.PARTNER_SELECT_GROUP.entrance) PartnerGroupType.PARTNER_SELECT_GROUP else PartnerGroupType.PARTNER_MANAGE_GROUP
        mToolbarTitle.setText(type.title)
        mToolbarLeft.setOnClickListener { finish() }
        // New groups are added only while managing.
        if (type == PartnerGroupType.PARTNER_MANAGE_GROUP) {
            mToolbarRight.setImageResource(R.drawable.navigationbar_icon_plus_white)
            mToolbarRight.visibility = View.VISIBLE
        } else {
            mToolbarRight.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.getGroupList()
    }

    @OnClick(R.id.toolbar_right)
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.toolbar_right -> {
                // A new field is made on each click. The confirm listener captures it and reads
                // its text only when OK is pressed, and that text may be empty.
                val et = EditText(this)
                addOrEditGroup(et, DialogInterface.OnClickListener { dialog, _ ->
                    presenter.addGroup(et.text.toString())
                    dialog.dismiss()
                })
            }
        }
    }

    /**
     * Asks for a group name in a dialog around the given field; the listener runs on confirm.
     */
    fun addOrEditGroup(et: EditText, listener: DialogInterface.OnClickListener) {
        et.setHint(R.string.partner_group_name_hint)
        AlertDialog.Builder(this)
                .setTitle(R.string.partner_group_name)
                .setView(et)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun getGroupListSuccessful(partnerGroupList: List<PartnerGroupBean>?) {
        this.partnerGroupList.clear()
        partnerGroupList?.let { this.partnerGroupList.addAll(it) }
        if (mAdapter == null) {
            // The cast needs the injected presenter to be a PartnerGroupPresenter; any other
            // implementation throws ClassCastException here.
            mAdapter = PartnerGroupAdapter(this, presenter as PartnerGroupPresenter, mGroupId, mType, this.partnerGroupList)
            mRecyclerView.adapter = mAdapter
        }
        mAdapter?.notifyDataSetChanged()
        // A null or empty result shows the empty view instead of the list.
        if (this.partnerGroupList.isEmpty()) {
            showErrorView(ViewStateType.STATE_NO_DATA)
        }
    }

    override fun addGroupSuccessful() {
        // After an add, the whole list is fetched again instead of the new group being inserted
        // locally.
        presenter.getGroupList()
    }

    override fun deleteGroupSuccessful(index: Int) {
        // index is a position in partnerGroupList, and a position outside the list throws.
        partnerGroupList.removeAt(index)
        mAdapter?.notifyDataSetChanged()
    }

    override fun editGroupSuccessful(newGroupName: String, index: Int) {
        // Both name fields get the new name, so the two stay equal.
        partnerGroupList[index].name = newGroupName
        partnerGroupList[index].groupName = newGroupName
        mAdapter?.notifyDataSetChanged()
    }

    override fun showLoading() {
        statusLayoutManager.showLoading()
    }

    override fun showDataView() {
        statusLayoutManager.showContent()
    }

    override fun showErrorView(stateType: ViewStateType?) {
        // Any state other than no data, null included, shows the error view.
        when (stateType) {
            ViewStateType.STATE_NO_DATA -> statusLayoutManager.showEmptyData()
            else -> statusLayoutManager.showError()
        }
    }

    /**
     * Retrying from the error or empty view reloads the whole list.
     */
    override fun onRetry() {
        presenter.getGroupList()
    }

    override fun onShowView(view: View?, id: Int) {
    }

    override fun onHideView(view: View?, id: Int) {
    }
}
