/*
 * Runs step one of a two-mode flow: register, or reset a forgotten password. The int `type`, set
 * from arguments and kept across state saves, picks the title, which sections show and which
 * presenter check the Next button runs. Clicks go through onViewClicked to the presenter. The
 * presenter answers through the view methods here: list results that open drop-down popups, Next
 * enable and disable, and origin section states. The country choice arrives later as a
 * MessageCountryInfoSelection event rather than an activity result. initView reads `type`, so it
 * relies on initArguments having run first.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.constract.RegisterStepOneContract;
import com.ralsavan.country.seller.data.model.RegisterActivityInfoModel;
import com.ralsavan.country.seller.data.model.RegisterActivityResultModel;
import com.ralsavan.country.seller.data.model.RegisterOriginResultModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.di.component.RegisterMainComponent;
import com.ralsavan.country.seller.di.component.RegisterStepOneComponent;
import com.ralsavan.country.seller.di.module.RegisterStepOneModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.RegisterActivityListPopupWindow;
import com.ralsavan.country.seller.framework.view.RegisterOriginListPopupWindow;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity;
import com.ralsavan.country.seller.presentation.view.adapter.RegisterActivityItemAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.RegisterOriginItemAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Step-one screen of the register flow: the mobile number with its country prefix and, when
 * registering, how the user came to the site (a friend's invitation or an activity code). "Next"
 * checks the number with the server and sends the SMS code. The "TAG_TYPE" argument picks the mode:
 * 0 is register and 1 is forgot password.
 */
