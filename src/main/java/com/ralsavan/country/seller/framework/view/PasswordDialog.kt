/*
 * Password-entry dialog whose layout is inflated and wired only when show() runs. Cancel dismisses
 * it and forgot-password opens ChangePasswordActivity. Done hands the password EditText to the
 * listener set through setOnClickListener, which is left to read the text and dismiss the dialog.
 */
package com.ralsavan.country.seller.framework.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.presentation.view.activity.ChangePasswordActivity

class PasswordDialog(context: Context) : Dialog(context), View.OnClickListener {


    /**
     * Assigned in show(). Each call to show inflates a fresh layout and replaces this reference.
     */
    private lateinit var etPwd: EditText
    private var onClickListener : View.OnClickListener? = null

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * super.show() runs first, then the window is stretched to full width with its height wrapped
     * to the content, and the content view is set.
     */
    override fun show() {
        super.show()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_password, null, false)
        view.findViewById<TextView>(R.id.cancel)!!.setOnClickListener(this)
        view.findViewById<TextView>(R.id.forget_pwd)!!.setOnClickListener(this)
        view.findViewById<Button>(R.id.done)!!.setOnClickListener(this)
        etPwd = view.findViewById<EditText>(R.id.etPwd)!!

        window!!.run {
            val attr = attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = attr
            setContentView(view)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> dismiss()
            R.id.done -> {
                // Passes the EditText itself rather than its text, and does not dismiss the
                // dialog; with no listener set, the tap does nothing.
                onClickListener?.onClick(etPwd)
            }
            R.id.forget_pwd -> {
                // The dialog stays open behind the password-change screen.
                context.startActivity(ChangePasswordActivity.newStartIntentTransaction(context))
            }
        }
    }
}
