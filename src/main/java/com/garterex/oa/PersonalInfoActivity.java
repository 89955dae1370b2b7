/*
 * Shows the signed-in user's profile screen: avatar, name, nickname, IM number and, when one
 * exists, mobile phone, all read from RosterService and the "savepass" preferences. Tapping the
 * avatar row starts SetIconActivity for a result, and onActivityResult previews and uploads the
 * cropped image whose path comes back under "cropUrl". Tapping the nickname row opens an edit
 * dialog. It sends the new name through RosterService and, only on a type-1 reply, stores it under
 * "userName" and refreshes the label. Two static helpers draw a QR code bitmap in a
 * QrCodeScanDialog, one with an add-contact payload and one with a share link, both built from the
 * user's IM number.
 */
package com.garterex.oa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.garterex.im.protocol.packet.Command;
import com.garterex.oa.im.imactivity.SetIconActivity;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imiconmanage.IconInvoke;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.imutil.SharedPreferencesUtils;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.PxUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.oa.widget.EditInputDialog;
import com.garterex.oa.widget.QrCodeScanDialog;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.util.Hashtable;

/**
 * My information
 *
 */
public class PersonalInfoActivity extends BaseActivity implements IOaInterface {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // The layout is set first because initTopView and initView both find their views by id in
        // it.
        initTopView();
        initView();
    }

    /**
     * Wires the shared top bar: the back arrow finishes the activity, the bar's OK button is
     * hidden on this screen, and the title is set.
     */
    private void initTopView() {
        ImageView imgBack = (ImageView) findViewById(R.id.exsys_topview_backimg);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView btnOk = (TextView) findViewById(R.id.exsys_topview_btnOk);
        btnOk.setVisibility(View.GONE);
        TextView textViewTitle = (TextView) findViewById(R.id.exsys_topview_title);
        textViewTitle.setText(getResources().getString(R.string.personal_info));
    }

    private void initView() {
        ImageView imageView = (ImageView) findViewById(R.id.personal_icon);
        // The avatar view is handed to IconLoader with the user's own IM number, the same number
        // the QR helpers encode.
        IconLoader.getInstace(this).requestIcon(this, RosterService.newInstance(this).getMyImNumber(), imageView);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.personal_icon_lin);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelfIcon();
            }
        });

        TextView companyName = (TextView) findViewById(R.id.personal_company_name);
        // Despite the view id, this row shows the user's own name from RosterService.
        companyName.setText(RosterService.newInstance(this).getMyName());
        TextView nickName = (TextView) findViewById(R.id.personal_nick_name);
        // The nickname is read from the "savepass" preferences under "userName". updateNickName
        // writes that same file and key after a successful change, so the edited name shows again
        // on the next visit.
        SharedPreferencesUtils sharedPreferencesUtils= new SharedPreferencesUtils(this,"savepass");
        nickName.setText(sharedPreferencesUtils.getNickName("userName"));
        LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.personal_nick_name_lin);
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNickName();
            }
        });
        //二维码名片
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.personal_qr_code_biz_card);
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static helper gets this activity as the host context for its dialog.
                createQrCodeScreen(PersonalInfoActivity.this);
            }
        });
        TextView textViewImCode = (TextView) findViewById(R.id.personal_im_code);
        // This row shows the display form of the IM number, while the QR payloads use
        // getMyImNumber instead.
        textViewImCode.setText(RosterService.newInstance(this).getMyImNumberForShow());

        // The mobile row is shown only for a non-empty phone; null and "" both hide the whole row.
        if (!TextUtils.isEmpty(RosterService.newInstance(this).getMyMobilePhone())) {
            LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.personal_mobile_lin);
            linearLayout3.setVisibility(View.VISIBLE);
            TextView textView = (TextView) findViewById(R.id.personal_mobile);
            textView.setText(RosterService.newInstance(this).getMyMobilePhone());
        } else {
            LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.personal_mobile_lin);
            linearLayout3.setVisibility(View.GONE);
        }
    }

    /**
     * Opens an edit dialog prefilled with the stored nickname. On confirm the change goes to the
     * server, and preferences and the label change only after a reply of type 1.
     */
    private void updateNickName() {
        final SharedPreferences sp = getSharedPreferences("savepass",MODE_PRIVATE);
        // Read once when the dialog opens and kept for the unchanged-name check on confirm; it is
        // "" when nothing is stored.
        final String oldName = sp.getString("userName","");//原始昵称

        //设置昵称
        final EditInputDialog dialogView = new EditInputDialog(this, R.style.Transparent);
        dialogView.setCanceledOnTouchOutside(true);
        dialogView.showD();
        dialogView.setTitle(getString(R.string.modify_my_nickname));
        dialogView.getEditCount().setText(oldName);
        // Moves the cursor to the end of the prefilled text so editing starts after the old name.
        dialogView.getEditCount().setSelection(dialogView.getEditCount().getText().length());
        dialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the input is checked, so an empty or unchanged entry
                // just closes it with no request and no message.
                if (dialogView != null && dialogView.isShowing()) {
                    dialogView.dismiss();
                }

                final String name = dialogView.getEditCount().getText().toString();
                if (TextUtils.isEmpty(name)){
                    return;
                }
                if (oldName.equals(name)){
                    return;
                }
                // onResult handles any reply the server sends, and onFailure handles a request
                // that fails outright; both end in a toast.
                RosterService.newInstance(PersonalInfoActivity.this).updateMyNickName(name,new CommandCallback() {
                            @Override
                            public void onResult(Command responsCommand) {
                                if (responsCommand.getCommandType() == 1) {//“1”表示执行成功
                                    SharedPreferences save = getSharedPreferences("savepass",MODE_PRIVATE);
                                    // commit() writes synchronously, so the stored nickname is
                                    // updated before the label; this is the same file and key that
                                    // initView reads.
                                    save.edit().putString("userName",name).commit();
                                    //更新昵称
                                    final TextView nickName = (TextView) findViewById(R.id.personal_nick_name);
                                    nickName.setText(name);
                                    ToastUtil.showToast(PersonalInfoActivity.this,0,getResources().getString(R.string.success_submit));
                                }else{
                                    // Any reply type other than 1 is reported as a failure.
                                    ToastUtil.showToast(PersonalInfoActivity.this,0,getResources().getString(R.string.operate_fail));
                                }
                            }
                        },
                        new FailureCallback() {
                            @Override
                            public void onFailure(Throwable error) {
                                ToastUtil.showToast(PersonalInfoActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_fail));
                            }
                        });
            }
        });
    }

    /**
     * Two-dimensional code display screen
     */
    public static void createQrCodeScreen(final AppCompatActivity context) {
        // Using the same dp value for width and height keeps the bitmap square; PxUtil converts it
        // to pixels for this screen.
        int width = PxUtil.dip2px(context,230);
        int height = PxUtil.dip2px(context,230);
        try {
            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter writer = new QRCodeWriter();
            // The payload is the app's package name, then ".addcontact_", then the user's IM
            // number, so it depends on the package id of the build.
            String textStr = context.getPackageName() + ".addcontact_"
                    + RosterService.newInstance(context).getMyImNumber();
            BitMatrix matrix = writer.encode(textStr, BarcodeFormat.QR_CODE, width, height, hst);

            // Flattens the matrix into a row-major ARGB array. A module at (x, y) goes to index y
            // * width + x, opaque black when set and opaque white otherwise; with width 460, the
            // module at x = 3, y = 2 lands at 923.
            int pixels[] = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride passed is width because the array has no padding between rows.
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);

            final QrCodeScanDialog dialog = new QrCodeScanDialog(context);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setView(bmp);
            dialog.showD();

        } catch (Exception e) {
            // Encoding and dialog errors are only logged, so the user sees no dialog and no
            // message.
            LogUtil.print(e);
        }
    }

    /**
     * Two-dimensional code shared screen
     */
    public static void shareQrCodeScreen(final AppCompatActivity context) {//分享二维码
        // Renders exactly as createQrCodeScreen does, with two differences: the payload is a
        // download link carrying the IM number as its sid query value, and the dialog's two text
        // slots get fixed sharing strings.
        int width = PxUtil.dip2px(context,230);
        int height = PxUtil.dip2px(context,230);
        try {
            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter writer = new QRCodeWriter();
            String textStr = "https://downloads.example/download/apps.htm?sid="
                    + RosterService.newInstance(context).getMyImNumber();
            BitMatrix matrix = writer.encode(textStr, BarcodeFormat.QR_CODE, width, height, hst);

            int pixels[] = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);

            final QrCodeScanDialog dialog = new QrCodeScanDialog(context);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setView(bmp);
            dialog.setImNumberText(context.getResources().getString(R.string.share_hatetheqrcoded));
            dialog.setNameText(context.getResources().getString(R.string.share_guanxin_info));
            dialog.showD();
        } catch (Exception e) {
            LogUtil.print(e);
        }
    }

    // 设置头像
    protected void setSelfIcon() {
        // Request code 1000 is the value onActivityResult checks to pick out the avatar result.
        startActivityForResult(new Intent(this, SetIconActivity.class), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped before the request code is looked at, so no
        // toast appears for them.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            /* 头像上传（修改） */
            if (data == null || !data.hasExtra("cropUrl")) {
                ToastUtil.showToast(
                        this,
                        Toast.LENGTH_SHORT,
                        getResources()
                                .getString(R.string.operate_fail));
                return;
            }

            try {
                String targetPath = data
                        .getStringExtra("cropUrl");
                if (!TextUtils.isEmpty(targetPath)) {
                    // The preview is updated locally from the cropped file. The upload through
                    // IconInvoke starts whenever the path is non-empty, even if decoding returned
                    // null.
                    Bitmap bitmap = BitmapFactory.decodeFile(targetPath);
                    if (bitmap != null) {
                        ImageView imageView = findViewById(R.id.personal_icon);
                        imageView.setImageBitmap(bitmap);
                    }
                    IconInvoke.uploadIcon(this, targetPath);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every OK result, including the avatar one, is passed on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
