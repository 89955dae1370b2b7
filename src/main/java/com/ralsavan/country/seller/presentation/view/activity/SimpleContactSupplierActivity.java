/*
 * Screen where the signed-in user writes a mail message to a supplier. onCreate binds the views,
 * sets up the toolbar, reads the supplier from the intent extras and creates the request builder
 * and mail service. A send click validates the text, which also stores it in the message field.
 * commitSendInfo then posts the request in the background, and the main-thread callback reports
 * the outcome through toSendResultPage, which closes the screen only on success.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.service.MailService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleContactSupplierActivity extends AppCompatActivity {


    /**
     * These fields are assigned by SimpleContactSupplierActivity_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind.
     */
    @BindView(R.id.tx_to_invi)
    TextView txToInvi;
    @BindView(R.id.tv_demand_contact_to_user_name)
    TextView tvDemandContactToUserName;
    @BindView(R.id.ll_to_normal_mode)
    LinearLayout llToNormalMode;
    @BindView(R.id.ll_to_service_mode)
    LinearLayout llToServiceMode;
    @BindView(R.id.et_demand_contact_message)
    EditText etDemandContactMessage;
    @BindView(R.id.bt_demand_contact_send)
    Button btDemandContactSend;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_subject)
    EditText etSubject;

    private String supplierCompanyName;
    /**
     * Taken straight from the extras, so either can be null when an extra is absent, and is sent
     * in the request body as-is.
     */
    private String supplierUserId;
    private String supplierUserName;
    /**
     * Holds request state between calls, which is why commitSendInfo resets it before building
     * each request.
     */
    protected RetrofitCore retrofitCore;
    protected MailService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_demand_contact_buyer_home_fragment);
        // Must come before initToolBar and the setText below, since the view fields are null until
        // bound.
        ButterKnife.bind(this);
        initToolBar();
        setSupportActionBar(toolbar);
        receiveParameter();
        tvDemandContactToUserName.setText(supplierUserName);

        retrofitCore = new RetrofitCore();
        service = retrofitCore.createMallService(MailService.class);
    }

    private void initToolBar() {
        toolbar.setTitle("");
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's left icon closes the screen without sending anything.
                SimpleContactSupplierActivity.this.finish();
            }
        });
        toolbarTitle.setText("Post Mail");
    }


    /**
     * Written by getAllPostData as a side effect and read by onClick, so validation must run
     * before each send.
     */
    private String message;

    /**
     * Checks the trimmed length but keeps the untrimmed text. For example, "  hi  " is non-empty
     * but trims to 2 characters and is rejected as too short, and all-spaces input gets "too
     * short", not "empty".
     */
    public boolean getAllPostData() {
        // The assignment happens even when validation then fails, so message always reflects the
        // last attempt.
        if (!TextUtils.isEmpty(message = etDemandContactMessage.getText().toString())) {
            if (message.trim().length() < 5) {
                ToastUtils.show("Message is too short!");
                return false;
            }
            if (message.trim().length() > 5000) {
                ToastUtils.show("Message is too Long!");
                return false;
            }
        } else {
            ToastUtils.show("Message can't be empty!");
            return false;
        }
        return true;
    }

    /**
     * On failure the screen stays open with the typed text intact, so the user can retry.
     */
    public void toSendResultPage(boolean isSendSuccess) {
        if (isSendSuccess) {
            ToastUtils.show("send message success.");
            finish();
        }else {
            ToastUtils.show("Fail to send message to supplier.");
        }
    }

    //Reads the supplier details passed in the intent extras
    public void receiveParameter() {
        supplierUserId = getIntent().getStringExtra("supplierId");
        supplierCompanyName = getIntent().getStringExtra("companyName");
        supplierUserName = getIntent().getStringExtra("supplierUserName");
    }

    @OnClick(R.id.bt_demand_contact_send)
    public void onClick() {
        if (getAllPostData()){
            // The subject is not validated; an empty field is sent as an empty string.
            commitSendInfo(supplierUserId,supplierUserName, etSubject.getText().toString(), message);
        }
    }


    public void commitSendInfo(String supplierId,String supplierUserName, String subject, String message) {

        // Reset first so URL, method and body from an earlier attempt do not carry into this one.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("message/contactSupplier"));
        retrofitCore.putBody("fromUserId", UserInfo.getInstance().getUserInfo().getId());
        retrofitCore.putBody("fromUserName", UserInfo.getInstance().getUserInfo().getUserName());
        retrofitCore.putBody("toUserId", supplierId);
        retrofitCore.putBody("toUserName", supplierUserName);
        retrofitCore.putBody("subject", subject);
        retrofitCore.putBody("content", message);

        // The attachments key is present but maps to an empty list, so no files are uploaded.
        Map<String, List<String>> uploadFileInfo = new HashMap<>();

        uploadFileInfo.put("attachments", new ArrayList<String>());
        service.contactSupplier(retrofitCore.buildPostJsonAndFiles(uploadFileInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(this) {

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Only code 1 counts as success; any other code is reported as a failure.
                        // Transport errors are not handled here and reach BaseHttpSubscriber's
                        // onError.
                        if (baseResultBean.getCode() == 1) {
                            toSendResultPage(true);
                        } else {
                            toSendResultPage(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
