/*
 * Runs the seller login screen in one of two modes: phone number, or email/username/sub-account.
 * The mode is an int from the fragment arguments, saved across recreation, and it picks which
 * input row is visible. The fragment hands its views, its text-change observables and the mode to
 * the presenter, which performs the login and calls back loginSuccessfully or loginFailed. A
 * successful login leads to a shop-created check, which either finishes the host activity with a
 * success result or opens the pre-shop page. Social sign-in through ShareSDK stores a UserBindBean
 * before calling the same presenter login, and EventBus messages for country selection and shop
 * creation close the loop.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.app.Activity;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.LoginFragmentContract;
import com.ralsavan.country.seller.data.entity.IsEShopCreatedResultBean;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.data.model.message.MessageEShopCreateEvents;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.component.LoginFragmentComponent;
import com.ralsavan.country.seller.di.component.LoginMainComponent;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.LoginFragmentModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.AppVersionUtils;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.presentation.view.activity.EShopPrePageAfterLoginActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginWithThirdPartyActivity;
import com.ralsavan.country.seller.presentation.view.activity.RegisterMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity;
import com.ralsavan.country.seller.presentation.view.activity.ShopTipsActivity;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments tie BaseFragment to this screen's presenter contract and Dagger component,
 * so the injected presenter field has the LoginFragmentContract.Presenter type.
 */
