/*
 * Builds the last screen of registration or password reset, where the user enters a username and a
 * password twice and then submits. Its type comes from the TAG_TYPE argument: 0 means register and
 * 1 means forgotten password. The type picks the toolbar title in initView and is written back out
 * in onSaveInstanceState. A sticky MessageRegisterParamWrapper from an earlier step goes to the
 * presenter and chooses which rows show, and then presenter.initView() runs. The presenter reads
 * input through the text-change and click streams built in initView, so those getters return null
 * until the view is set up, and each of those streams ends with the fragment lifecycle.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.constract.RegisterStepThreeDetailContract;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.data.model.message.MessageRegisterParamWrapper;
import com.ralsavan.country.seller.di.component.RegisterMainComponent;
import com.ralsavan.country.seller.di.component.RegisterStepThreeDetailComponent;
import com.ralsavan.country.seller.di.module.RegisterStepThreeDetailModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.presentation.view.activity.RegisterMainActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterStepThreeDetailFragment
        extends BaseFragment<RegisterStepThreeDetailContract.Presenter, RegisterStepThreeDetailComponent>
        implements RegisterStepThreeDetailContract.View {
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_ur_fristname)
    ImageView ivUrFristname;
    @BindView(R.id.et_ur_username)
    EditText etUrUsername;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.iv_ur_password)
    ImageView ivUrPassword;
    @BindView(R.id.et_ur_password)
    EditText etUrPassword;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @BindView(R.id.iv_ur_repassword)
    ImageView ivUrRepassword;
    @BindView(R.id.et_ur_repassword)
    EditText etUrRepassword;
    @BindView(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;
    @BindView(R.id.bt_ur_submit)
    Button btUrSubmit;
    @BindView(R.id.cl_main_content_layout)
    LinearLayout clMainContentLayout;
    @BindView(R.id.tv_forget_password_info)
    TextView tvForgetPasswordInfo;

    /**
     * Set in onCreateView and used in onDestroyView, where it sets every bound view field back to
     * null.
     */
    Unbinder unbinder;

    /**
     * Each stream carries the after-text-change events of one input field; all three are assigned
     * in initView and are null before it.
     */
    Observable<TextViewAfterTextChangeEvent> userNameEnter;
    Observable<TextViewAfterTextChangeEvent> password;
    Observable<TextViewAfterTextChangeEvent> retypePassword;

    /**
     * Emits one Unit for each tap on the submit button.
     */
    Observable<Unit> submitObservable;

    /**
     * 0 means register and 1 means forgotten password; any other value makes initView throw.
     */
    private int type;

    public RegisterStepThreeDetailFragment() {
    }

    /**
     * Stores the type under TAG_TYPE, the key that initArguments reads.
     */
    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TAG_TYPE", type);
        Fragment fragment = new RegisterStepThreeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No TAG_TYPE is stored, so Bundle.getInt falls back to 0 and the screen starts as a register
     * screen.
     */
    public static RegisterStepThreeDetailFragment newInstance() {
        Bundle args = new Bundle();
        RegisterStepThreeDetailFragment fragment = new RegisterStepThreeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds this screen's component from the host activity's component, which must be a
     * RegisterMainComponent or the cast throws ClassCastException.
     */
    @Override
    protected RegisterStepThreeDetailComponent onCreateComponent(Bundle savedInstanceState) {
        return ((RegisterMainComponent) getActivityComponent())
                .registerStepThreeDetailComponent(new RegisterStepThreeDetailModule(this));
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // A null bundle falls back to the fragment's own arguments; in both branches a missing key
        // reads as 0.
        if (arguments != null) {
            type = arguments.getInt("TAG_TYPE");
        } else {
            type = getArguments().getInt("TAG_TYPE");
        }
    }

    @Override
    protected void inject(Bundle savedInstanceState, RegisterStepThreeDetailComponent component) {
        component.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the arguments use, so reading TAG_TYPE from either bundle gives
        // the same type.
        outState.putInt("TAG_TYPE", type);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });

        // Example: type 1 sets the forgotten-password title, while type 2 throws
        // IllegalArgumentException as the view is built.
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

        // bindToLifecycle ends each stream with the fragment lifecycle, so subscriptions made by
        // the presenter stop when the lifecycle ends.
        userNameEnter = RxTextView.afterTextChangeEvents(etUrUsername).compose(bindToLifecycle());
        password = RxTextView.afterTextChangeEvents(etUrPassword).compose(bindToLifecycle());
        retypePassword = RxTextView.afterTextChangeEvents(etUrRepassword).compose(bindToLifecycle());

        submitObservable = RxView.clicks(btUrSubmit).compose(bindToLifecycle());
    }

    /**
     * Back returns the host to its fragment at index 1, and the host must implement
     * RegisterMainContract.View.
     */
    @Override
    public void onTitleBack() {
        ((RegisterMainContract.View) getActivity()).showRegisterFragment(1);
    }

    /**
     * Because the subscription is sticky, it also receives the last posted wrapper when the
     * fragment registers with the bus. It runs on the main thread because it changes views.
     */
    @Subscribe(priority = 10, sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageFromStepOne(MessageRegisterParamWrapper messageRegisterParamWrapper) {
        presenter.updateRegisterParam(messageRegisterParamWrapper);
        // Removing the sticky event stops a later registration from delivering the same wrapper a
        // second time.
        BusUtils.getAppBus().removeStickyEvent(MessageRegisterParamWrapper.class);
        // Type 0 shows the username row filled with the mobile number, type 1 hides that row and
        // shows the forgotten-password note, and any other type throws.
        switch (messageRegisterParamWrapper.getType()) {
            case 0:
                relativeLayout1.setVisibility(View.VISIBLE);
                tvForgetPasswordInfo.setVisibility(View.GONE);
                etUrUsername.setText(messageRegisterParamWrapper.getMobile());
                break;
            case 1:
                relativeLayout1.setVisibility(View.GONE);
                tvForgetPasswordInfo.setVisibility(View.VISIBLE);
                break;
            default:
                throw new IllegalArgumentException("type error : " + this.type);
        }
        // Runs after the presenter holds the parameters and the rows have been set.
        presenter.initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the view first, and binding then fills every @BindView field
        // from it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, as the binding class shows.
        unbinder.unbind();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_register_step_three;
    }

    @Override
    public Observable<TextViewAfterTextChangeEvent> getUserNameEnter() {
        return userNameEnter;
    }

    @Override
    public Observable<TextViewAfterTextChangeEvent> getPassword() {
        return password;
    }

    @Override
    public Observable<TextViewAfterTextChangeEvent> getRetypePassword() {
        return retypePassword;
    }

    @Override
    public Button getBtUrSubmit() {
        return btUrSubmit;
    }

    @Override
    public Observable<Unit> getSubmitObservable() {
        return submitObservable;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void finish() {
        // Closes the host activity; getActivity() returns null once the fragment is detached, so
        // this must run while it is attached.
        getActivity().finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public UserBindBean getUserBind() {
        // requireActivity throws IllegalStateException when the fragment is detached, and the host
        // must be a RegisterMainActivity.
        return ((RegisterMainActivity) requireActivity()).getUserBind();
    }

    @Override
    public void registerSuccess() {

    }
}
