/*
 * Shows a toolbar whose back arrow finishes the activity, plus two rows that open
 * ChangePasswordActivity for either the login password or the transaction password. ButterKnife
 * binds the views in onCreate after setContentView, and the Unbinder kept in bind is released in
 * onDestroy.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralsavan.country.seller.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class SecurityCenterActivity : RxAppCompatActivity() {

    lateinit var bind: Unbinder

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar

    @OnClick(R.id.rl_login_password, R.id.rl_transaction_password)
    fun onClick(view: View) {
        when (view.id) {
            R.id.rl_login_password -> {
                startActivity(ChangePasswordActivity.newStartIntentLogin(this))
            }
            R.id.rl_transaction_password -> {
                startActivity(ChangePasswordActivity.newStartIntentTransaction(this))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_center)
        // Must follow setContentView so the bound IDs exist in the inflated layout; mToolbar is
        // usable only after this call.
        bind = ButterKnife.bind(this)

        mToolbar.title = getString(R.string.security_center)
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Unbinds before super.onDestroy, releasing the view references held since onCreate.
        bind.unbind()
        super.onDestroy()
    }
}