public class LoginFragment extends BaseFragment<LoginFragmentContract.Presenter, LoginFragmentComponent> implements LoginFragmentContract.View {
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    /**
     * Created in initViewObservable and handed to the presenter through getPhoneNumberObservable;
     * it is null until initView has run.
     */
    private Observable<CharSequence> phoneNumberObservable;
    @BindView(R.id.tv_change_to_email_username_subaccount)
    TextView tvChangeToEmailUsernameSubaccount;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_number_phone_prefix)
    TextView tvNumberPhonePrefix;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_change_to_mobile_number)
    TextView tvChangeToMobileNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.rl_login_phone_enter)
    RelativeLayout rlLoginPhoneEnter;
    @BindView(R.id.rl_login_email_user_account_enter)
    RelativeLayout rlLoginEmailUserAccountEnter;
    @BindView(R.id.ll_login_phone_enter)
    LinearLayout llLoginPhoneEnter;
    @BindView(R.id.ll_login_email_user_account_enter)
    LinearLayout llLoginEmailUserAccountEnter;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Set only by the Facebook or Twitter callbacks and cleared by the login button, so it is null
     * for a password login, which is how loginFailed tells the two apart.
     */
    private  UserBindBean userBind;

    public LoginFragment() {
    }

    /**
     * Called with a bean from the social sign-in callbacks and with null before a password login,
     * which keeps loginFailed from acting on a stale bean.
     */
    public void setUserBind(UserBindBean userBind) {
        this.userBind = userBind;
    }

    /**
     * The mode goes into the arguments Bundle so it survives recreation. Only 0 and 1 are accepted
     * later; any other value makes initViewState throw.
     */
    public static LoginFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TAG_LOGIN_TYPE, type);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static LoginFragment newInstanceForPhone() {
        return newInstance(0);
    }

    public static LoginFragment newInstanceForEmailUsername() {
        return newInstance(1);
    }

    /**
     * The same key is used for the arguments Bundle and for the saved instance state, so either
     * source can supply the mode.
     */
    private static final String TAG_LOGIN_TYPE = "TAG_LOGIN_TYPE";

    @Override
    protected LoginFragmentComponent onCreateComponent(Bundle savedInstanceState) {
        // The host activity's component must be a LoginMainComponent, or this cast throws
        // ClassCastException; it creates the subcomponent with this view and a fresh
        // EShopDataModule.
        return ((LoginMainComponent) getActivityComponent()).loginFragmentComponent(
                new LoginFragmentModule(this),
                new EShopDataModule()
        );
    }

    @Override
    public void initLog() {
        super.initLog();
        setLOG_TAG(LoginFragment.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, LoginFragmentComponent loginFragmentComponent) {
        loginFragmentComponent.inject(this);
    }

    // 0 = phone number login, 1 = email / username / sub-account login
    private int type;
    /**
     * Email/username text stream, built together with the other two in initViewObservable and read
     * by the presenter through its getter.
     */
    private Observable<CharSequence> userNameEamilObservable;
    private Observable<CharSequence> passwordObservable;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Saved state is checked first, so a recreated fragment keeps the mode it had. Arguments
        // are used only on a fresh start, which requires creating the fragment through
        // newInstance; otherwise getArguments returns null.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(TAG_LOGIN_TYPE);
        } else {
            type = getArguments().getInt(TAG_LOGIN_TYPE);
        }
        initViewState();
        // The observables are built before presenter.initView, so any getter call the presenter
        // makes during that step gets non-null streams.
        initViewObservable();
        presenter.initView();

        // The label becomes "Ralsavan v" followed by the installed version name.
        tvVersion.setText("Ralsavan v" + AppVersionUtils.getAppVersionName(getActivity()));
    }

    private void initViewObservable() {
        // RxBinding's textChanges emits the current text as soon as it is subscribed to.
        // bindToLifecycle ends each subscription with the fragment's lifecycle.
        phoneNumberObservable = RxTextView.textChanges(etUrPhonenumber).compose(bindToLifecycle());
        userNameEamilObservable = RxTextView.textChanges(etEmailUsernameSubaccount).compose(bindToLifecycle());
        passwordObservable = RxTextView.textChanges(etPassword).compose(bindToLifecycle());
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void initViewState() {
        // Shows exactly one input row. For example, type 1 hides the phone row and shows the
        // email/username row.
        switch (type) {
            case 0:
                llLoginPhoneEnter.setVisibility(View.VISIBLE);
                llLoginEmailUserAccountEnter.setVisibility(View.GONE);
                break;
            case 1:
                llLoginPhoneEnter.setVisibility(View.GONE);
                llLoginEmailUserAccountEnter.setVisibility(View.VISIBLE);
                break;
            default:
                // Fails fast on any mode other than 0 or 1.
                throw new IllegalStateException("type error : type = " + type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the mode under the same key that initView reads back on recreation.
        outState.putInt(TAG_LOGIN_TYPE, type);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initDataFirstTime(boolean isForceUpdate) {
        super.initDataFirstTime(isForceUpdate);
        // The presenter's start work runs on the first data load, after the base class has done
        // its own first-time handling.
        presenter.onStart();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountryInfoSelected(MessageCountryInfoSelection messageCountrySelection) {
        // Only selections with type 0 are passed to the presenter; selections of any other type
        // are ignored here.
        if (messageCountrySelection.type == 0) {
            presenter.onCountryInfoSelected(messageCountrySelection.regionInfoModel);
        }
    }

    @OnClick({2131297309, R.id.tv_change_to_mobile_number, R.id.tv_change_to_email_username_subaccount, R.id.tv_forgot_password, R.id.bt_login, R.id.tv_number_phone_prefix,
            R.id.bt_register,R.id.login_facebook,R.id.login_twitter})
    public void onViewClicked(View view) {
        // A single handler serves every clickable view listed in the annotation and branches on
        // the view id.
        switch (view.getId()) {
            case R.id.tv_number_phone_prefix:
                startActivity(SelectCountryInfoActivity.newStartIntent(getContext()));
                break;
            case R.id.tv_change_to_mobile_number:
                // Asks the host activity's navigator to show fragment index 0 instead of this one.
                getBaseActivityFragmentNavigator().showFragment(0, true);
                break;
            case R.id.tv_change_to_email_username_subaccount:
                getBaseActivityFragmentNavigator().showFragment(1, true);
                break;
            case R.id.tv_forgot_password:
                startActivity(RegisterMainActivity.newStartIntentForgetPassword(getActivity()));
                break;
            case R.id.bt_login:
                // Clears any bean left from an earlier social sign-in, so a failed password login
                // is not sent to the third-party binding screen.
                setUserBind(null);
                presenter.login();
                break;
            case R.id.bt_register:
                startActivity(RegisterMainActivity.newStartIntentRegister(getActivity()));
                break;
            case  R.id.login_facebook:{
                // The loading dialog is shown before authorization starts. onError and onCancel
                // dismiss it; on completion, login continues while the dialog stays up.
                presenter.showLoadingDialog();
                Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
                facebook.SSOSetting(false);
                facebook.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        // The bean is built and login started only when the action code is 8. The
                        // platform's stored user id and name are copied into the bean.
                        if (action == 8) {
                            PlatformDb db = platform.getDb();
                            UserBindBean bean = new UserBindBean();
                            // Out-user type 1 marks this sign-in as Facebook; loginFailed switches
                            // on this value to choose the label it passes on.
                            bean.setOutUserType(1);
                            bean.setOutUserId(db.getUserId());
                            bean.setOutUserName(db.getUserName());
                            setUserBind(bean);
                            presenter.login();
                        }
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        presenter.dimissLoadingDialog();
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        presenter.dimissLoadingDialog();
                    }
                });
                // The listener is attached before this call, so the callbacks above receive the
                // result.
                facebook.showUser(null);//授权并获取用户信息
                break;
            }
            case  R.id.login_twitter:{
                presenter.showLoadingDialog();
                Platform twitter = ShareSDK.getPlatform(Twitter.NAME);
                twitter.SSOSetting(false);
                twitter.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        if (action == 8) {
                            PlatformDb db = platform.getDb();
                            UserBindBean bean = new UserBindBean();
                            // Out-user type 2 marks this sign-in as Twitter, which is the second
                            // case in loginFailed.
                            bean.setOutUserType(2);
                            bean.setOutUserId(db.getUserId());
                            bean.setOutUserName(db.getUserName());
                            setUserBind(bean);
                            presenter.login();

                        }
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        presenter.dimissLoadingDialog();
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        presenter.dimissLoadingDialog();
                    }
                });
                // Starts the same flow as the Facebook branch; this platform object has its own
                // listener.
                twitter.showUser(null);//授权并获取用户信息
                break;
            }
        }
    }

    @Override
    public void loginSuccessfully(String username, String userId, long supplierId) {
        // The arguments are not used here; success only triggers the presenter's shop-created
        // check, whose answer comes back through getIsEShopCreatedResultSuccessfully.
        presenter.isEshopCreated();
    }

    @Override
    public void getIsEShopCreatedResultSuccessfully(IsEShopCreatedResultBean isEShopCreatedResultBean, UserInfoModel userInfoModel) {
        // With a shop, the fragment posts a login message on the app bus, sets RT_LOGIN_SUCCESS
        // and finishes the activity. Without one, it opens the pre-shop page and leaves the
        // activity open until a MessageEShopCreateEvents arrives.
        if (isEShopCreatedResultBean.getHasCreated()) {
            BusUtils.getAppBus().post(MessageLoginLogout.newLoginSuccessMessage());
            getActivity().setResult(LoginMainActivity.RT_LOGIN_SUCCESS);
            getActivity().finish();
        } else {
            startActivity(EShopPrePageAfterLoginActivity.newStartIntent(getActivity(), userInfoModel));
        }
    }

    @Override
    public void loginFailed() {
        // After a password login, userBind is null and nothing happens here. For example, a failed
        // Twitter sign-in has a bean of type 2 and opens LoginWithThirdPartyActivity with
        // "Twitter" and the bean. Unknown types fall to default and do nothing.
        if(getUserBind()!=null) {
            switch (userBind.getOutUserType()) {
                case 1: {
                    startActivity(LoginWithThirdPartyActivity.newIntent(getContext(),"Facebook",userBind));
                }break;
                case 2: {
                    startActivity(LoginWithThirdPartyActivity.newIntent(getContext(),"Twitter",userBind));
                }break;
                default:break;
            }
        }
    }

    @Override
    public UserBindBean getUserBind() {
        return userBind;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEShopCreateEvents(MessageEShopCreateEvents messageEShopCreateEvents) {
        // Done-from-create and done-from-credit both finish with RT_LOGIN_SUCCESS. Either quit
        // event finishes with RESULT_CANCELED and a "message" extra.
        switch (messageEShopCreateEvents.getType()) {
            case MessageEShopCreateEvents.TYPE_DONE_FROM_ESHOP_CREATE:{
                getActivity().setResult(LoginMainActivity.RT_LOGIN_SUCCESS);
                getActivity().finish();
            }break;
            case MessageEShopCreateEvents.TYPE_QUIT_FROM_ESHOP_CREATE_PRE_PAGE:
            // The pre-page quit case falls through into this case, so both quit types share one
            // result.
            case MessageEShopCreateEvents.TYPE_QUIT_FROM_ESHOP_CREATE: {
                Intent intent = new Intent();
                intent.putExtra("message", "Please login and create eshop first.");
                getActivity().setResult(Activity.RESULT_CANCELED, intent);
                getActivity().finish();
            }
            break;
            case MessageEShopCreateEvents.TYPE_DONE_FROM_CREDIT: {
                getActivity().setResult(LoginMainActivity.RT_LOGIN_SUCCESS);
                getActivity().finish();
            }
            break;
        }
    }

    @Deprecated
    @Override
    public void hasEShop(boolean hasEShop, String username) {
        // The tips activity is opened only when there is no shop, but the host finishes with
        // RT_LOGIN_SUCCESS in both cases.
        if (!hasEShop) {
            Intent intent = new Intent(getActivity(), ShopTipsActivity.class);
            intent.putExtra("username", username);
            getActivity().startActivity(intent);
        }

        getActivity().setResult(LoginMainActivity.RT_LOGIN_SUCCESS);
        getActivity().finish();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * This getter and the view getters below return ButterKnife-bound fields, which unbind resets
     * to null once onDestroyView has run.
     */
    @Override
    public TextView getTvNumberPhonePrefix() {
        return tvNumberPhonePrefix;
    }

    @Override
    public Observable<CharSequence> getPhoneNumberObservable() {
        return phoneNumberObservable;
    }

    @Override
    public Observable<CharSequence> getUserNameEamilObservable() {
        return userNameEamilObservable;
    }

    @Override
    public Observable<CharSequence> getPasswordObservable() {
        return passwordObservable;
    }

    /**
     * Returns the mode resolved in initView: 0 for phone, 1 for email/username.
     */
    @Override
    public int getType() {
        return type;
    }

    @Override
    public Button getBtLogin() {
        return btLogin;
    }

    @Override
    public EditText getEtUrPhonenumber() {
        return etUrPhonenumber;
    }

    @Override
    public EditText getEtEmailUsernameSubaccount() {
        return etEmailUsernameSubaccount;
    }

    @Override
    public EditText getEtPassword() {
        return etPassword;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens after the base class has inflated the layout from getContentLayoutId, so
        // every @BindView field in this class is filled from that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, after the base class has torn down its own
        // view state.
        unbinder.unbind();
    }

    /**
     * These fields are declared last but are bound by the same ButterKnife.bind call as the
     * others; initViewObservable relies on them.
     */
    @BindView(R.id.et_ur_phonenumber)
    EditText etUrPhonenumber;
    @BindView(R.id.et_email_username_subaccount)
    EditText etEmailUsernameSubaccount;
}
