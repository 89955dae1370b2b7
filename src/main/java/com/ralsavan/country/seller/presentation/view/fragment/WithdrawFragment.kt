/*
 * A withdrawal form screen: it collects one withdrawal request for one payout method (M_PESA,
 * CASH, BANK or CHECK), shows only that method's input section, and copies each user input into
 * the presenter's shared save bean as soon as it changes. initView must run first, because it
 * reads the type from the arguments or the saved state, and later steps and getWithdrawType depend
 * on it. initData then wires the inputs, matches the fee rule for the type, pre-fills the phone
 * number and fills the account spinners. Clicks hand work to the presenter, which answers through
 * getWorktimeListSuccess and saveWithdrawSuccess.
 */
package com.ralsavan.country.seller.presentation.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import butterknife.BindView
import butterknife.OnClick

import cn.lansus.wj.picktimedialog.OptionsPickerView

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.CommonConstants
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.common.types.WithdrawType
import com.ralsavan.country.seller.constract.WithdrawContract
import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.data.model.WorkListResultBean
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection
import com.ralsavan.country.seller.di.component.WithdrawComponent
import com.ralsavan.country.seller.di.component.WithdrawMainComponent
import com.ralsavan.country.seller.di.module.WithdrawModule
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BaseFragment
import com.ralsavan.country.seller.framework.utils.base.StringUtils
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import com.ralsavan.country.seller.framework.view.BasicAlertDialog
import com.ralsavan.country.seller.framework.view.ItemSelectionDialog
import com.ralsavan.country.seller.framework.view.WithdrawPlaceDialog
import com.ralsavan.country.seller.presentation.view.activity.AddBankCardActivity
import com.ralsavan.country.seller.presentation.view.activity.AddCheckActivity
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity
import com.ralsavan.country.seller.presentation.view.activity.WithdrawMainActivity
import com.ralsavan.country.seller.presentation.view.activity.WithdrawalSuccessfullyActivity
import com.ralsavan.country.seller.presentation.view.fragment.adapter.WithdrawPlaceAdapter
import com.jakewharton.rxbinding3.widget.textChanges

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the View of WithdrawContract, so the presenter reads its type and fee rule item through
 * getWithdrawType and getItem.
 */
class WithdrawFragment : BaseFragment<WithdrawContract.Presenter, WithdrawComponent>(), WithdrawContract.View {
    /**
     * Lists the bank account names from bankAccountNameList; picking one writes that name to the
     * bean's receiptAccount.
     */
    @BindView(R.id.bank_account)
    lateinit var bankAccount: AppCompatSpinner
    @BindView(R.id.check_account)
    lateinit var checkAccount: AppCompatSpinner

    /**
     * Text typed here is written directly to the bean's receiptAccount.
     */
    @BindView(R.id.m_pesa_account)
    lateinit var mPesaAccount: EditText

    @BindView(R.id.tv_address_name)
    lateinit var tvAddressName: TextView
    @BindView(R.id.tv_address)
    lateinit var tvAddress: TextView
    @BindView(R.id.tv_time)
    lateinit var tvTime: TextView
    @BindView(R.id.regulation)
    lateinit var regulation: TextView
    @BindView(R.id.check_box)
    lateinit var cbAgreement: CheckBox

    @BindView(R.id.submit)
    lateinit var submit: Button

    @BindView(R.id.et_name)
    lateinit var etName: EditText
    @BindView(R.id.tv_prefix)
    lateinit var tvPrefix: TextView
    /**
     * Holds only the local part of the phone number; the dialling prefix lives separately in
     * tvPrefix and both are joined when the bean's mobile is written.
     */
    @BindView(R.id.et_mobile)
    lateinit var etMobile: TextView

    @BindView(R.id.withdraw_amount)
    lateinit var withdrawAmount: EditText
    /**
     * Shows the account balance formatted with the current country site's currency unit.
     */
    @BindView(R.id.cur_cash_withdraw)
    lateinit var curCashWithdraw: TextView