public class RegisterStepOneFragment
        extends BaseFragment<RegisterStepOneContract.Presenter, RegisterStepOneComponent>
        implements RegisterStepOneContract.View {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_number_phone_prefix)
    TextView tvNumberPhonePrefix;
    @BindView(R.id.et_ur_phonenumber)
    EditText etUrPhonenumber;
    @BindView(R.id.ll_register_origin)
    LinearLayout llRegisterOrigin;
    @BindView(R.id.tv_register_origin)
    TextView tvRegisterOrigin;
    @BindView(R.id.ll_friend_invited)
    LinearLayout llFriendInvited;
    @BindView(R.id.rg_recommended_type)
    RadioGroup rgRecommendedType;
    @BindView(R.id.et_member_id)
    EditText etMemberId;
    @BindView(R.id.ll_register_activity)
    LinearLayout llRegisterActivity;
    @BindView(R.id.tv_register_activity)
    TextView tvRegisterActivity;
    @BindView(R.id.et_recommend_code)
    EditText etRecommendCode;
    @BindView(R.id.bt_ur_next)
    Button btUrNext;

    /**
     * 0 means register and 1 means forgot password. initView throws for any other value, so later
     * code treats every non-zero value as forgot password.
     */
    private int type;

    /**
     * Replaced on every origin tap, because each tap fetches the list again and
     * getRegisterOriginInfoSuccess builds a new popup.
     */
    private RegisterOriginListPopupWindow originPopup;
    /**
     * Cached after the first fetch so later taps reopen the same list without a request.
     * resetRegisterStateInfo sets it to null, and the next tap fetches again.
     */
    private RegisterActivityListPopupWindow activityPopup;

    public RegisterStepOneFragment() {
    }

    /**
     * The type is stored under "TAG_TYPE", the same key that initArguments and onSaveInstanceState
     * use, so it survives recreation.
     */
    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TAG_TYPE", type);
        Fragment fragment = new RegisterStepOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RegisterStepOneComponent onCreateComponent(Bundle savedInstanceState) {
        // The host activity's component is cast to RegisterMainComponent, so this fragment only
        // works inside an activity whose component has that type; any other type throws
        // ClassCastException. The module gets this fragment as its view.
        return ((RegisterMainComponent) getActivityComponent())
                .registerStepOneComponent(new RegisterStepOneModule(this));
    }

    @Override
    protected void inject(Bundle savedInstanceState, RegisterStepOneComponent component) {
        component.inject(this);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Prefers the given bundle and falls back to the fragment's own arguments. Bundle.getInt
        // returns 0 for a missing key, so a missing "TAG_TYPE" means register mode.
        if (arguments != null) {
            type = arguments.getInt("TAG_TYPE");
        } else {
            type = getArguments().getInt("TAG_TYPE");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key initArguments reads, so a restored bundle yields the same
        // mode.
        outState.putInt("TAG_TYPE", type);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_register_step_one;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarLeft.setOnClickListener(v -> onTitleBack());
        switch (type) {
            case 0:
                toolbarTitle.setText(R.string.register_title);
                break;
            case 1:
                toolbarTitle.setText(R.string.account_forget_password_title);
                // Resetting a password asks only for the mobile number.
                llRegisterOrigin.setVisibility(View.GONE);
                break;
            default:
                // Fails at once rather than showing a screen whose Next button would run the
                // forgot-password check for an unknown mode.
                throw new IllegalArgumentException("type error : " + type);
        }
        // The friend and activity sections start hidden. They appear only when the presenter calls
        // showFriendInvitedState or showActivityState.
        hideAllRegisterOriginState();

        // The current country site's phone prefix goes in front of the number until the user
        // picks another country.
        String prefix = CommonConstants.countryPhonePrefix != null
                ? CommonConstants.countryPhonePrefix : CommonConstants.updateCurrentCountryPhonePrefix();
        if (!TextUtils.isEmpty(prefix)) {
            // Any "+" is stripped before one is prepended, so "44" and "+44" both show as "+44".
            // An empty prefix leaves the layout's text in place.
            tvNumberPhonePrefix.setText("+" + prefix.replace("+", ""));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.ll_country_prefix, R.id.ll_register_origin, R.id.ll_register_activity_select, R.id.bt_ur_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_country_prefix:
                // The chosen country comes back through onMessageCountryInfoSelection, not through
                // an activity result.
                startActivity(SelectCountryInfoActivity.newStartIntent(getActivity()));
                break;
            case R.id.ll_register_origin:
                // Fetches on every tap. The result opens a fresh popup in
                // getRegisterOriginInfoSuccess, or shows a toast on error.
                presenter.getRegisterOriginInfo();
                break;
            case R.id.ll_register_activity_select:
                // Reuses the cached list when there is one. Otherwise it fetches, and
                // getRegisterActivityInfoSuccess creates and caches the popup.
                if (activityPopup != null) {
                    activityPopup.showAsDropDown(view);
                } else {
                    presenter.getRegisterActivityInfo();
                }
                break;
            case R.id.bt_ur_next:
                // Only 0 runs the register check. Since initView rejects everything but 0 and 1,
                // the else branch is the forgot-password check.
                if (type == 0) {
                    presenter.checkInputStateForNext_Register();
                } else {
                    presenter.checkInputStateForNext_ForgetPasswrod();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The country picker reports the chosen country on the bus; its phone prefix goes in front of
     * the number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountryInfoSelection(MessageCountryInfoSelection message) {
        // Ignores other message types and a missing region. The presenter records the choice, and
        // the label shows it. getCurrentCountryPhonePrefix later reads the prefix back from that
        // label.
        if (message.type == MessageCountryInfoSelection.TYPT_SINGLE_SELECTED && message.regionInfoModel != null) {
            presenter.updateSelectedCountryInfo(message.regionInfoModel);
            tvNumberPhonePrefix.setText("+" + message.regionInfoModel.getPhonePrefix());
        }
    }

    @Override
    public void onTitleBack() {
        getActivity().finish();
    }

    @Override
    public RegisterMainContract.View getRegisterMainView() {
        // The host activity must implement RegisterMainContract.View, or this cast throws.
        return (RegisterMainContract.View) getActivity();
    }

    @Override
    public EditText getEtUrPhonenumber() {
        return etUrPhonenumber;
    }

    @Override
    public TextView getTvNumberPhonePrefix() {
        return tvNumberPhonePrefix;
    }

    @Override
    public String getCurrentCountryPhonePrefix() {
        // Reads the prefix back from the label with every "+" removed, so "+44" gives "44".
        return tvNumberPhonePrefix.getText().toString().replace("+", "");
    }

    @Override
    public void getRegisterOriginInfoSuccess(RegisterOriginResultModel registerOriginResultModel) {
        // The popup is anchored under the origin row. Tapping an item dismisses it and hands the
        // item to the presenter.
        RegisterOriginItemAdapter adapter = new RegisterOriginItemAdapter(registerOriginResultModel.getData());
        originPopup = new RegisterOriginListPopupWindow(getActivity(), adapter);
        adapter.setOnItemClickListener((item, position) -> {
            originPopup.dismiss();
            presenter.updateRegisterOriginInfo(item);
        });
        originPopup.showAsDropDown(llRegisterOrigin);
    }

    @Override
    public void getRegisterOriginInfoError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void getRegisterActivityInfoSuccess(RegisterActivityResultModel registerActivityResultModel) {
        List<RegisterActivityInfoModel> activities = registerActivityResultModel.getData();
        RegisterActivityItemAdapter adapter = new RegisterActivityItemAdapter(activities);
        activityPopup = new RegisterActivityListPopupWindow(getActivity(), adapter);
        // Besides telling the presenter, the selection puts the activity's English name into the
        // row label.
        adapter.setOnItemClickListener((item, position) -> {
            activityPopup.dismiss();
            presenter.updateRegisterActivityInfo(item);
            tvRegisterActivity.setText(item.getActivityNameEn());
        });
        activityPopup.showAsDropDown(llRegisterActivity);
    }

    @Override
    public void getRegisterActivityInfoFailed(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void switchToRegisterStepTwoSmsValidation() {
        // Page 1 is the SMS validation step in the host activity.
        getRegisterMainView().showRegisterFragment(1, true);
    }

    @Override
    public void resetRegisterStateInfo() {
        // Clears both entry fields and the activity label. It also drops the cached popup so the
        // activity list is fetched again, and clears the presenter's selected activity, so no
        // stale choice is sent with the next request.
        etMemberId.setText("");
        etRecommendCode.setText("");
        tvRegisterActivity.setText("");
        activityPopup = null;
        presenter.setSelectedActivity(null);
    }

    @Override
    public void enableNext() {
        btUrNext.setEnabled(true);
    }

    @Override
    public void disableNext() {
        btUrNext.setEnabled(false);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void showNormalState() {
        // The normal state is the same as hiding both the friend and activity sections.
        hideAllRegisterOriginState();
    }

    @Override
    public void showActivityState() {
        llFriendInvited.setVisibility(View.GONE);
        llRegisterActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFriendInvitedState() {
        llFriendInvited.setVisibility(View.VISIBLE);
        llRegisterActivity.setVisibility(View.GONE);
    }

    @Override
    public void updateRegisterOriginView(String originName) {
        tvRegisterOrigin.setText(originName);
    }

    @Override
    public void hideAllRegisterOriginState() {
        llFriendInvited.setVisibility(View.GONE);
        llRegisterActivity.setVisibility(View.GONE);
    }

    @Override
    public EditText getEtMemberId() {
        return etMemberId;
    }

    @Override
    public EditText getEtRecommendCode() {
        return etRecommendCode;
    }

    /**
     * 0 when the inviter is given by mobile number, 1 when by user name.
     */
    @Override
    public int getRecommendedType() {
        return rgRecommendedType.getCheckedRadioButtonId() == R.id.rb_recommended_by_username ? 1 : 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }
}
