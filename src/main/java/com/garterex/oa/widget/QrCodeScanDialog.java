/*
 * Shows the current user's QR-code card: avatar, display name, account number and a QR bitmap
 * supplied by the caller. The constructor only sets the layout. showD shows the dialog and sizes
 * it. setView fills every field from RosterService and the icon loader, while the setters
 * overwrite single fields with text or an image the caller supplies. Content calls can come before
 * or after showD, because the views exist from the constructor on.
 */
package com.garterex.oa.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.rim.sdk.R;

/**
 * 二维码扫描确认框类
 *
 */
public class QrCodeScanDialog extends Dialog implements IOaInterface {
    private AppCompatActivity activity;

    public QrCodeScanDialog(AppCompatActivity activity) {
        super(activity, R.style.Transparent);
        this.activity = activity;
        setContentView(R.layout.qrcode_scan_dialog_view);

    }

    public void showD() {
        this.setCanceledOnTouchOutside(true);
        this.show();
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Narrower than the other dialogs here: 75% of the display width, so a 1080 px display
        // gives 810 px.
        lp.width = (int) (d.getWidth() * 0.75);
        getWindow().setAttributes(lp);
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    QrCodeScanDialog.this.dismiss();// 这行代码是将自定义的dialog消失掉
                    return true;
                }
                return false;
            }
        });
    }

    public void setView(Bitmap bitmap) throws Exception {


        IconLoader ic = IconLoader.getInstace(activity);
        // The avatar is requested for the user's own IM number, while the label below uses the
        // separate getMyImNumberForShow value.
        ic.requestIcon(activity, RosterService.newInstance(activity).getMyImNumber(), ((ImageView) findViewById(R.id.icon)));

        activity.getSharedPreferences("savepass", activity.MODE_PRIVATE);
        TextView txt = (TextView) findViewById(R.id.name);
        txt.setText(RosterService.newInstance(getContext()).getMyName());
        ImageView qrcodeImg = (ImageView) findViewById(R.id.qrcode_scan);
        qrcodeImg.setImageBitmap(bitmap);


        TextView name = (TextView) findViewById(R.id.imNumber);
        // The label reads "RIM :" followed by the number; setImNumberText writes the same view, so
        // whichever call comes last wins.
        name.setText("RIM :" + RosterService.newInstance(getContext()).getMyImNumberForShow());

    }

    public void setImNumberText(String text){
        TextView name = (TextView) findViewById(R.id.imNumber);
        name.setText(text);
    }
    public void setNameText(String text){
        // This is a different view from the name that setView fills.
        TextView name = (TextView) findViewById(R.id.img_bottom_tv);
        name.setText(text);
    }

    public void setImageBitmap(Bitmap bitmap){
        ImageView qrcodeImg = (ImageView) findViewById(R.id.qrcode_scan);
        qrcodeImg.setImageBitmap(bitmap);
    }
}
