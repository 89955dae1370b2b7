/*
 * Lets the user edit a mobile number, made of a country prefix and a local number, and posts it
 * for the user id given in the starting intent. initView splits the incoming "mobile_profile"
 * extra between the prefix label and the edit field. Tapping rtMobile opens the country picker,
 * and a MessageCountryInfoSelection event of type 0 later replaces the label. Saving rebuilds the
 * phone string from the label and the field, checks the pattern only for +86, and posts through
 * UserEditDataSourceImpl. On success it returns the number and prefix with result code 2 and
 * finishes.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.InputUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.free.statuslayout.manager.StatusLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MobileEditActivity extends BaseActivity {


    @BindView(R.id.tv_mobile)
    AppCompatTextView tvMobile;
    @BindView(R.id.rt_mobile)
    RelativeLayout rtMobile;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    /**
     * Last region chosen in the country picker; only its phone prefix is used, copied into
     * tvMobile with a leading +.
     */
    RegionInfoModel countrySelectedResultBean;

    /**
     * Starting intent, kept so save can read "userId" and the success handler can put the result
     * extras on this same intent before setResult.
     */
    private Intent intent;
    private UserEditDataSourceImpl userEditDataSource;

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_mobile;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setPresenter(IBasePresenter iBasePresenter) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = getIntent();
        InputUtils.getSoftInput(editMobile);
        // Accepted forms are a bare number or a prefix and a number separated by one space; null
        // or empty shows the grey placeholder, which has no leading +.
        String mobile_profile = intent.getStringExtra("mobile_profile");
        if (mobile_profile == null || mobile_profile.equals("")){
            tvMobile.setText("Please select country");
            tvMobile.setTextColor(Color.GRAY);
        } else {
            // For example "91 12345" splits into ["91","12345"], so the label shows +91 and the
            // field shows 12345 with the cursor at its end; "12345" alone gives one part and
            // defaults the label to +86.
            String[] split = mobile_profile.split(" ");
            switch (split.length){
                case 1:
                    tvMobile.setText("+86");
                    editMobile.setText(split[0]);
                    editMobile.setSelection(split[0].length());
                    break;
                case 2:
                    tvMobile.setText("+"+split[0]);
                    editMobile.setText(split[1]);
                    if (split[1] != null){
                        editMobile.setSelection(split[1].length());
                    }
                    break;
                // Three or more space-separated parts leave both the label and the field as the
                // layout set them.
                default:
                    ToastUtils.show("No phone");
                    break;
            }
        }

        // Created directly here, because onCreateComponent returns null and inject does nothing.
        userEditDataSource = new UserEditDataSourceImpl();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent baseComponent) {

    }

    @OnClick({R.id.rt_mobile, R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rt_mobile:
                startActivity(SelectCountryInfoActivity.newStartIntent(this));
                break;
            // The checks run in order: an empty number, then a label without a leading +, which is
            // the case while the placeholder text is still shown.
            case R.id.tv_save: //检验手机号码
                Log.d("print", "有log日志吗？");
                if (TextUtils.isEmpty(editMobile.getText().toString())){
                    ToastUtils.show("Please enter you mobile number");
                } else if (!tvMobile.getText().toString().startsWith("+")) {
                    ToastUtils.show("Please select country");
                } else {
                    // With +86 the phone is the bare local number; otherwise it is the prefix
                    // digits, a space and the number, so +91 and 12345 give "91 12345", the same
                    // form initView parses.
                    String phone = null;
                    if (tvMobile.getText().toString().equals("+86")){
                        phone = editMobile.getText().toString();
                    } else {
                        phone = tvMobile.getText().toString().replace("+","")+" "+editMobile.getText().toString();
                    }
                    // Only the local part is checked against the pattern, and only when +86 is
                    // selected; numbers under another country are not checked against it.
                    if (!tvMobile.getText().toString().equals("+86") || isMobileNO(editMobile.getText().toString())){//合法
                        // Posts the field "mobile" for the "userId" extra, or -1 when that extra
                        // is absent; the request runs on the io scheduler and the callbacks run on
                        // the main thread, so they can touch views.
                        userEditDataSource.post(intent.getLongExtra("userId",-1),"mobile",phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<BaseResultBean>(this) {
                            @Override
                            public void onNext(BaseResultBean baseResultBean) {
                                Log.d("print", "自动登录成功");
                                // "mobile" holds the local number, and "tvMobile" holds the prefix
                                // without + or an empty string for +86, matching how phone was
                                // built.
                                intent.putExtra("mobile",editMobile.getText().toString());
                                if (!tvMobile.getText().toString().equals("+86")) {
                                    intent.putExtra("tvMobile", tvMobile.getText().toString().replace("+", ""));
                                } else {
                                    intent.putExtra("tvMobile",  "");
                                }
                                setResult(2, intent);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base subscriber's handling runs first, then the exception
                                // message is shown as a toast and the screen stays open.
                                super.onError(e);
                                e.printStackTrace();
                                ToastUtils.show(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    } else {//不合法
                        ToastUtils.show("This is not a valid mobile number");
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 验证手机格式
     */
    public boolean isMobileNO(String mobiles) throws PatternSyntaxException {
        // Matches exactly 11 characters: an opening of 13x, 15 not followed by 4, 18 followed by
        // the bracketed set, 17 followed by 0-8, or 147, then eight digits. The pattern is
        // compiled again on each call.
        String telRegex = "^((13[0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$";
        return Pattern.compile(telRegex).matcher(mobiles).matches();
    }

    /*
    * 点击国家选择发过来的内容
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCountrySelected(MessageCountryInfoSelection bean) {
        com.litesuits.android.log.Log.e("ReceiveMessage", bean.toString());
        // Only type 0 events change the prefix; events of any other type are ignored here.
        if (bean.type == 0) {
            countrySelectedResultBean = bean.regionInfoModel;
            tvMobile.setText("+" + countrySelectedResultBean.getPhonePrefix());
        }
    }
}
