/*
 * Confirms a completed withdrawal with a plain screen that binds its own views with ButterKnife.
 * It offers two buttons: back closes the screen, and the application-list button opens
 * WithdrawalApplicationActivity and then closes this screen.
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

class WithdrawalSuccessfullyActivity : RxAppCompatActivity() {

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar

    lateinit var bind: Unbinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal_successfully)

        // Binding has to follow setContentView so the views exist. The returned Unbinder is
        // released in onDestroy before super is called.
        bind = ButterKnife.bind(this)

        mToolbar.setTitle("")
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener { v -> finish() }
    }

    @OnClick(R.id.btn_back, R.id.btn_application_list)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_application_list -> {
                startActivity(WithdrawalApplicationActivity.newInstance(this))
                // Finishing after starting the list means pressing back from the list skips this
                // screen.
                finish()
            }
        }
    }

    override fun onDestroy() {
        bind.unbind()
        super.onDestroy()
    }
}
