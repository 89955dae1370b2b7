/*
 * Lets the user type a search string, echoes the trimmed text in a tappable row, and looks up that
 * user through RosterService.friendDetial when the row is tapped. A result of type 1 with a
 * non-empty IM number becomes an ImNewContact, which is passed to AddContactDetialActivity. Other
 * results and request failures show a toast. The back icon and the cancel text both close the
 * screen.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.protocol.packet.Command;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

public class SearchContactActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView img_search_title_back_activity;//返回按扭
    private EditText editText;
    private TextView tx_search_cancel; //取消
    private TextWatcher watcher;
    private TextView phone_search; //搜索手机号
    private LinearLayout ll_searchview;//搜索框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_ralsavan_contacts);
        // initWatch must run before addTextChangedListener below, because watcher is still null
        // until it does.
        initWatch();
        editText = (EditText) findViewById(R.id.edit_search_);
        ll_searchview = (LinearLayout) findViewById(R.id.ll_searchview);
        phone_search = (TextView) findViewById(R.id.tx_phone_search);
        tx_search_cancel = (TextView) findViewById(R.id.tx_search_cancel);
        img_search_title_back_activity = (ImageView) findViewById(R.id.img_search_title_back_activity);
        img_search_title_back_activity.setOnClickListener(this);
        tx_search_cancel.setOnClickListener(this);
        ll_searchview.setOnClickListener(this);
        editText.addTextChangedListener(watcher);
    }

    /*****
     * 查询好友详细信息
     */
    private void getFriend(final String mobile) {
        RosterService rosterService = RosterService.newInstance(this);
        rosterService.friendDetial(this, mobile, new CommandCallback() {
            @Override
            public void onResult(Command result) {
                try {
                    // Only result type 1 is read as a found user; any other type shows
                    // operate_fail.
                    if (result.getCommandType() == 1) {
                        ImNewContact imNewContact = new ImNewContact();
                        // Attributes 1 to 4 are read in turn as nickname, mobile, IM number and
                        // photo bytes.
                        imNewContact.setNickName(result.getStringAttribute(1));
                        imNewContact.setMobile(result.getStringAttribute(2));
                        imNewContact.setImNumber(result.getStringAttribute(3));
                        imNewContact.setPhoto(result.getByteArrayAttribute(4));
                        // An empty IM number means no user was found, so no details screen is
                        // opened.
                        if (TextUtils.isEmpty(imNewContact.getImNumber())) {
                            ToastUtil.showToast(SearchContactActivity.this, 0, SearchContactActivity.this.getResources().getString(R.string.no_friend));
                            return;
                        }
                        Intent intent = new Intent(SearchContactActivity.this, AddContactDetialActivity.class);
                        Bundle bundle = new Bundle();
                        // The contact travels as a Serializable extra under the key
                        // "imNewContact".
                        bundle.putSerializable("imNewContact", imNewContact);
                        intent.putExtras(bundle);
                        SearchContactActivity.this.startActivity(intent);
                    } else {
                        ToastUtil.showToast(SearchContactActivity.this, 0, SearchContactActivity.this.getResources().getString(R.string.operate_fail));
                    }
                } catch (Exception e) {
                    LogUtil.print(e);
                }
            }
        }, new FailureCallback() {
            @Override
            public void onFailure(Throwable vError) {
                LogUtil.print(vError);
                ToastUtil.showToast(SearchContactActivity.this, 0, SearchContactActivity.this.getResources().getString(R.string.operate_fail));
            }
        });
    }

    private void initWatch() {
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is trimmed first, so input made only of spaces hides the search row just
                // like an empty box.
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str)) {//清空搜索框
                    ll_searchview.setVisibility(View.GONE);
                } else {
                    ll_searchview.setVisibility(View.VISIBLE);
                    phone_search.setText(str);
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_searchview) {//点击添加详情
            // The query is read from phone_search rather than editText, because the watcher has
            // already put the trimmed text there.
            getFriend(phone_search.getText().toString().trim());
        } else if (view.getId() == R.id.tx_search_cancel) {
            finish();
        } else if (view.getId() == R.id.img_search_title_back_activity) {
            finish();
        }
    }
}
