/*
 * Shows a confirmation dialog for one phone number, with rows to dial it, text it, save it as a
 * contact, and copy it. The constructor inflates the layout and puts the number in the title.
 * showD must then be called: it shows the dialog, sizes it and wires the rows through setView.
 * Each row acts only when the number is non-empty, and closes the dialog either way. The
 * text-message row is visible only for numbers that isSms accepts.
 */
package com.garterex.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.util.ContactUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义拨号确认框类
 *
 */
public class CallPhoneDialog extends Dialog {
    private AppCompatActivity activity;
    private String number;
    private String name;

    public CallPhoneDialog(AppCompatActivity activity, String number, String name) {
        super(activity, R.style.Transparent);
        this.activity = activity;
        this.number = number;
        // A null or empty name becomes an empty string. The name is used only when checking for or
        // saving the contact.
        this.name = TextUtils.isEmpty(name) ? "" : name;
        setContentView(R.layout.call);
        TextView title = (TextView) findViewById(R.id.dialog_title);
        title.setText(number);
    }

    public void showD() {
        try {
            this.setCanceledOnTouchOutside(true);
            // The width is changed after show and written back to the window: 82% of the display
            // width, so a 1080 px display gives (int) 885.6 = 885 px.
            this.show();
            Display d = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = (int) (d.getWidth() * 0.82);
            getWindow().setAttributes(lp);
            this.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Back closes the dialog and returns true to consume the key; every other key
                    // falls through to the default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        CallPhoneDialog.this.dismiss();// 这行代码是将自定义的dialog消失掉
                        return true;
                    }
                    return false;
                }
            });
            // Runs after show. If a view lookup in setView throws, the exception is caught here
            // and the dialog stays open with only the rows wired so far.
            setView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setView() throws Exception {

        LinearLayout lin1 = (LinearLayout) findViewById(R.id.lin1);
        // The dial row is always visible.
        lin1.setVisibility(View.VISIBLE);
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (!TextUtils.isEmpty(number)) {
                        callPhone();
                    }
                    closeDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        LinearLayout lin2 = (LinearLayout) findViewById(R.id.lin2);
        // The SMS row appears only when the whole number is a 1 followed by exactly ten digits. An
        // area-code number such as 0755-1234567 hides the row.
        if (isSms(number)) {
            lin2.setVisibility(View.VISIBLE);
            TextView txt2 = (TextView) findViewById(R.id.txt2);
            txt2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        if (!TextUtils.isEmpty(number)) {
                            sendSms();
                        }
                        closeDialog();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            lin2.setVisibility(View.GONE);
        }
        LinearLayout lin3 = (LinearLayout) findViewById(R.id.lin3);
        // The contact row is always visible; its click runs checkOutContact.
        lin3.setVisibility(View.VISIBLE);
        TextView txt3 = (TextView) findViewById(R.id.txt3);
        txt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (!TextUtils.isEmpty(number)) {
                        checkOutContact();
                    }
                    closeDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        LinearLayout lin4 = (LinearLayout) findViewById(R.id.lin4);
        // The copy row is always visible. It copies the number and shows a confirmation toast
        // before closing.
        lin4.setVisibility(View.VISIBLE);
        TextView txt4 = (TextView) findViewById(R.id.txt4);
        txt4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    if (!TextUtils.isEmpty(number)) {
                        copyText(number);
                        ToastUtil.showToast(getContext(), 2, getContext().getString(R.string.copy_successful));
                    }
                    closeDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void copyText(String number) {
        // Uses the text-only ClipboardManager, whose setText replaces the clipboard with the plain
        // number.
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(number);
    }

    /**
     * 检测联系人是否存在 不存在就导出联系人
     */
    public void checkOutContact() throws Exception {


        // If a matching contact already exists, a toast says so. Otherwise the contact is added
        // with the name and number and empty strings for the other fields. addContact's boolean
        // result chooses between the success and failure toasts.
        if (ContactUtil.checkContact(activity, name, number)) {
            ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.toast_checkContact));

        } else {
            if (ContactUtil.addContact(activity, name, "", number, "", "")) {
                ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.toast_exportcontact_success));

            } else {
                ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.toast_exportcontact_fail));

            }
        }
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     */
    public void callPhone() throws Exception {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
        // call. NEW_TASK lets the dialer start in its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void sendSms() throws Exception {
        // An smsto: URI with ACTION_SENDTO opens a messaging app addressed to the number.
        Uri MESSAGE_URI = Uri.parse("smsto:" + number);
        Intent intent = new Intent(Intent.ACTION_SENDTO, MESSAGE_URI);
        activity.startActivity(intent);
    }

    public static boolean isPhone(String phonenumber) throws Exception {
        // matches() needs the whole string to fit one of three forms: 0, then 2–3 digits, a hyphen
        // and 7–10 digits (021-1234567); a 1 followed by ten digits; or the first form without the
        // hyphen (0211234567).
        Pattern p = Pattern.compile("0\\d{2,3}-\\d{7,10}|1[0-9]{10}|0\\d{2,3}\\d{7,10}");
        Matcher m = p.matcher(phonenumber);
        return m.matches();
    }

    public static boolean isSms(String phonenumber) throws Exception {
        // Accepts only an 11-digit string that starts with 1; any other character, or a different
        // length, fails.
        Pattern p = Pattern.compile("1[0-9]{10}");
        Matcher m = p.matcher(phonenumber);
        return m.matches();
    }

    public void closeDialog() throws Exception {
        // Guarded so that a click after the dialog was already dismissed does nothing.
        if (this.isShowing()) {
            this.dismiss();
        }
    }
}
