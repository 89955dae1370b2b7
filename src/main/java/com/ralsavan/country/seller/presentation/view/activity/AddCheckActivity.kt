/*
 * Shows a form for adding a check account, where every edit is written straight into the check
 * object that the presenter keeps. Setup starts with a request for the check types, and the
 * spinner is filled only when getCheckTypeListSuccess comes back. Picking an item sets checkTypeId
 * on the shared check, and that value decides which presenter call the submit button makes. The
 * phone prefix comes from the stored user mobile or the current country site, and an EventBus
 * message from the country picker can replace it later. When adding succeeds, the check object is
 * sent on the app Rx bus and the screen closes.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.AddCheckContract
import com.ralsavan.country.seller.data.model.CheckTypeResultBean
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection
import com.ralsavan.country.seller.di.component.AddCheckComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.free.statuslayout.manager.StatusLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddCheckActivity : BaseActivity<AddCheckContract.Presenter, AddCheckComponent>(), AddCheckContract.View {
    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar
    @BindView(R.id.type_of_check)
    lateinit var mTypeOfCheck: AppCompatSpinner
    @BindView(R.id.customize)
    lateinit var mCustomize: EditText
    @BindView(R.id.account_name)
    lateinit var mAccountName: EditText
    @BindView(R.id.bank_name)
    lateinit var mBankName: EditText
    @BindView(R.id.cheque_payable_to)
    lateinit var mChequePayableTo: EditText
    @BindView(R.id.contacts_name)
    lateinit var mContactsName: EditText
    @BindView(R.id.contacts_email)
    lateinit var mContactsEmail: EditText
    @BindView(R.id.remark)
    lateinit var mRemark: EditText

    @BindView(R.id.tv_prefix)
    lateinit var tvPrefix:TextView
    @BindView(R.id.et_mobile)
    lateinit var etMobile: EditText

    override fun getContentLayoutId(): Int {
        return R.layout.activity_add_check
    }

    /**
     * The component is built only when an application component is given; otherwise this returns
     * null and inject does nothing.
     */
    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): AddCheckComponent? {
        return applicationComponent?.let { AddCheckComponent.Initializer.init(it, this, this) }
    }

    override fun inject(savedInstanceState: Bundle?, component: AddCheckComponent?) {
        component?.inject(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbar.title = getString(R.string.add_check)
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Returning null means no status layout is used, which fits the empty showLoading,
     * showDataView and showErrorView below.
     */
    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The type list loads asynchronously, so the spinner and its selection listener are set up
        // later in getCheckTypeListSuccess, not here.
        presenter.getCheckTypeList()
        // textChanges emits the current text as soon as it is subscribed, so each field is written
        // into the presenter's check at once, even if empty, and then again on every edit.
        mAccountName.textChanges().subscribe {
            presenter.getCheck().accountName = it.toString()
        }
        mCustomize.textChanges().subscribe {
            // The custom type name goes to presenter.setName rather than to a field on the check.
            presenter.setName(it.toString())
        }
        mBankName.textChanges().subscribe {
            presenter.getCheck().bankName = it.toString()
        }
        mChequePayableTo.textChanges().subscribe {
            presenter.getCheck().checkTitle = it.toString()
        }
        mContactsName.textChanges().subscribe {
            presenter.getCheck().contactName = it.toString()
        }
        mContactsEmail.textChanges().subscribe {
            presenter.getCheck().contactEmail = it.toString()
        }
        mRemark.textChanges().subscribe {
            presenter.getCheck().remark = it.toString()
        }
        // This subscription is made before the setText calls below, so filling etMobile from the
        // stored number also sets contactMobile.
        etMobile.textChanges().subscribe {
            presenter.getCheck().contactMobile = it.toString()
        }

        // With no stored mobile, the prefix label and the saved prefix on the check are filled
        // from the current country site.
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserInfo().mobile)) {
            tvPrefix.text = UserInfo.getInstance().currentCountrySite.phonePrefix
            presenter.getCheck().contactMobilePrefix = tvPrefix.text.toString()
        } else {
            val phone = UserInfo.getInstance().getUserInfo().mobile
            // A stored mobile like "852 91234567" splits into the prefix "852" and the number
            // "91234567"; a value without a space gives one part and falls to the else branch.
            val list = phone.split(" ")
            if (list.size == 2) {//带区号的手机号
                tvPrefix.text = list[0]
                etMobile.setText(list[1])
                presenter.getCheck().contactMobilePrefix = list[0]
            } else {//默认区号 "86"
                tvPrefix.text = "86"
                etMobile.setText(list[0])
                presenter.getCheck().contactMobilePrefix = tvPrefix.text.toString()
            }
        }

    }

    override fun showLoading() {

    }

    override fun showDataView() {
    }

    override fun showErrorView(stateType: ViewStateType?) {

    }

    @OnClick(R.id.submit, R.id.tv_prefix)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_prefix->{
                // The picked region comes back through onMessageCountryInfoSelected, not as an
                // activity result.
                startActivity(SelectCountryInfoActivity.newStartIntent(this))
            }
            R.id.submit -> {
                // A null checkTypeId means the custom entry is selected, so submit creates a new
                // type instead of adding the account.
                if (presenter.getCheck().checkTypeId != null) {
                    presenter.addCheckAccount()
                } else {
                    presenter.addCheckType()
                }
            }
        }
    }

    /**
     * Runs on the main thread because it updates tvPrefix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCountryInfoSelected(messageCountrySelection: MessageCountryInfoSelection) {
        // Only messages of type 0 change the prefix; all other types are ignored.
        if (messageCountrySelection.type == 0) {
            tvPrefix.setText(messageCountrySelection.regionInfoModel.phonePrefix)
            presenter.getCheck().contactMobilePrefix = tvPrefix.text.toString()
        }
    }

    override fun getCheckTypeListSuccess(checkTypeList: List<CheckTypeResultBean.CheckTypeBean>) {
        // Types with a null name are skipped, and the custom label is added last, so it always
        // sits at checkList.size - 1.
        val checkList = ArrayList<String>()
        checkTypeList.forEach {
            it.name?.let{ name->
                checkList.add(name)
            }
        }
        val check = getString(R.string.customize)
        checkList.add(check)
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, checkList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mTypeOfCheck.adapter = adapter
        mTypeOfCheck.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // With 3 named types the list has 4 entries, and position 3 is the custom entry;
                // with no types the only entry, position 0, is the custom one.
                if (position == checkList.size - 1 || (position == 0 && checkTypeList.size == 0)) {
                    presenter.getCheck().checkTypeId = null
                } else {
                    presenter.getCheck().checkTypeId = checkTypeList[position].id
                }
                // The custom name field shows only while the custom entry is selected.
                if (presenter.getCheck().checkTypeId == null) {
                    mCustomize.visibility = View.VISIBLE
                } else {
                    mCustomize.visibility = View.GONE
                }
            }
        }
    }

    override fun addCheckAccountSuccess() {
        // Other screens listening on the app bus get the filled check object before this screen
        // closes.
        RalsavanApplication.getInstance().appRxBus.send(presenter.getCheck())
        finish()
    }
}
