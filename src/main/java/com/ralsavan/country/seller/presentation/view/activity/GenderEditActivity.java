/*
 * Lets the user choose male, female or secrecy. The choice is shown by making only the matching
 * radio button visible. Every tap on a choice row posts the value at once under the key "gender"
 * as "M", "F" or "S"; there is no separate save step. On success, the matching display word goes
 * into the "gender" extra of the launching intent, which is returned with result code 2. The
 * starting choice comes from the "gender_profile" extra, which uses those same display words.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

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
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.free.statuslayout.manager.StatusLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GenderEditActivity extends BaseActivity {

    @BindView(R.id.tv_male)
    AppCompatTextView tvMale;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.tv_female)
    AppCompatTextView tvFemale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.tv_secrecy)
    AppCompatTextView tvSecrecy;
    @BindView(R.id.rb_secrecy)
    RadioButton rbSecrecy;
    /**
     * Created in initView; onClick depends on it for every choice tap.
     */
    UserEditDataSourceImpl userEditDataSource;

    /**
     * The launching intent: it supplies "gender_profile" and "userId" and is reused as the result
     * intent.
     */
    private Intent intent;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_gender;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = getIntent();
        userEditDataSource = new UserEditDataSourceImpl();

        String gender_profile = intent.getStringExtra("gender_profile");
        Log.d("print", "gender_profile" + gender_profile);
        // A null or unrecognised profile changes no radio button and leaves gender at its default
        // "M".
        if (gender_profile != null) {
            switch (gender_profile) {
                case "Secrecy":
                    rbSecrecy.setVisibility(View.VISIBLE);
                    gender = "S";
                    break;
                case "Male":
                    rbMale.setVisibility(View.VISIBLE);
                    gender = "M";
                    break;
                case "Female":
                    rbFemale.setVisibility(View.VISIBLE);
                    gender = "F";
                    break;
            }
        }
    }


    /**
     * Field initialisers run when the object is constructed, before initView, so initView's
     * assignment always wins even though this line comes later.
     */
    private String gender = "M";

    @OnClick({R.id.iv_back, R.id.rt_male, R.id.rt_female, R.id.rt_secrecy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Returns rather than breaks so that going back never posts a gender.
                return;
            case R.id.rt_male:
                rbMale.setVisibility(View.VISIBLE);
                rbFemale.setVisibility(View.GONE);
                rbSecrecy.setVisibility(View.GONE);
                gender = "M";
                break;
            case R.id.rt_female:
                rbMale.setVisibility(View.GONE);
                rbFemale.setVisibility(View.VISIBLE);
                rbSecrecy.setVisibility(View.GONE);
                gender = "F";
                break;
            case R.id.rt_secrecy:
                rbMale.setVisibility(View.GONE);
                rbFemale.setVisibility(View.GONE);
                rbSecrecy.setVisibility(View.VISIBLE);
                gender = "S";
                break;
        }

        // Reached for every choice tap, even when the same choice is tapped again. userId falls
        // back to -1 when the extra is missing.
        userEditDataSource.post(intent.getLongExtra("userId", -1), "gender", gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(this) {

                    @Override
                    public void onNext(BaseResultBean resultBean) {
                        if (intent != null) {
                            // Maps the posted code back to the display word that initView reads,
                            // for example "F" to "Female".
                            switch (gender) {
                                case "M":
                                    intent.putExtra("gender", "Male");
                                    break;
                                case "F":
                                    intent.putExtra("gender", "Female");
                                    break;
                                case "S":
                                    intent.putExtra("gender", "Secrecy");
                                    break;
                            }
                            // Uses the literal code 2 rather than RESULT_OK, so the caller must
                            // check for 2.
                            setResult(2, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handling, the error message is also shown as a toast, and
                        // the screen stays open with the new choice still marked.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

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
}
