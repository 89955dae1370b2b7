/*
 * Lets the user change their user name on one screen. The current name arrives as an intent extra
 * and fills the field. Save posts the new name through UserEditDataSourceImpl off the main thread,
 * and a successful response sends it back to the caller and closes the screen. The base activity's
 * hooks for injection, toolbar, status layout and data loading are all empty or return null, so
 * all setup lives in initView.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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

/**
 * Edits the user name and returns it to the caller as a result; there is no dependency injection or
 * presenter.
 */
public class UsernameEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by the generated view binding; initView uses all three, so the binding has to be in
     * place before it runs.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_username)
    EditText editUsername;

    /**
     * Set in initView. onClick reads the userId extra from it and also returns it as the result
     * intent.
     */
    private Intent intent;
    /**
     * Created directly rather than injected, since this screen builds no component.
     */
    private UserEditDataSourceImpl userEditDataSource;

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // A null component means inject gets nothing, and setPresenter is left empty to match.
        return null;
    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {

    }

    @Override
    protected int getContentLayoutId() {
        // activity_edit_username has to contain iv_back, tv_save and edit_username, or the binding
        // throws.
        return R.layout.activity_edit_username;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same intent object is reused later as the result intent, so the caller's extras are
        // sent back along with the new user name.
        intent = getIntent();
        // Clicks are wired by hand to this activity's onClick, which tells the two buttons apart
        // by id.
        ivBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // The soft keyboard is requested for the user name field as soon as the screen opens.
        InputUtils.getSoftInput(editUsername);
        // A missing extra gives null here, which leaves the field empty.
        editUsername.setText(intent.getStringExtra("username_profile"));
        // setSelection is only called when the extra is present; without this check, length() on a
        // missing extra would throw.
        if (intent.getStringExtra("username_profile") != null) {
            // Puts the cursor after the existing user name.
            editUsername.setSelection(intent.getStringExtra("username_profile").length());
        }

        userEditDataSource = new UserEditDataSourceImpl();
    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }

    @Override
    public void onClick(View v) {
        // Only the back and save ids are handled; any other view reaching this listener does
        // nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:

                // An empty user name is rejected locally with a toast and never posted.
                if (TextUtils.isEmpty(editUsername.getText().toString())) {

                    // The screen stays open with its text kept, so the user can type and save
                    // again.
                    ToastUtils.show("Please enter your user name");
                } else {

                    // A missing userId extra defaults to -1, and that value is still sent.
                    userEditDataSource.post(intent.getLongExtra("userId", -1), "userName", editUsername.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpSubscriber<BaseResultBean>(this) {
                                @Override
                                public void onNext(BaseResultBean baseResultBean) {
                                    // The text is read again when the response arrives. The value
                                    // returned is whatever the field holds then, not necessarily
                                    // what was posted.
                                    intent.putExtra("username",editUsername.getText().toString());
                                    // The new text goes back under the "username" key, which
                                    // differs from the "username_profile" input key.
                                    setResult(2, intent);
                                    // Finishes only on success; after an error the screen stays
                                    // open for another try.
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The base subscriber's error handling runs first, then the
                                    // raw exception message is shown, which may be null.
                                    super.onError(e);
                                    ToastUtils.show(e.getMessage());
                                }

                                // Completion is ignored; all success handling happens in onNext.
                                @Override
                                public void onComplete() {

                                }
                            });
                }
                break;
        }
    }
}