    /**
     * Only one of these four sections is visible at a time, chosen in initView from withdrawType.
     */
    @BindView(R.id.ll_m_pesa)
    lateinit var llMPesa: LinearLayout
    @BindView(R.id.ll_cash)
    lateinit var llCash: LinearLayout
    @BindView(R.id.ll_bank)
    lateinit var llBank: LinearLayout
    @BindView(R.id.ll_check)
    lateinit var llCheck: LinearLayout
    /**
     * The adapters are kept as fields so the app bus handler can refresh a spinner after appending
     * a new account name.
     */
    private var bankAdapter: ArrayAdapter<String>? = null
    private var checkAdapter: ArrayAdapter<String>? = null

    /**
     * These mutable lists back the adapters directly, so names appended in place appear in the
     * spinners after notifyDataSetChanged.
     */
    private var bankAccountNameList: MutableList<String>? = null
    private var checkAccountNameList: MutableList<String>? = null

    /**
     * Taken from the host activity in initData; it supplies the rules, the fee items, the bank and
     * check lists and the pickup places.
     */
    private var withdrawInfoBean: WithdrawInfoBean? = null
    @BindView(R.id.withdrawal_disclaimer) lateinit var withdrawalDisclaimer: TextView

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_withdraw
    }

    /**
     * The activity's component must be a WithdrawMainComponent, otherwise this cast throws.
     */
    override fun onCreateComponent(savedInstanceState: Bundle?): WithdrawComponent? {
        return (activityComponent as WithdrawMainComponent).withdrawComponent(WithdrawModule(this))
    }

    override fun inject(savedInstanceState: Bundle?, component: WithdrawComponent?) {
        component?.inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A fresh instance reads the value set by newInstance, and a recreated one reads the value
        // stored by onSaveInstanceState; the cast to a non-null WithdrawType throws if the key is
        // missing.
        withdrawType = if (savedInstanceState == null) {
            arguments?.getSerializable(TAG_WITHDRAW_TYPE) as WithdrawType
        } else {
            savedInstanceState.getSerializable(TAG_WITHDRAW_TYPE) as WithdrawType
        }

        when (withdrawType) {
            WithdrawType.M_PESA -> {
                llMPesa.visibility = View.VISIBLE
                llCash.visibility = View.GONE
                llBank.visibility = View.GONE
                llCheck.visibility = View.GONE
            }
            WithdrawType.CASH -> {
                llMPesa.visibility = View.GONE
                llCash.visibility = View.VISIBLE
                llBank.visibility = View.GONE
                llCheck.visibility = View.GONE
            }
            WithdrawType.BANK -> {
                llMPesa.visibility = View.GONE
                llCash.visibility = View.GONE
                llBank.visibility = View.VISIBLE
                llCheck.visibility = View.GONE
            }
            WithdrawType.CHECK -> {
                llMPesa.visibility = View.GONE
                llCash.visibility = View.GONE
                llBank.visibility = View.GONE
                llCheck.visibility = View.VISIBLE
            }
            else -> {
                // The else branch covers a null type and falls back to the M_PESA layout.
                llMPesa.visibility = View.VISIBLE
                llCash.visibility = View.GONE
                llBank.visibility = View.GONE
                llCheck.visibility = View.GONE
            }
        }

        // Assigning flags replaces every paint flag with underline alone, so anti-aliasing has to
        // be switched back on afterwards.
        withdrawalDisclaimer.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        withdrawalDisclaimer.paint.isAntiAlias = true
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.getSaveWithdrawBean().withdrawType = withdrawType?.withdrawType

        // RxBinding's textChanges emits the current text on subscribe, so the bean receives the
        // initial field values as well as later edits.
        withdrawAmount.textChanges()
                .subscribe { sequence -> presenter.getSaveWithdrawBean().withdrawAmount = sequence.toString()}
        mPesaAccount.textChanges()
                .subscribe { sequence -> presenter.getSaveWithdrawBean().receiptAccount = sequence.toString()}
        // The name field feeds the bean only for cash withdrawals.
        if (withdrawType == WithdrawType.CASH){
            etName.textChanges()
                    .subscribe { sequence -> presenter.getSaveWithdrawBean().userName = sequence.toString()}
        }
        etMobile.textChanges()
                .subscribe { sequence -> presenter.getSaveWithdrawBean().mobile = if (tvPrefix.text.toString() == "86") sequence.toString() else tvPrefix.text.toString() + " " + sequence}
        cbAgreement
                .setOnCheckedChangeListener { _, isChecked -> presenter.setAgreement(isChecked)}

        // The host must be a WithdrawMainActivity, otherwise this cast throws.
        withdrawInfoBean = (activity as WithdrawMainActivity).getWithdrawInfoBean()
        withdrawInfoBean?.let { withdrawInfo ->

            withdrawInfo.itemList?.let { it1 ->
                for (itemBean in it1) {
                    // Takes the first item whose withdrawId equals the rules id and whose type
                    // matches this screen; if none matches, itemBean stays null and the balance
                    // and rule texts are left unset.
                    if (itemBean.withdrawId == withdrawInfo.wrules?.id
                            && itemBean.withdrawType == withdrawType?.withdrawType) {
                        this.itemBean = itemBean
                        curCashWithdraw.text = String.format(getString(R.string.current_cash_withdrawal),UserInfo.getInstance().getCurrentCountrySite().currencyUnit,StringUtils.numberFormat(withdrawInfo.balance))
                        // With feeType 0 the fee reads as the rate followed by "%" (rate 2 gives
                        // "2" and "%"); any other feeType shows the country unit followed by the
                        // fixed fee.
                        regulation.text = String.format(getString(R.string.withdraw_wrules),
                                if (itemBean.feeType == 0) StringUtils.numberFormat(itemBean.feeRate) else CommonConstants.countryUnit,
                                if (itemBean.feeType == 0) "%" else StringUtils.numberFormat(itemBean.fee),
                                UserInfo.getInstance().getCurrentCountrySite().currencyUnit,
                                StringUtils.numberFormat(itemBean.minAmount),
                                UserInfo.getInstance().getCurrentCountrySite().currencyUnit,
                                StringUtils.numberFormat(itemBean.maxAmount),
                                withdrawInfo.wrules?.withdrawFrequency,
                                withdrawInfo.wrules?.withdrawDay)
                        break
                    }
                }
            }

        }

        // Pre-fills the phone from the stored mobile, split on spaces: "254 712" gives prefix
        // "254" and number "712", while "712" alone gives prefix "86" and number "712". The prefix
        // is set before the number so the text watcher composes the bean's mobile with the new
        // prefix.
        if (TextUtils.isEmpty(UserInfo.getInstance().userInfo.mobile)) {
            tvPrefix.text = CommonConstants.countryPhonePrefix
        } else {
            val split = UserInfo.getInstance().userInfo.mobile.split(" ")
            if (split.size == 2) {
                tvPrefix.text = split[0]
                etMobile.text = split[1]
            } else {
                tvPrefix.text = "86"
                etMobile.text = split[0]
            }
        }

        // Bank or check beans posted on the app bus are appended to the matching name list and the
        // spinner is refreshed; the subscription is added to mSubscriptions.
        val rxBus = RalsavanApplication.getInstance().getAppRxBus()
        mSubscriptions.add(rxBus.toObserverable().subscribe { o ->
            if (o is WithdrawInfoBean.BankBean) {
                o.accountName?.let { bankAccountNameList?.add(it) }
                bankAdapter?.notifyDataSetChanged()
            }
            if (o is WithdrawInfoBean.CheckBean) {
                o.accountName?.let { checkAccountNameList?.add(it) }
                checkAdapter?.notifyDataSetChanged()
            }
        })

        val bankBeanList = withdrawInfoBean?.bankList
        // Entries with a null accountName are skipped, so spinner positions index this name list,
        // not bankList.
        bankAccountNameList = ArrayList()
        if (bankBeanList != null) {
            for (bankBean in bankBeanList) {
                bankBean.accountName?.let { bankAccountNameList?.add(it) }
            }
        }
        bankAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, bankAccountNameList!!)
        showAccountList(bankAccount, bankAdapter!!, object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The size guard keeps an empty list from being indexed; the bank and check
                // spinners and the M_PESA field all write the same receiptAccount.
                if (bankAccountNameList?.size!! > 0) {
                    presenter.getSaveWithdrawBean().receiptAccount = bankAccountNameList?.get(position)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })

        val checkBeanList = withdrawInfoBean?.checkList

        // Built the same way as the bank names, with null names skipped, so spinner positions
        // index this list.
        checkAccountNameList = ArrayList()
        if (checkBeanList != null) {
            for (checkBean in checkBeanList) {
                checkBean.accountName?.let { checkAccountNameList?.add(it) }
            }
        }
        checkAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, checkAccountNameList!!)
        showAccountList(checkAccount, checkAdapter!!, object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (checkAccountNameList?.size!! > 0) {
                    presenter.getSaveWithdrawBean().receiptAccount = checkAccountNameList?.get(position)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })
    }

    private var timePicker: OptionsPickerView<Any>? = null
    /**
     * The picker callback reads the chosen entry by position from this list, so it has to hold the
     * list the picker was last given.
     */
    private var workTimes: List<WorkListResultBean.WorkBean>? = null
    private var withdrawPlaceAdapter: WithdrawPlaceAdapter? = null
    private var withdrawPlaceDialog: WithdrawPlaceDialog? = null
    private var withdrawType: WithdrawType? = null
    /**
     * Set by the address dialog; a place has to be chosen before work times can be requested for
     * its id.
     */
    private var selectItem: WithdrawInfoBean.PlaceBean? = null

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bank_add, R.id.tv_prefix, R.id.tv_address_name, R.id.tv_time, R.id.submit, R.id.withdrawal_disclaimer, R.id.check_add)
    fun onClick(view: View) {
        // Launches add-account or country screens, opens the address dialog, or hands work to the
        // presenter, depending on the clicked view.
        when (view.id) {
            R.id.bank_add -> {
                startActivity(Intent(context, AddBankCardActivity::class.java))
            }
            R.id.tv_prefix -> {
                startActivity(SelectCountryInfoActivity.newStartIntent(context))
            }
            R.id.tv_address_name -> {
                showAddressDialog()
            }
            R.id.tv_time -> {
                // Work times depend on the chosen place, so without one only a toast is shown.
                if (selectItem != null){
                    presenter.getWorktimeList(selectItem?.id)
                } else {
                    ToastUtils.show("Select address")
                }
            }
            R.id.submit -> {
                // The presenter checks the form and sends the request; success comes back through
                // saveWithdrawSuccess.
                presenter.countWithdraw()
            }
            R.id.check_add -> {
                startActivity(Intent(context, AddCheckActivity::class.java))
            }
            R.id.withdrawal_disclaimer -> {
                // A notice dialog with the negative button hidden; its only button just dismisses
                // it.
                val dialog = BasicAlertDialog(context)
                dialog.tvActionNo.visibility = View.GONE
                dialog.setTvActionYes(getString(R.string.withdraw_agreement_checkbox))
                dialog.setMessage("""Sellora withdrawal disclaimer

Please be sure to carefully confirm the amount of cash and the withdrawl account before submitting your application,for personal reasons ( such as writing the wrong beneficiary account ,or filling out the non-existing beneficiary account,etc)if the reminttance is unsuccessful and the loss is caused by personal reasons, Sellora platform is not taking any responsibility.""")
                dialog.setActionListener(object : BasicAlertDialog.OnActionListener{
                    override fun onActionYes(basicAlertDialog: BasicAlertDialog) {
                        basicAlertDialog.dismiss()
                    }

                    override fun onActionNo(basicAlertDialog: BasicAlertDialog) {

                    }
                })
                dialog.show()
            }
        }
    }

    /**
     * Uses the standard dropdown layout for the open list and attaches the selection listener that
     * writes the receipt account.
     */
    private fun showAccountList(spinner: AppCompatSpinner, adapter: ArrayAdapter<String>, listener: AdapterView.OnItemSelectedListener) {
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = listener
    }

    private fun showAddressDialog() {
        // The adapter and dialog are created once and reused, so the place list is read from
        // withdrawInfoBean only on the first opening.
        if (withdrawPlaceAdapter == null) {
            withdrawPlaceAdapter = WithdrawPlaceAdapter(requireContext(), withdrawInfoBean?.placeList, object : ItemSelectionDialog.OnOptionListener<WithdrawInfoBean.PlaceBean> {
                override fun onItemSelected(itemSelectionDialog: ItemSelectionDialog<*>, item: WithdrawInfoBean.PlaceBean, selectedPosition: Int) {
                    selectItem = item
                    tvAddressName.text = selectItem?.name
                    // Joins address, city, province and country with commas, giving "a,b,c,d";
                    // String.format writes a null field as "null".
                    tvAddress.text = String.format("%s,%s,%s,%s",selectItem?.address,selectItem?.cityName,selectItem?.provinceName,selectItem?.countryName)

                    presenter.getSaveWithdrawBean().address = tvAddress.text.toString()

                    // For cash withdrawals the chosen place's providerUserId becomes the bean's
                    // accountId.
                    if (withdrawType == WithdrawType.CASH){
                        presenter.getSaveWithdrawBean().accountId = selectItem?.providerUserId
                    }
                }

                override fun onCannel() {

                }

                override fun onDismiss() {

                }
            })
        }
        if (withdrawPlaceDialog == null) {
            withdrawPlaceDialog = WithdrawPlaceDialog(requireContext())
        }
        withdrawPlaceDialog?.setAdapter(withdrawPlaceAdapter)
        withdrawPlaceDialog?.setTitle("Select Address")
        withdrawPlaceDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCountryInfoSelected(messageCountrySelection: MessageCountryInfoSelection) {
        when (messageCountrySelection.type) {
            0 -> {
                tvPrefix.text = messageCountrySelection.regionInfoModel.phonePrefix
                val tvPrefix = tvPrefix.text.toString()
                val mobile = etMobile.text.toString()
                presenter.getSaveWithdrawBean().mobile = if (tvPrefix == "86") mobile else tvPrefix + " " + mobile
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the type under the same key initView reads when the fragment is recreated.
        outState.putSerializable(TAG_WITHDRAW_TYPE,withdrawType)
    }

    /**
     * These view-state callbacks are left empty, so the presenter's loading and error states
     * change nothing on this screen.
     */
    override fun showLoading() {

    }

    override fun showDataView() {

    }

    override fun showErrorView(stateType: ViewStateType?) {

    }

    override fun getWithdrawType(): WithdrawType {
        // Throws if called before initView has set the type.
        return withdrawType!!
    }

    override fun getWorktimeListSuccess(workTimeList: List<WorkListResultBean.WorkBean>) {

        workTimeList.also {
            // An empty list only shows a toast, and no picker opens.
            if (it.isEmpty()){
                ToastUtils.show("Work time is null")
            } else {
                // The picker is built once; its callback indexes workTimes, which is replaced on
                // each call below before the new options are set.
                if (timePicker == null) {
                    timePicker = OptionsPickerView.Builder(context
                    ) { options1, _, _, _ ->
                        //返回的分别是三个级别的选中位置
                        tvTime.text = workTimes!![options1].pickerViewText
                        // The appointment time is stored as the displayed text of the chosen
                        // entry.
                        presenter.getSaveWithdrawBean().appointmentTime = tvTime.text.toString()
                    }.isDialog(false)
                            .setCyclic(false,false,false)
                            .build()
                }
                workTimes = workTimeList
                timePicker?.setPicker(workTimeList as List<Any>?)
                timePicker?.show()
            }
        }
    }
    override fun saveWithdrawSuccess() {
        // Opens the success screen, then reports RESULT_OK to whatever started the host activity
        // and closes it.
        startActivity(Intent(context, WithdrawalSuccessfullyActivity::class.java))
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun getItem(): WithdrawInfoBean.ItemBean {
        // Throws if initData found no item matching the rules id and type.
        return itemBean!!
    }

    private var itemBean : WithdrawInfoBean.ItemBean? = null

    companion object {
        /**
         * Key used both for the fragment arguments and for the saved instance state.
         */
        private const val TAG_WITHDRAW_TYPE  = "TAG_ORDER_STATUS"
        /**
         * Puts the type into the arguments bundle that initView reads on first creation.
         */
        fun newInstance(type: WithdrawType): WithdrawFragment {
            val bundle = Bundle()
            bundle.putSerializable(TAG_WITHDRAW_TYPE, type)
            val fragment = WithdrawFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
