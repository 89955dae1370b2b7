/*
 * Lets the user edit a single job-position text and save it to the server. initView puts the
 * current value from the launching intent's "position_profile" extra into the edit box. onClick
 * handles back and save. Save posts the text under the field name "job" for the intent's "userId".
 * On success, it returns the text to the caller in a "position" extra with result code 2. No
 * component, presenter or status layout is set up, so the other framework hooks are empty or
 * return null.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class PositionEditActivity extends BaseActivity {
    @BindView(R.id.edit_position)
    EditText editPosition;

    /**
     * Created in initView; the save branch of onClick calls it.
     */
    private UserEditDataSourceImpl userEditDataSource;
    /**
     * The launching intent, kept so that the save result goes back in this same Intent with the
     * new value added.
     */
    private Intent intent;

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceStatus) {
        return null;
    }


    @Override
    protected void initData(Bundle savedInstanceStatus) {

    }

    @Override
    protected void inject(Bundle savedInstanceStatus, BaseComponent component) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceStatus) {

    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceStatus, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceStatus) {
        intent = getIntent();
        InputUtils.getSoftInput(editPosition);
        editPosition.setText(intent.getStringExtra("position_profile"));
        // Moves the cursor to the end of the prefilled text. This is skipped when the extra is
        // absent, because then there is no text to measure.
        if (intent.getStringExtra("position_profile") != null)
            editPosition.setSelection(intent.getStringExtra("position_profile").length());
        userEditDataSource = new UserEditDataSourceImpl();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_position;
    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                // Back returns result code 2 with no data. A caller tells it apart from a save
                // only by the null Intent or a missing "position" extra.
                setResult(2, null);
                finish();
                break;
            case R.id.tv_save:
                // An empty box shows a prompt and sends no request.
                if (TextUtils.isEmpty(editPosition.getText().toString())) {
                    ToastUtils.show("Please enter your job position");
                } else {
                    // The request runs on the io scheduler and its callbacks on the main thread,
                    // which onNext needs in order to read the view and finish the activity. A
                    // missing "userId" extra is sent as -1.
                    userEditDataSource.post(intent.getLongExtra("userId", -1), "job", editPosition.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpSubscriber<BaseResultBean>(this) {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onNext(BaseResultBean baseResultBean) {
                                    // The new text is added to the launching intent and that
                                    // intent is returned, so the caller reads the saved value from
                                    // "position".
                                    intent.putExtra("position", editPosition.getText().toString());
                                    setResult(2, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The base subscriber's handling runs first, then the
                                    // exception message is shown. The activity stays open, so the
                                    // user can try again.
                                    super.onError(e);
                                    ToastUtils.show(e.getMessage());
                                }
                            });
                }
                break;
        }
    }
}
