/*
 * Shows a share menu of up to four rows; the caller supplies each row's label and click handler.
 * Each linNClick call makes its row visible, sets its label and attaches the listener. Rows that
 * are never configured keep the visibility the layout gives them. showD shows the dialog at 82% of
 * the display width and closes it on back. Rows can be configured before or after showD, because
 * the content view is set in the constructor.
 */
package com.garterex.oa.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.rim.sdk.R;

/**
 * 自定义分享到弹框类 目前只有四个分享
 *
 */
public class ShareToDialog extends Dialog  {
    private AppCompatActivity activity;

    public ShareToDialog(AppCompatActivity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
        setContentView(R.layout.share_to_dialog_view);
    }

    /**
     * A second call replaces the row's listener. Clicking does not close the dialog, so the
     * caller's listener has to dismiss it when needed.
     */
    public void lin1Click(String txt, View.OnClickListener onClickListener) {
        try {
            LinearLayout lin1 = (LinearLayout) findViewById(R.id.lin1);
            lin1.setVisibility(View.VISIBLE);
            TextView txt1 = (TextView) findViewById(R.id.txt1);
            txt1.setText(txt);
            txt1.setOnClickListener(onClickListener);
        } catch (Exception e) {
            // A failed lookup is only printed, so the row stays as it was and the other rows are
            // unaffected.
            e.printStackTrace();
        }

    }
    public void lin2Click(String txt, View.OnClickListener onClickListener) {
        try {
            LinearLayout lin2 = (LinearLayout) findViewById(R.id.lin2);
            lin2.setVisibility(View.VISIBLE);
            TextView txt2 = (TextView) findViewById(R.id.txt2);
            txt2.setText(txt);
            txt2.setOnClickListener(onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void lin3Click(String txt, View.OnClickListener onClickListener) {

        try {
            LinearLayout lin3 = (LinearLayout) findViewById(R.id.lin3);
            lin3.setVisibility(View.VISIBLE);
            TextView txt3 = (TextView) findViewById(R.id.txt3);
            txt3.setText(txt);
            txt3.setOnClickListener(onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void lin4Click(String txt, View.OnClickListener onClickListener) {
        try {
            LinearLayout lin4 = (LinearLayout) findViewById(R.id.lin4);
            lin4.setVisibility(View.VISIBLE);
            TextView txt4 = (TextView) findViewById(R.id.txt4);
            txt4.setText(txt);
            txt4.setOnClickListener(onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void showD() {
        this.setCanceledOnTouchOutside(true);
        this.show();
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window attributes are written after show, at 82% of the display width, so a 1080 px
        // display gives 885 px.
        lp.width = (int) (d.getWidth() * 0.82);
        getWindow().setAttributes(lp);
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ShareToDialog.this.dismiss();// 这行代码是将自定义的dialog消失掉
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Writes into the layout's own title view, not the window title. A String argument selects
     * this overload over Dialog.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        TextView t = (TextView) findViewById(R.id.dialog_title);
        t.setText(title);
    }



}
