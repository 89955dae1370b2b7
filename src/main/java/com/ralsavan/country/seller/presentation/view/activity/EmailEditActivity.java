/*
 * Lets the user edit an email address and save it to the server. initView prefills the box from
 * the email_profile extra and builds the data source. On save the text must be non-empty and pass
 * isEmail before it is posted under the field name email for the userId extra. A successful post
 * returns result code 2 with the new email in the intent, and back returns code 2 with no data.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses the raw base activity with no component or presenter, so the DI and status hooks below
 * return null or do nothing.
 */
public class EmailEditActivity extends BaseActivity {

    @BindView(R.id.edit_email)
    EditText editEmail;
    private Intent intent;
    private UserEditDataSourceImpl userEditDataSource;

    public boolean isEmail(String strEmail) {
        boolean result = false;
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        if (m.find()) {
            result = m.matches();
        }
        return result;
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                // Back returns the same code 2 as a successful save, but with no data intent.
                setResult(2,null);
                finish();
                break;
            case R.id.tv_save:
                // Empty input and a bad format get separate messages, and nothing is posted in
                // either case.
                if(TextUtils.isEmpty(editEmail.getText().toString())){
                    ToastUtils.show("Please enter your email");
                } else {
                    if(isEmail(editEmail.getText().toString())){


                    // A missing userId extra posts -1 as the id. The request runs on an IO thread
                    // and its result is delivered on the main thread, so the callbacks below can
                    // touch views.
                    userEditDataSource.post(intent.getLongExtra("userId",-1), "email",
                                editEmail.getText().toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseHttpSubscriber<BaseResultBean>(this) {
                                    @Override
                                    public void onNext(BaseResultBean result) {
                                        Log.d("print", "自动登录成功");

                                        // The reply intent is the one this screen was started
                                        // with, now with the saved email added.
                                        intent.putExtra("email", editEmail.getText().toString());
                                        setResult(2, intent);
                                        finish();
                                    }



                                    @Override
                                    public void onError(Throwable e) {
                                        // The base subscriber's error handling runs first, then
                                        // the message is toasted; the screen stays open.
                                        super.onError(e);
                                        ToastUtils.show(e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }else {
                        ToastUtils.show("Incorrect mailbox format");
                    }
                }
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_email;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // onClick relies on the intent and the data source stored here, so both must be set before
        // save is tapped.
        intent = getIntent();
        InputUtils.getSoftInput(editEmail);
        editEmail.setText(intent.getStringExtra("email_profile"));//Previous interface传递过来的邮箱地址
        // The cursor moves to the end of the prefilled text only when the extra exists.
        if (intent.getStringExtra("email_profile") != null) {
            editEmail.setSelection(intent.getStringExtra("email_profile").length());
        }

        userEditDataSource = new UserEditDataSourceImpl();
    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {

    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }
}
