/*
 * Screen for changing either the login password or the transaction password, picked by an int
 * extra that one of the two companion factory methods puts in the start intent. initView reads
 * that extra once into type and relabels the toolbar and field captions. initData wires the save
 * and forget buttons, and both branch on the same type. Save reaches the presenter only after the
 * new and confirm fields match. The presenter then reads the inputs through getOldPassword and
 * getNewPassword and reports back through onSubmitSuccess, which closes the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.ChangePasswordContract
import com.ralsavan.country.seller.di.component.ChangePasswordComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import com.free.statuslayout.manager.StatusLayoutManager

class ChangePasswordActivity : BaseActivity<ChangePasswordContract.Presenter, ChangePasswordComponent>(), ChangePasswordContract.View {

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar

    @BindView(R.id.tv_old_password)
    lateinit var tvOldPassword: TextView

    @BindView(R.id.et_old_password)
    lateinit var etOldPassword: EditText

    @BindView(R.id.tv_new_password)
    lateinit var tvNewPassword: TextView

    @BindView(R.id.et_new_password)
    lateinit var etNewPassword: EditText

    @BindView(R.id.tv_new_password_confirm)
    lateinit var tvNewPasswordConfirm: TextView

    @BindView(R.id.et_new_password_confirm)
    lateinit var etNewPasswordConfirm: EditText

    @BindView(R.id.tv_save)
    lateinit var tvSave: TextView

    @BindView(R.id.tv_forget_password)
    lateinit var tvForgetPassword: TextView

    /**
     * Default until initView overwrites it from the intent. An extra other than 0 or 1 leaves the
     * captions as the layout sets them, and makes both the save and forget handlers do nothing,
     * since no when branch matches.
     */
    private var type = TAG_PASSWORD_TYPE_LOGIN

    override fun onCreateComponent(savedInstanceState: Bundle?,
                                   applicationComponent: ApplicationComponent?): ChangePasswordComponent? {
        // Yields null when there is no application component, and inject then does nothing because
        // of the safe call.
        return applicationComponent?.let { ChangePasswordComponent.Initializer.init(it, this, this) }
    }

    override fun inject(savedInstanceState: Bundle?, component: ChangePasswordComponent?) {
        component?.inject(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener { v -> finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to login mode, the same as the field default.
        type = intent.getIntExtra(TAG_PASSWORD_TYPE, TAG_PASSWORD_TYPE_LOGIN)
        when (type) {
            TAG_PASSWORD_TYPE_LOGIN -> {
                mToolbar.title = getString(R.string.change_login_password)
                tvOldPassword.text = getString(R.string.old_password)
                tvNewPassword.text = getString(R.string.new_password)

                tvNewPasswordConfirm.text = getString(R.string.confirm_new_password)
            }
            TAG_PASSWORD_TYPE_TRANSACTION -> {
                mToolbar.title = getString(R.string.change_transaction_password)
                tvOldPassword.text = getString(R.string.old_transaction_password)
                tvNewPassword.text = getString(R.string.new_transaction_password)

                tvNewPasswordConfirm.text = getString(R.string.confirm_new_transaction_password)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.assetPasswordView()
        tvSave.setOnClickListener {
            // Compares the raw strings, so a trailing space counts as a mismatch. Two empty fields
            // pass this check.
            if (etNewPassword.text.toString() != etNewPasswordConfirm.text.toString()) {
                ToastUtils.showLong("Passwords do not match")
                return@setOnClickListener
            }
            // Login mode goes straight to an edit call, while transaction mode goes through
            // checkAssetPassword instead.
            when (type) {
                TAG_PASSWORD_TYPE_LOGIN -> {
                    presenter.editLoginPassword()
                }
                TAG_PASSWORD_TYPE_TRANSACTION -> {
                    presenter.checkAssetPassword()
                }
            }
        }

        tvForgetPassword.setOnClickListener {
            when (type) {
                TAG_PASSWORD_TYPE_LOGIN -> {
                    // Login mode reuses the registration flow in its forgot-password form.
                    startActivity(RegisterMainActivity.newStartIntentForgetPassword(this))
                }
                TAG_PASSWORD_TYPE_TRANSACTION -> {
                    // Passes the current user's id taken from the UserInfo singleton.
                    startActivity(TransactionPasswordActivity.newStartIntent(this, UserInfo.getInstance().userInfo.id))
                }
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_change_password
    }

    /**
     * Supplies no status layout manager, so this screen has no loading or error layout of its own.
     */
    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        return null
    }

    override fun showLoading() {

    }

    override fun showErrorView(stateType: ViewStateType) {

    }

    override fun showDataView() {

    }

    /**
     * Read on demand by the presenter rather than pushed to it, so it returns whatever the field
     * holds at call time.
     */
    override fun getOldPassword(): String {
        return etOldPassword.text.toString()
    }

    override fun getNewPassword(): String {
        // Reads etNewPassword; the save handler has already checked it matches the confirm box.
        return etNewPassword.text.toString()
    }

    /**
     * finish returns the user to the screen that started this one.
     */
    override fun onSubmitSuccess() {
        ToastUtils.showLong("Successfully")
        finish()
    }

    companion object {

        /**
         * Intent key shared by both factories and by initView; 0 selects login mode and 1 selects
         * transaction mode.
         */
        private const val TAG_PASSWORD_TYPE = "TAG_PASSWORD_TYPE"
        private const val TAG_PASSWORD_TYPE_LOGIN = 0
        private const val TAG_PASSWORD_TYPE_TRANSACTION = 1

        /**
         * Callers should build the start intent through these factories so the mode extra is
         * always one of the two handled values.
         */
        fun newStartIntentLogin(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java).apply { putExtra(TAG_PASSWORD_TYPE, TAG_PASSWORD_TYPE_LOGIN) }
        }

        fun newStartIntentTransaction(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java).apply { putExtra(TAG_PASSWORD_TYPE, TAG_PASSWORD_TYPE_TRANSACTION) }
        }
    }
}
