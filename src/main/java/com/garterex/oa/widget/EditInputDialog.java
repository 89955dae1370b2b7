/*
 * Shows a text-input dialog. The caller gets its text field and confirm button through getters,
 * reads the text, and attaches its own confirm handler. showD shows the dialog as non-cancelable
 * and sizes it to 82% of the display width, so the back key is the only way the dialog closes
 * itself.
 */
package com.garterex.oa.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.rim.sdk.R;

/**
 * 自定义输入框
 *
 */
public class EditInputDialog extends Dialog {
    private AppCompatActivity activity;
    private Button btnSure;
    private EditText editCount;

    public EditInputDialog(AppCompatActivity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
        setContentView(R.layout.editinput_dialog_view);
        // Looked up once in the constructor, so the getters return the same views before and after
        // show.
        editCount = (EditText) findViewById(R.id.input);
        btnSure = (Button) findViewById(R.id.dialog_sure);

    }

    public EditText getEditCount() {
        return editCount;
    }

    public Button getBtnSure() {
        return btnSure;
    }

    public void showD() {
        // Non-cancelable disables the default back-key cancel and the close on an outside touch.
        this.setCancelable(false);
        this.show();
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (d.getWidth() * 0.82);
        getWindow().setAttributes(lp);
       // setCancelable(false) turns off the built-in back handling, but this key listener still
       // receives the back key and dismisses the dialog.
       this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    EditInputDialog.this.dismiss();// 这行代码是将自定义的dialog消失掉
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
