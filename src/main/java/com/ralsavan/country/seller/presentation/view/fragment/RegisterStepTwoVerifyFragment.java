/*
 * Runs the SMS verification step of registration or password reset: it shows the mobile number,
 * sends and checks a code, and moves on to the next step. Its type from TAG_TYPE picks the toolbar
 * title, as the next step's screen also does. A sticky MessageRegisterParamWrapper shows the
 * number at once. About 300 ms later it gives the parameters to the presenter and starts the
 * presenter's countdown, which uses the two-minute stream from createCountDownObservable. Button
 * taps go to the presenter, which reads the code through getCheckCodeEnter, and
 * switchToRegisterStepThreeDetail asks the host for the fragment at index 2.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.constract.RegisterStepTwoVerifyContract;
import com.ralsavan.country.seller.data.model.message.MessageRegisterParamWrapper;
import com.ralsavan.country.seller.di.component.RegisterMainComponent;
import com.ralsavan.country.seller.di.component.RegisterStepTwoVerifyComponent;
import com.ralsavan.country.seller.di.module.RegisterStepTwoVerifyModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterStepTwoVerifyFragment
        extends BaseFragment<RegisterStepTwoVerifyContract.Presenter, RegisterStepTwoVerifyComponent>
        implements RegisterStepTwoVerifyContract.View {
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_user_detail_phone)
    TextView tvUserDetailPhone;
    @BindView(R.id.bt_sms_time)
    Button btSmsTime;
    @BindView(R.id.et_ur_validation)
    EditText etUrValidation;
    @BindView(R.id.textView1)
    LinearLayout textView1;
    @BindView(R.id.bt_ur_submit)
    Button btUrSubmit;
    @BindView(R.id.cl_main_content_layout)
    LinearLayout clMainContentLayout;

    Unbinder unbinder;

    MessageRegisterParamWrapper messageRegisterParamWrapper;

    /**
     * 0 means register and 1 means forgotten password, stored under TAG_TYPE; other values make
     * initView throw.
     */
    private int type;

    public RegisterStepTwoVerifyFragment() {
    }

    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TAG_TYPE", type);
        Fragment fragment = new RegisterStepTwoVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No TAG_TYPE is stored, so the type reads as 0 and the screen is the register screen.
     */
    public static RegisterStepTwoVerifyFragment newInstance() {
        Bundle args = new Bundle();
        RegisterStepTwoVerifyFragment fragment = new RegisterStepTwoVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RegisterStepTwoVerifyComponent onCreateComponent(Bundle savedInstanceState) {
        // The host's activity component must be a RegisterMainComponent, or the cast throws
        // ClassCastException.
        return ((RegisterMainComponent) getActivityComponent())
                .registerStepTwoVerifyComponent(new RegisterStepTwoVerifyModule(this));
    }

    @Override
    protected void inject(Bundle savedInstanceState, RegisterStepTwoVerifyComponent component) {
        component.inject(this);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // A null bundle falls back to the fragment's own arguments, and a missing key reads as 0.
        if (arguments != null) {
            type = arguments.getInt("TAG_TYPE");
        } else {
            type = getArguments().getInt("TAG_TYPE");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });

        switch (type) {
            case 0:
                toolbarTitle.setText("Register");
                break;
            case 1:
                toolbarTitle.setText("Forgot Passwrod");
                break;
            default:
                throw new IllegalArgumentException("type error : " + type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("TAG_TYPE", type);
    }

    /**
     * Back returns the host to its fragment at index 0.
     */
    @Override
    public void onTitleBack() {
        ((RegisterMainContract.View) getActivity()).showRegisterFragment(0);
    }

    /**
     * Casts the host, so a host that does not implement RegisterMainContract.View causes a
     * ClassCastException.
     */
    public RegisterMainContract.View getRegisterMainView() {
        return (RegisterMainContract.View) getActivity();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Because the subscription is sticky, a wrapper posted before the fragment registers still
     * arrives, and it is handled on the main thread.
     */
    @Subscribe(priority = 10, sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageFromStepOne(MessageRegisterParamWrapper messageRegisterParamWrapper) {
        showRegisterMobileNumber(messageRegisterParamWrapper.getMobile());
        // Handler() uses the calling thread's looper, which is the main one here, so the delayed
        // presenter calls also run on the main thread. The number is shown 300 ms before the
        // countdown starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.updateRegisterParam(messageRegisterParamWrapper);
                presenter.startCountDown();
            }
        }, 300);
    }

    @Override
    public void showRegisterMobileNumber(String mobileNumberText) {
        // Example: "12 345" splits into two parts and shows as "+12 345", while "12345" shows
        // unchanged. split drops trailing empty parts, so "12 " counts as one part. A null number
        // throws NullPointerException.
        if (mobileNumberText.split(" ").length > 1) {
            tvUserDetailPhone.setText("+" + mobileNumberText);
        } else {
            tvUserDetailPhone.setText("" + mobileNumberText);
        }
    }

    // Emits the remaining seconds once per second for two minutes
    @Override
    public Observable<Integer> createCountDownObservable() {
        // interval emits 0, 1, 2 and so on one second apart, and range emits 0 to 119. zip pairs
        // them, so the values run from 120 after one second down to 1 after 120 seconds, and the
        // stream completes when range runs out.
        return Observable.zip(Observable.interval(1, TimeUnit.SECONDS), Observable.range(0, 60 * 2),
                new BiFunction<Long, Integer, Integer>() {
                    @Override
                    public Integer apply(Long aLong, Integer integer) {
                        return 60 * 2 - integer;
                    }
                }).compose(bindToLifecycle());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Both buttons share one handler: the presenter either sends a new code or checks the one
     * entered.
     */
    @OnClick({R.id.bt_sms_time, R.id.bt_ur_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sms_time:
                presenter.sendSMSCheckCode();
                break;
            case R.id.bt_ur_submit:
                presenter.checkSMSCheckCode();
                break;
        }
    }

    /**
     * Asks the host to show the fragment at index 2, and the host decides what the true flag
     * means.
     */
    @Override
    public void switchToRegisterStepThreeDetail() {
        getRegisterMainView().showRegisterFragment(2, true);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_register_step_two;
    }

    @Override
    public Button getBtSmsTime() {
        return btSmsTime;
    }

    @Override
    public String getCheckCodeEnter() {
        // Empty input returns "" (never null, which Observable.just refuses), so the presenter's
        // empty check shows its message. Input made only of spaces is trimmed down to "".
        String checkCode = etUrValidation.getText().toString();
        return checkCode.trim();
    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }
}
