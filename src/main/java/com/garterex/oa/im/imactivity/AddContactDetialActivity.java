/*
 * Shows one contact's card built from an ImNewContact passed as the serializable "imNewContact"
 * extra, which RalsavanAddContactActivity sends after a scan lookup. onCreate fills in the name
 * and a spaced-out IM number. For the photo it decodes the contact's photo bytes, or falls back to
 * a default drawable when there are none. Tapping the result row opens RalsavanDetailActivity with
 * that IM number, and the back image closes the screen.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

public class AddContactDetialActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img_search_title_back_activity;
    private LinearLayout ll_search_result;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_scan_contact_detail);
        img_search_title_back_activity = (ImageView) findViewById(R.id.img_search_title_back_activity);
        img_search_title_back_activity.setOnClickListener(this);
        ll_search_result = (LinearLayout) findViewById(R.id.ll_search_result);
        // finish() does not return from onCreate, so the code below still runs; a missing item
        // then fails inside the try block and ends in the catch block.
        if (!this.getIntent().hasExtra("imNewContact")) {
            ToastUtil.showToast(this, Toast.LENGTH_SHORT, this.getResources().getString(R.string.operate_fail));
            finish();
        }
        ImNewContact item = (ImNewContact) getIntent().getSerializableExtra("imNewContact");
        String imId = "";
        if (null != item) {
            imId = item.getImNumber();
        }
        // The id is empty when item is null, and toRalsavanDetail then does nothing.
        final String id = imId;

        ll_search_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRalsavanDetail(id);
            }
        });
        try {
            ((TextView) findViewById(R.id.name)).setText(item.getNickName());
            String imNumber = item.getImNumber();
            StringBuffer strBuffer = new StringBuffer();
            // Splits the number after its fourth character for readability, so 12345678 becomes
            // "1234 5678"; numbers of four characters or fewer are shown unchanged.
            if (imNumber.length() > 4) {
                strBuffer.append(imNumber.substring(0, 4));
                strBuffer.append(" ");
                strBuffer.append(imNumber.substring(4, imNumber.length()));
                imNumber = strBuffer.toString();
            }
            ((TextView) findViewById(R.id.nickName)).setText(imNumber);
            Bitmap bitmap = null;
            if (null != item.getPhoto()) {
                byte[] bytes = item.getPhoto();
                // decodeByteArray returns null for bytes it cannot decode, which leaves the icon
                // empty.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_default);
            }
            ((ImageView) findViewById(R.id.icon))
                    .setImageBitmap(bitmap);
        } catch (Exception e) {
            // Any failure while filling the card, including a null item, is logged and reported
            // with the generic failure toast, and the screen stays open.
            LogUtil.print(e);
            ToastUtil.showToast(this, Toast.LENGTH_SHORT, this.getResources().getString(R.string.operate_fail));
        }
    }

    private void toRalsavanDetail(String imId) {
        // A null or empty ID opens nothing.
        if (TextUtils.isEmpty(imId))
            return;
        Intent intent = new Intent(this, RalsavanDetailActivity.class);
        // The ID is passed under the "RalsavanUserId" key.
        intent.putExtra("RalsavanUserId", imId);
        this.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_search_title_back_activity) {
            finish();
        }
    }

}
