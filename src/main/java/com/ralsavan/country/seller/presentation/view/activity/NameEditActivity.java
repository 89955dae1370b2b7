/*
 * Edits the user's first and last name and posts them to the server. initView pre-fills both
 * fields from the "firstname_profile" and "lastname_profile" extras, keeps the launching intent,
 * and creates the data source. onClick handles back and save. Back finishes with result code 2.
 * Save checks that both names are filled in, then posts them with the "userId" extra on an io
 * thread and finishes on the main thread when the post succeeds. On failure the error message is
 * shown in a toast. The dependency injection, presenter, status layout, toolbar and data hooks are
 * unused here.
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

public class NameEditActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.edit_firstname)
    EditText editFirstName;

    @BindView(R.id.edit_lastname)
    EditText editLastName;

    private Intent intent;
    private UserEditDataSourceImpl userEditDataSource;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {

    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The intent is kept in a field so onClick can read the userId extra when save is pressed.
        intent = getIntent();
        ivBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // Focuses the first-name field and brings up the keyboard right away.
        InputUtils.getSoftInput(editFirstName);
        editFirstName.setText(intent.getStringExtra("firstname_profile"));

        // getStringExtra returns null when the extra is absent, and calling length() on it would
        // throw, so the cursor is moved to the end only when a first name was passed.
        if( intent.getStringExtra("firstname_profile") != null){
            editFirstName.setSelection(intent.getStringExtra("firstname_profile").length());
        }


        editLastName.setText(intent.getStringExtra("lastname_profile"));
        // A fresh data source is created per activity; it is used only by the save branch in
        // onClick.
        userEditDataSource = new UserEditDataSourceImpl();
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                // Back returns result code 2 with no data, and the edited text is discarded.
                setResult(2,null);
                finish();
                break;
            case R.id.tv_save:
                // The first name is checked first, so if both fields are empty only the first-name
                // toast appears and nothing is sent.
                if(TextUtils.isEmpty(editFirstName.getText().toString())){
                    ToastUtils.show("Please enter your first name");
                }else if(TextUtils.isEmpty(editLastName.getText().toString())){
                    ToastUtils.show("Please enter your last name");
                }else {
                    // A missing userId extra makes the id -1, and that value is sent to the server
                    // as is.
                    userEditDataSource.postFirstNameAndLastName(intent.getLongExtra("userId", -1), editFirstName.getText().toString(),
                            editLastName.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpSubscriber<BaseResultBean>(this) {
                                @Override
                                public void onNext(BaseResultBean baseResultBean) {
                                    // Closes the screen once the server answers; no result code or
                                    // data is set, so the caller gets the default result.
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The base subscriber handles the error first, then its
                                    // message is shown; the screen stays open so the user can
                                    // retry.
                                    super.onError(e);
                                    ToastUtils.show(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                }
                break;
            default:
                break;
        }

    }
}
