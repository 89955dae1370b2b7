/*
 * Lets the user pick entries from the phone's contacts and save the checked ones as partners in
 * one batch. The base class builds the component and injects the presenter. initData then wires
 * the search box and the select-all box, and loads contacts once the read-contacts permission
 * check passes. The presenter returns results through getContactListSuccessful, which refills the
 * shared partnerList the adapter displays. The import button sends the checked beans to batchSave,
 * and saveSuccessful closes the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.NewPartnerType
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.NewPartnerContract
import com.ralsavan.country.seller.data.model.PartnerBean
import com.ralsavan.country.seller.di.component.NewPartnerComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils
import com.ralsavan.country.seller.presentation.view.adapter.NewPartnerFromBookAdapter
import com.free.statuslayout.manager.OnRetryListener
import com.free.statuslayout.manager.OnShowHideViewListener
import com.free.statuslayout.manager.StatusLayoutManager

class NewPartnerFromBookActivity : BaseActivity<NewPartnerContract.Presenter, NewPartnerComponent>(),
        NewPartnerContract.View, OnRetryListener, OnShowHideViewListener {
    override fun deleteSuccessful(partnerId: Long) {
    }

    override fun editSuccessful(partnerBean: PartnerBean) {

    }

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, NewPartnerFromBookActivity::class.java)
            return intent
        }
    }

    /**
     * Single list instance that is also handed to the adapter by reference, so it is cleared and
     * refilled in place rather than reassigned; select-all and import both read each bean's
     * isChecked flag from here.
     */
    private val partnerList: MutableList<PartnerBean> = ArrayList()

    @BindView(R.id.toolbar_left)
    lateinit var mToolbarLeft: ImageView

    @BindView(R.id.toolbar_title)
    lateinit var mToolbarTitle: TextView

    @BindView(R.id.et_search)
    lateinit var mSearch: EditText

    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.btn_import)
    lateinit var mImport: Button

    @BindView(R.id.cb_all)
    lateinit var mCheckAll: CheckBox

    private var mAdapter: NewPartnerFromBookAdapter? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_partner
    }

    /**
     * Yields null when no application component is passed, and inject then skips injection because
     * of its safe call.
     */
    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): NewPartnerComponent? {
        return applicationComponent?.let {
            NewPartnerComponent.Initializer.init(RalsavanApplication.getInstance(), this, it, this)
        }
    }

    override fun inject(savedInstanceState: Bundle?, component: NewPartnerComponent?) {
        component?.inject(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbarTitle.setText(NewPartnerType.PARTNER_NEW.title)
        mToolbarLeft.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager {
        // Wraps the contact-list content layout inside fl_main_content, with this activity passed
        // as both the retry and the show/hide listener.
        val defautlStatusLayoutManager = StatusLayoutUtils.getDefautlStatusLayoutManager(findViewById<View>(R.id.fl_main_content) as ViewGroup,
                R.layout.content_new_partner_from_book, this, this)


        return defautlStatusLayoutManager
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Searching runs only on the keyboard's search action; returning true consumes that
        // action, while any other action returns false and is left to default handling.
        mSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.getContactList(view.text.toString())
                true
            } else {
                false
            }
        }
        // Overwrites the flag on every loaded bean, including ones toggled one by one, then
        // redraws the whole list; before any load the list is empty and mAdapter is null, so
        // nothing changes.
        mCheckAll.setOnCheckedChangeListener { _, isChecked ->
            for (bean in partnerList) {
                bean.isChecked = isChecked
            }
            mAdapter?.notifyDataSetChanged()
        }

        // When the check fails, loading is deferred to onPermissionsGranted, and a denial closes
        // the screen in onPermissionsDenied.
        if (readContactsPermissionForTask()) {
            presenter.getContactList("")
        }
    }

    @OnClick(R.id.btn_import)
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_import -> {
                // Gathers only the checked beans, for example 2 checked out of 5 contacts gives a
                // list of 2; with none checked, an empty list still goes to batchSave.
                val list: MutableList<PartnerBean> = ArrayList()
                for(element in partnerList){
                    if(element.isChecked){
                        list.add(element)
                    }
                }
                presenter.batchSave(list)
            }
        }
    }

    override fun saveSuccessful() {
        finish()
    }

    override fun getContactListSuccessful(contactList: List<PartnerBean>) {
        partnerList.clear()
        partnerList.addAll(contactList)
        // The first result creates the adapter bound to partnerList, and later results such as a
        // search only notify it, since the same list object was refilled.
        if (null == mAdapter) {
            mAdapter = NewPartnerFromBookAdapter(this, partnerList)
            mRecyclerView.adapter = mAdapter
        } else {
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>?) {
        presenter.getContactList("")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>?) {
        finish()
    }

    override fun onRetry() {
    }

    override fun showLoading() {
        statusLayoutManager.showLoading()
    }

    override fun showDataView() {
        statusLayoutManager.showContent()
    }

    override fun showErrorView(stateType: ViewStateType?) {
        // STATE_NO_DATA shows the empty view, while null or any other state shows the error view.
        when (stateType) {
            ViewStateType.STATE_NO_DATA -> statusLayoutManager.showEmptyData()
            else -> statusLayoutManager.showError()
        }
    }

    override fun onHideView(view: View?, id: Int) {
    }

    override fun onShowView(view: View?, id: Int) {
    }
}
