/*
 * Collects a seller's bank account details and submits them through the presenter. Every input
 * field streams its text into the presenter's bank object, so that object tracks the form as the
 * user types. The contact mobile and its prefix are seeded from the stored user info. Tapping the
 * prefix opens a country picker, whose choice comes back later as a main-thread EventBus message
 * and replaces the prefix. When the presenter reports success, the same bank object is sent on the
 * app's Rx bus and the screen closes.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.AddBankCardContract
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection
import com.ralsavan.country.seller.di.component.AddBankCardComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.free.statuslayout.manager.StatusLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddBankCardActivity : BaseActivity<AddBankCardContract.Presenter, AddBankCardComponent>(), AddBankCardContract.View {

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar
    @BindView(R.id.account_name)
    lateinit var mAccountName: EditText
    @BindView(R.id.bank_name)
    lateinit var mBankName: EditText
    @BindView(R.id.swift_code)
    lateinit var mSwiftCode: EditText
    @BindView(R.id.bank_address)
    lateinit var mBankAddress: EditText
    @BindView(R.id.bank_account)
    lateinit var mBankAccount: EditText
    @BindView(R.id.bank_account_name)
    lateinit var mBankAccountName: EditText
    @BindView(R.id.contacts_name)
    lateinit var mContactsName: EditText
    @BindView(R.id.contacts_email)
    lateinit var mContactsEmail: EditText
    @BindView(R.id.et_mobile)
    lateinit var etMobile: EditText
    @BindView(R.id.remark)
    lateinit var mRemark: EditText

    @BindView(R.id.tv_prefix)
    lateinit var tvPrefix: TextView

    /**
     * A component is built only when an application component exists; otherwise null is returned
     * and inject below skips injection.
     */
    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): AddBankCardComponent? = applicationComponent?.let {
        AddBankCardComponent.Initializer.init(it, this, this)
    }

    override fun inject(savedInstanceState: Bundle?, component: AddBankCardComponent?) {
        component?.inject(this)
    }

    /**
     * The back arrow just finishes the activity, dropping anything typed without submitting.
     */
    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString(R.string.add_bank_account))
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so each bank
        // field is written at once, as an empty string for a blank input, and again on every edit.
        mAccountName.textChanges().subscribe {
            presenter.getBank().accountName = it.toString()
        }
        mBankName.textChanges().subscribe {
            presenter.getBank().bankName = it.toString()
        }
        mSwiftCode.textChanges().subscribe {
            presenter.getBank().swiftCode = it.toString()
        }
        mBankAddress.textChanges().subscribe {
            presenter.getBank().bankAddress = it.toString()
        }
        mBankAccount.textChanges().subscribe {
            presenter.getBank().accountNumber = it.toString()
        }
        mBankAccountName.textChanges().subscribe {
            presenter.getBank().realName = it.toString()
        }
        mContactsName.textChanges().subscribe {
            presenter.getBank().contactName = it.toString()
        }
        mContactsEmail.textChanges().subscribe {
            presenter.getBank().contactEmail = it.toString()
        }
        mRemark.textChanges().subscribe {
            presenter.getBank().remark = it.toString()
        }
        // This subscription is made before the setText calls below, so filling etMobile from the
        // stored number also writes contactMobile on the bank.
        etMobile.textChanges().subscribe {
            presenter.getBank().contactMobile = it.toString()
        }

        // When the user has no stored mobile, the current country site's prefix is shown and
        // copied to contactMobilePrefix on the bank; picking a country replaces it later.
        if (TextUtils.isEmpty(UserInfo.getInstance().userInfo.mobile)) {
            tvPrefix.text = UserInfo.getInstance().currentCountrySite.phonePrefix
            presenter.getBank().contactMobilePrefix = tvPrefix.text.toString()
        } else {
            val mobile = UserInfo.getInstance().userInfo.mobile
            // Splits on single spaces. For example, "852 91234567" gives two parts: "852" becomes
            // the prefix and "91234567" the number. A value with no space, or with more than one,
            // takes the else branch.
            val list = mobile.split(" ")
            if (list.size == 2) {
                tvPrefix.text = list[0]
                etMobile.setText(list[1])
                presenter.getBank().contactMobilePrefix = list[0]
            } else {
                // The fixed prefix "86" is used, and only the first space-separated part is put in
                // the mobile field. For example, "13800000000" stays whole.
                tvPrefix.text = "86"
                etMobile.setText(list[0])
                presenter.getBank().contactMobilePrefix = tvPrefix.text.toString()
            }
        }
    }

    /**
     * The submit button only triggers presenter.addBankAccount, and the bank object it uses is the
     * one filled by the subscriptions above. The prefix picker's result does not come back as an
     * activity result. It arrives through onMessageCountryInfoSelected.
     */
    @OnClick(R.id.submit, R.id.tv_prefix)
    fun onClick(view: View) {
        when (view.id) {
            R.id.submit -> {
                presenter.addBankAccount()
            }
            R.id.tv_prefix -> {
                startActivity(SelectCountryInfoActivity.newStartIntent(this))
            }
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_add_bank_card

    /**
     * Returning null leaves this screen without a status layout, and the three show methods below
     * do nothing.
     */
    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        return null
    }

    override fun showLoading() {

    }

    override fun showDataView() {

    }

    override fun showErrorView(stateType: ViewStateType?) {
    }

    /**
     * Only selections with type 0 change the prefix; messages of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCountryInfoSelected(messageCountrySelection: MessageCountryInfoSelection) {
        //更新选择后的地区信息
        if (messageCountrySelection.type == 0) {
            tvPrefix.text = messageCountrySelection.regionInfoModel.phonePrefix
            presenter.getBank().contactMobilePrefix = tvPrefix.text.toString()
        }
    }

    /**
     * The bank object is sent on the app's Rx bus before finishing, so subscribers receive the
     * account that was just added.
     */
    override fun addBankAccountSuccess() {
        RalsavanApplication.getInstance().appRxBus.send(presenter.getBank())
        finish()
    }
}
