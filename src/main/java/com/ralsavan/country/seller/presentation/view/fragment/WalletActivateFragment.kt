/*
 * Drives the wallet activation form, where the user enters a phone number, an SMS verification
 * code and a transaction password with its confirmation. The country code and phone prefix come
 * from SelectCountryInfoActivity as an EventBus MessageCountryInfoSelection, not as an activity
 * result. Clicks trigger presenter calls to send or check the SMS code. The presenter pulls the
 * remaining inputs through getMobile, getTransactionPassword, getConfirmPassword and getType. Type
 * 1, set by newInstanceForEditTransactionPassword, makes initData call assetPasswordView.
 * onSubmitSuccess ends the flow by closing the host activity.
 */
package com.ralsavan.country.seller.presentation.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.WalletActivateContract
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection
import com.ralsavan.country.seller.di.component.WalletActivateComponent
import com.ralsavan.country.seller.di.component.WalletMainComponent
import com.ralsavan.country.seller.di.module.WalletActivateModule
import com.ralsavan.country.seller.framework.base.BaseFragment
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletActivateFragment : BaseFragment<WalletActivateContract.Presenter, WalletActivateComponent>(), WalletActivateContract.View {
    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar
    @BindView(R.id.tv_country_code)
    lateinit var tvCountryCode: TextView
    @BindView(R.id.tv_number_phone_prefix)
    lateinit var tvNumberPhonePrefix: TextView
    @BindView(R.id.et_ur_phonenumber)
    lateinit var etUrPhonenumber: EditText
    @BindView(R.id.tv_send_verification_code)
    lateinit var tvSendVerificationCode: TextView
    @BindView(R.id.tv_wallet_activate)
    lateinit var tvWalletActivate: TextView
    @BindView(R.id.view_devider)
    lateinit var viewDevider: View
    @BindView(R.id.relativeLayout1)
    lateinit var relativeLayout1: RelativeLayout
    @BindView(R.id.et_verfication_code)
    lateinit var etVerficationCode: EditText
    @BindView(R.id.et_transaction_password)
    lateinit var etTransactionPassword: EditText
    @BindView(R.id.et_confirm_password)
    lateinit var etConfirmPassword: EditText

    /**
     * 0 is the default flow and 1 comes from newInstanceForEditTransactionPassword; the presenter
     * can read or replace it through getType and setType.
     */
    private var type: Int = 0

    protected override fun onCreateComponent(savedInstanceState: Bundle?): WalletActivateComponent {
        // The hosting activity's component must be a WalletMainComponent, or this cast throws.
        return (activityComponent as WalletMainComponent).walletActivateComponent(WalletActivateModule(this))
    }

    override fun inject(savedInstanceState: Bundle?, component: WalletActivateComponent?) {
        component?.inject(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_wallet_activate
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar!!.title = getString(R.string.set_transaction_password)
        mToolbar!!.setTitleTextColor(Color.WHITE)
        mToolbar!!.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        // The back arrow closes the whole host activity, not just this fragment.
        mToolbar!!.setNavigationOnClickListener { v -> activity?.finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // newInstance sets no arguments, so that path keeps type 0; only type 1 leads to the extra
        // presenter call.
        type = if (arguments != null)
            arguments!!.getInt(TAG_TRANSACTION_TYPE, 0)
        else
            0
        if (type == 1)
        //重新设置交易密码
            presenter!!.assetPasswordView()
    }

    override fun showLoading() {

    }

    override fun showDataView() {

    }

    override fun showErrorView(stateType: ViewStateType?) {

    }

    @OnClick(R.id.tv_country_code, R.id.tv_send_verification_code, R.id.tv_wallet_activate)
    fun onClick(view: View?) {
        // A single handler serves three views and dispatches by id; a null view falls to the empty
        // else branch.
        when (view?.getId()) {
            R.id.tv_country_code ->
                startActivity(SelectCountryInfoActivity.newStartIntent(context))
            R.id.tv_send_verification_code ->
                presenter!!.sendSMSCheckCode()
            R.id.tv_wallet_activate ->
                presenter!!.checkSMSCheckCode(etVerficationCode!!.text.toString())
            else -> {
            }
        }
    }

    /**
     * Delivered on the main thread, where the TextView updates below must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCountryInfoSelected(messageCountrySelection: MessageCountryInfoSelection) {
        // Only selections with type 0 are applied to this form; other types are ignored here.
        if (messageCountrySelection.type == 0) {
            tvCountryCode!!.text = messageCountrySelection.regionInfoModel.countryCode
            tvNumberPhonePrefix!!.text = messageCountrySelection.regionInfoModel.phonePrefix
        }
    }

    override fun getType(): Int {
        return type!!
    }

    override fun setType(type: Int) {
        this.type = type
    }

    /**
     * Both parts are trimmed. Example: prefix "86" and number "12345678" return "12345678". Prefix
     * "852" with the same number returns "852 12345678".
     */
    override fun getMobile(): String {
        val phonePrefix = tvNumberPhonePrefix!!.text.toString().trim()
        val phoneNumber = etUrPhonenumber!!.text.toString().trim()
        return if ("86" == phonePrefix) phoneNumber else "$phonePrefix $phoneNumber"
    }

    override fun getTransactionPassword(): String {
        return etTransactionPassword!!.text.toString()
    }

    override fun getConfirmPassword(): String {
        return etConfirmPassword!!.text.toString()
    }

    /**
     * Shows a confirmation toast, then closes the host activity, which also ends this fragment.
     */
    override fun onSubmitSuccess() {
        ToastUtils.showLong("Successfully")
        activity?.finish()
    }

    companion object {
        const val TAG_TRANSACTION_TYPE = "TAG_TRANSACTION_TYPE"

        /**
         * No arguments are set, so initData leaves type at 0.
         */
        fun newInstance(): WalletActivateFragment {
            val fragment = WalletActivateFragment()
            return fragment
        }

        //重新设置交易密码
        fun newInstanceForEditTransactionPassword(): WalletActivateFragment {
            // Stores type 1 under TAG_TRANSACTION_TYPE, the key initData reads to choose the
            // password-reset path.
            val fragment = WalletActivateFragment()
            val data = Bundle()
            data.putInt(TAG_TRANSACTION_TYPE, 1)
            fragment.arguments = data
            return fragment
        }
    }

}
