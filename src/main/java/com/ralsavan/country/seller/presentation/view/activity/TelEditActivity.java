/*
 * Edits a user's phone number. initView reads the "tel_profile" extra and splits it into the three
 * fields. A country picked on SelectCountryInfoActivity comes back through the event bus into
 * receiveCountrySelected. The save click checks the fields and posts them through
 * UserEditDataSourceImpl on an io thread, and the result is handled on the main thread. Only on
 * success is the result set and the screen closed. The intent that started the screen supplies
 * "userId" and also carries the result extras back.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.free.statuslayout.manager.StatusLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edits the telephone number as three parts: country prefix (shown in tvMobile), area code and
 * number. It is saved as one space-separated string and handed back to the caller with result
 * code 2.
 */
public class TelEditActivity extends BaseActivity {

    @BindView(R.id.edit_tel_code)
    AppCompatTextView editTelCode;
    @BindView(R.id.edit_tel_number)
    EditText editTelNumber;
    @BindView(R.id.tv_fax_title)
    TextView tvFaxTitle;
    /**
     * Built in initView, so the save click depends on initView having run first.
     */
    private UserEditDataSourceImpl userEditDataSource;
    /**
     * Last country received from the event bus; only its phone prefix is used here.
     */
    RegionInfoModel countrySelectedResultBean;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    /**
     * The starting intent, kept so the same object can be returned as the result.
     */
    private Intent intent;

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.rt_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Checks run in order (area code, number, then country), and the first one that
                // fails shows a toast and stops the save.
                if (TextUtils.isEmpty(editTelCode.getText().toString())) {
                    ToastUtils.show("Please enter your area code");
                    return;
                }
                if (TextUtils.isEmpty(editTelNumber.getText().toString())) {
                    ToastUtils.show("Please enter your number");
                    return;
                }
                // tvMobile holds either a prefix or this prompt from initView; the prompt means no
                // country has been chosen yet.
                if ("Please select country".equals(tvMobile.getText().toString())) {
                    ToastUtils.show("Please select country");
                    return;
                }
                // Saved value is "prefix code number" with the "+" removed from the prefix, e.g.
                // "+254" / "20" / "123456" becomes "254 20 123456". initView splits on single
                // spaces, so a space inside any part will not read back in.
                userEditDataSource.post(intent.getLongExtra("userId", -1), "phone",
                        tvMobile.getText().toString().replace("+", "")
                                + " " + editTelCode.getText().toString()
                                + " " + editTelNumber.getText().toString()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpSubscriber<BaseResultBean>(this) {

                            @Override
                            public void onNext(BaseResultBean resultBean) {
                                // The caller gets the three parts as separate extras on the intent
                                // that started this screen, reused as the result.
                                intent.putExtra("countryCode", tvMobile.getText().toString().replace("+", ""));
                                intent.putExtra("code", editTelCode.getText().toString());
                                intent.putExtra("number", editTelNumber.getText().toString());
                                // Result code 2 is a plain number, not RESULT_OK, so the caller
                                // must test for 2 to read these extras.
                                setResult(2, intent);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors are left to BaseHttpSubscriber; the screen stays open so
                                // the user can retry.
                                super.onError(e);

                            }

                            // Nothing left to do here, because onNext has already set the result
                            // and closed the screen.
                            @Override
                            public void onComplete() {

                            }
                        });

                break;
            case R.id.rt_tel:
                // The chosen country comes back through the event bus into receiveCountrySelected,
                // not through an activity result.
                startActivity(SelectCountryInfoActivity.newStartIntent(this));
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_tel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Stored first so the save click and onNext can both use this same intent.
        intent = getIntent();
        tvFaxTitle.setText(R.string.edit_tel_title);
        userEditDataSource = new UserEditDataSourceImpl();
        String tel_profile = intent.getStringExtra("tel_profile");
        // A missing or empty profile leaves the fields blank and shows a grey prompt in place of
        // the prefix.
        if (tel_profile == null || tel_profile.equals("")) {
            tvMobile.setText("Please select country");
            tvMobile.setTextColor(Color.GRAY);
        } else {
            String[] split = tel_profile.split(" ");
            // Only a value with exactly three space-separated parts fills the fields; any other
            // shape leaves them empty.
            if (split != null && split.length == 3) {
                // A stored prefix has no "+", unlike one chosen from the country list, but saving
                // strips "+" either way. So "254" and "+254" both save as "254".
                tvMobile.setText(split[0]);
                editTelCode.setText(split[1]);
                editTelNumber.setText(split[2]);
            }
        }
    }

    /**
     * No dependency graph is used: inject, initToolbar and initData are empty, onCreateComponent
     * returns null, and setPresenter ignores its argument.
     */
    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * This screen has no status layout.
     */
    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }

    /**
     * Runs on the main thread because it writes to a view. Only events of type 0 are taken, and
     * the prefix is shown with a leading "+" that the save step strips.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCountrySelected(MessageCountryInfoSelection messageCountryInfoSelection) {
        com.litesuits.android.log.Log.e("ReceiveMessage", messageCountryInfoSelection.toString());
        if (messageCountryInfoSelection.type == 0) {
            // Kept in a field, but only the prefix shown on the next line is read back when
            // saving.
            countrySelectedResultBean = messageCountryInfoSelection.regionInfoModel;
            tvMobile.setText("+" + countrySelectedResultBean.getPhonePrefix());
        }
    }
}
