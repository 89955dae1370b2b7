/*
 * Builds a yes/no confirmation dialog whose body comes from a custom layout rather than the
 * standard AlertDialog views. Each constructor inflates the layout and wires both action views to
 * this dialog's click handler. show() then puts that layout into the window. A tap on either
 * action reports to the optional OnActionListener and then always dismisses.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralsavan.country.seller.R;

public class BasicAlertDialog extends AlertDialog implements View.OnClickListener {
    private View contentView;
    private TextView tvMessage;
    private String message;
    private TextView tvActionYes;
    private TextView tvActionNo;
    /**
     * Optional, and may be set at any time: onClick reads it on every tap, so a null value means
     * taps only dismiss.
     */
    private OnActionListener actionListener;

    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public BasicAlertDialog(Context context) {
        super(context);
        init(context);
    }

    public BasicAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public BasicAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Runs in every constructor, so the message and action views exist before any setter can touch
     * them.
     */
    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        contentView = layoutInflater.inflate(R.layout.alertdialog_basic_style_layout,null,false);
        tvMessage = (TextView) contentView.findViewById(R.id.tv_message);
        tvActionYes = (TextView) contentView.findViewById(R.id.tv_action_yes);
        tvActionNo = (TextView) contentView.findViewById(R.id.tv_action_no);

        tvActionYes.setOnClickListener(this);
        tvActionNo.setOnClickListener(this);
    }

    public void setTvActionYes(String string){
        tvActionYes.setText(string);
    }

    public void setTvActionNo(String string){
       tvActionNo.setText(string);
    }

    public TextView getTvActionNo() {
        return tvActionNo;
    }

    /**
     * Swapping the window content after super.show() replaces the layout the dialog puts in place
     * when it is first shown, so the inflated view is what appears.
     */
    @Override
    public void show() {
        super.show();

        getWindow().setContentView(contentView);
    }

    /**
     * A String argument picks this overload, which writes to the custom message view instead of
     * the AlertDialog's built-in message.
     */
    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss(), so it gets the dialog while it is still showing.
        if(v == tvActionYes){
        if(actionListener!=null){
            actionListener.onActionYes(this);
        }
            dismiss();
        }else if(v==tvActionNo){
            if(actionListener!=null){
                actionListener.onActionNo(this);
            }
            dismiss();
        }
    }

    public static interface OnActionListener{
        public void onActionYes(BasicAlertDialog alertDialog);
        public void onActionNo(BasicAlertDialog alertDialog);
    }
}
