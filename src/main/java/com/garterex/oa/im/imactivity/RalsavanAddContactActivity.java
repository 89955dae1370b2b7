/*
 * Serves as the entry screen for adding a contact, with search, phone-book and QR-scan routes that
 * open SearchContactActivity, AddContactFromPhoneBook or ScanCaptureAct. A scan is started with
 * request code 30. onActivityResult accepts only a result whose text contains ".addcontact_". It
 * then takes the account after the first underscore of the "result" extra and asks RosterService
 * for that user's details. A successful reply is packed into an ImNewContact and sent to
 * AddContactDetialActivity under the "imNewContact" key.
 */
package com.garterex.oa.im.imactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.protocol.packet.Command;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;
import com.zbar.scan.ScanCaptureAct;

public class RalsavanAddContactActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_contact_entrance);
        findViewById(R.id.search_tx_id).setOnClickListener(this);
        findViewById(R.id.rl_contact).setOnClickListener(this);
        findViewById(R.id.img_title_back_activity).setOnClickListener(this);
        findViewById(R.id.rl_contact_scan).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here without reaching super.onActivityResult.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
       // 30 is the request code that scanCode uses.
       if (requestCode == 30){
            if (data == null || !data.hasExtra("SCAN_RESULT")){
                ToastUtil.showToast(this, Toast.LENGTH_SHORT, this.getResources().getString(R.string.operate_fail));
                return;
            }
            String um = null;//获取扫描二维码的用户账号
            String result = data.getStringExtra("SCAN_RESULT");
            // addContact checks only the "SCAN_RESULT" text; the account itself is read from the
            // separate "result" extra below.
            if (! addContact(result)){
                ToastUtil.showToast(this, Toast.LENGTH_SHORT, this.getResources().getString(R.string.not_rim_code));
            } else {
                String res = data.getStringExtra("result"); 
                // Keeps everything after the first underscore, so "x.addcontact_10086" gives
                // "10086". With no underscore, indexOf returns -1 and the whole string is kept.
                um = res.substring(res.indexOf("_")+1);
                getFriend(um);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }
    
    private void getFriend(final String imNumber){
     RosterService.newInstance(this).friendDetial(this,imNumber, new CommandCallback() {
             @Override
             public void onResult(final Command result) {
                 try {
                 // Only command type 1 builds a contact; any other type shows the generic failure
                 // toast.
                 if (result.getCommandType() == 1) {
                     ImNewContact item = new ImNewContact();
                     // Attributes 1 to 4 are read in order into the nickname, mobile, IM number
                     // and photo bytes.
                     item.setNickName(result.getStringAttribute(1));
                     item.setMobile(result.getStringAttribute(2));
                     item.setImNumber(result.getStringAttribute(3));
                     item.setPhoto(result.getByteArrayAttribute(4));
                     // A reply with no IM number is reported as no such friend, and nothing is
                     // opened.
                     if (TextUtils.isEmpty(item.getImNumber())) {
                         ToastUtil.showToast(RalsavanAddContactActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.no_friend));
                         return;
                     }
                     Intent intent = new Intent(RalsavanAddContactActivity.this, AddContactDetialActivity.class);
                     Bundle bundle = new Bundle();
                     bundle.putSerializable("imNewContact", item);
                     intent.putExtras(bundle);
                     RalsavanAddContactActivity.this.startActivity(intent);
                 } else {
                     ToastUtil.showToast(RalsavanAddContactActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_fail));
                 }
                 } catch (Exception e) {
                     // Errors while reading the reply are only logged.
                     LogUtil.print(e);
                 }
             }
         }, new FailureCallback() {
             @Override
             public void onFailure(final Throwable e) {
                 // Request failures are logged, and the user gets no message.
                 LogUtil.print(e);
             }
         });
    }
    
    public boolean addContact(String url){
    	// Returns true only for a non-empty string that contains ".addcontact_".
    	if (TextUtils.isEmpty(url) || !url.contains(".addcontact_"))
            return false; 
            return true;
    	
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_tx_id) {
            toSearchContactActivity();
        } else if (v.getId() == R.id.rl_contact) {
            toAddCantactActivity();
        }else if (v.getId() == R.id.img_title_back_activity) {
         finish();
     } else if (v.getId() == R.id.rl_contact_scan) {
            // 扫描二维码
         scanCode();
     }
    }

   public void toAddCantactActivity(){
         Intent intent = new Intent(this,AddContactFromPhoneBook.class);
         startActivity(intent);
    }

    public void toSearchContactActivity(){
        Intent intent = new Intent(this,SearchContactActivity.class);
        startActivity(intent);
    }

    private void scanCode() {
        Intent intent = new Intent();
        intent.setClass(this, ScanCaptureAct.class);
        // This request code must match the check for 30 in onActivityResult.
        startActivityForResult(intent, 30);
    }
}
