/*
 * Runs the seller's main screen: a bottom tab bar that swaps fragments into a content frame, and a
 * left drawer showing the account's avatar, name, shop and member ID with login, logout and menu
 * entries. The BaseActivity hooks build and inject the component and create the FragmentNavigator,
 * which initView relies on, so initNavigator has to run first. initData then asks the presenter
 * for the login state, and the presenter calls back through initUserLoginInfo, initUserLogoutInfo
 * and updateShopViews to fill the drawer. Login and logout messages reload that state. The login
 * screen's result decides whether the app stays open or exits. An optional switch tag in the start
 * intent opens orders or mail once, after shop data arrives.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.HomeConstract;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.component.HomeActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.HomeTabEntity;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.HomeFragmentAdapter;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity<HomeConstract.Presenter, HomeActivityComponent> implements HomeConstract.View {

    /**
     * Intent extra key read by updateShopViews with a default of -1, which means no follow-up
     * screen; 1 opens online orders and 2 opens the mailbox.
     */
    public static final String SWITCH_TAG = "switch_tag";
    public static final int SWITCH_TAG_ORDER = 1;
    public static final int SWITCH_TAG_MAIL = 2;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * Builds an intent that also asks for a follow-up screen once shop data has been shown; for
     * example, SWITCH_TAG_MAIL leads to MailBoxActivity being started from updateShopViews.
     */
    public static Intent newStartIntent(Context context, int switchTag) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(SWITCH_TAG, switchTag);
        return intent;
    }

    @Override
    public HomeActivityComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the per-activity component from the application instance and the app-wide
        // component; inject() below uses it to fill the presenter and adapter fields.
        return HomeActivityComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(HomeActivity.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, HomeActivityComponent homeActivityComponent) {
        homeActivityComponent.inject(this);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        // The navigator shows the adapter's fragments inside the fl_main_content frame; initView
        // and setCurrentTabPosition both depend on it existing.
        fragmentNavigator = new FragmentNavigator(this.getSupportFragmentManager(), homeFragmentAdapter, R.id.fl_main_content);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {

    }

    @BindView(R.id.ctl_tabs)
    CommonTabLayout ctlTabs;
    /**
     * Supplies the page count and three parallel arrays of titles, selected icons and unselected
     * icons; each array needs at least getCount() entries or initTabLayout throws
     * ArrayIndexOutOfBoundsException.
     */
    @Inject
    HomeFragmentAdapter homeFragmentAdapter;

    //左侧抽屉菜单
    @BindView(R.id.ll_main_content)
    LinearLayout llMainContent;
    @BindView(R.id.civ_user_image)
    CircleImageView civUserImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_shop_name)
    TextView tvEShopName;
    @BindView(R.id.tv_menber_id)
    TextView tvMenberId;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.btn_switch_account)
    Button btnSwitchAccount;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableLeft;


    /**
     * Holds one tab entity per adapter page, filled once by initTabLayout; an index in this list
     * is the same position the navigator uses.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {

        fragmentNavigator.setDefaultPosition(0);

        //设置左侧菜单宽度
        ViewGroup.LayoutParams layoutParams = llDrawableLeft.getLayoutParams();
        // Leaves an 80dp strip of content visible beside the drawer; for example, a 1080px screen
        // at density 3 gives 1080 - 240 = 840px of drawer width.
        layoutParams.width = UIUtils.getScreenWidth() - UIUtils.dip2px(80f);
        llDrawableLeft.setLayoutParams(layoutParams);

        initTabLayout(savedInstanceState);

        // Sets the highlighted tab to whatever page the navigator reports as current, so the tab
        // bar and the fragment match.
        setCurrentTabPosition(fragmentNavigator.getCurrentPosition());

        // Shows the switch-account button only when isAop is exactly 1 and hides it for any other
        // value; this requires that user info is already loaded here.
        if (UserInfo.getInstance().getUserInfo().getIsAop() == 1) {
            btnSwitchAccount.setVisibility(View.VISIBLE);
        } else {
            btnSwitchAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the tabs by index from the adapter's parallel arrays, so tab i always pairs with
     * fragment i.
     */
    private void initTabLayout(Bundle savedInstanceState) {
        for (int i = 0; i < homeFragmentAdapter.getCount(); i++) {
            mTabEntities.add(new HomeTabEntity(
                    homeFragmentAdapter.getTABS()[i],
                    homeFragmentAdapter.getmIconSelectIds()[i],
                    homeFragmentAdapter.getmIconUnselectIds()[i]));
        }
        ctlTabs.setTabData(mTabEntities);

        // Only a new selection changes the page; tapping the tab that is already selected does
        // nothing.
        ctlTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setCurrentTabPosition(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void setCurrentTabPosition(int position) {
        invalidateOptionsMenu();
        fragmentNavigator.showFragment(position);
        ctlTabs.setCurrentTab(position);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The presenter works out the login state and answers through initUserLoginInfo or
        // initUserLogoutInfo.
        presenter.initUserLoginInfo();
    }

    @Override
    public void login(MessageLoginLogout messageLoginLogout) {
        // After the base class handles the login message, reloading user info makes the drawer
        // show the newly logged-in account.
        super.login(messageLoginLogout);
        presenter.initUserLoginInfo();
    }

    @Override
    public void logout(MessageLoginLogout messageLoginLogout) {
        super.logout(messageLoginLogout);
        presenter.initUserLogoutInfo();

        // Closes an open drawer so it does not keep showing the account that just logged out.
        if (dlDrawer.isDrawerOpen(GravityCompat.START)) {
            dlDrawer.closeDrawer(GravityCompat.START);
        }

        // When the base flag isLogoutFromCurrent is set, the app leaves for the welcome screen and
        // closes this one; otherwise it stays here with the drawer in its logged-out state.
        if (isLogoutFromCurrent()) {
            startActivity(WelcomeActivity.newStartIntent(HomeActivity.this));
            finish();
        }
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Do not use status layout at the home activity.
        return null;
    }

    @Override
    public void initUserLoginInfo(UserInfoModel userInfo, UserCompanyInfoModel userCompanyInfo) {
        // Only switches the login and logout entries; the name, avatar and shop fields are filled
        // by updateShopViews.
        showLogoutOpt();
    }

    @Override
    public void initUserLogoutInfo() {
        // Replaces the avatar, name and member ID with placeholders before showing the login
        // entry.
        civUserImage.setImageResource(R.drawable.image_default2);
        tvUserName.setText("Please login");
        tvMenberId.setText("-");

        showLoginOpt();
    }

    /**
     * The login and logout entries are mutually exclusive, and this method and showLogoutOpt
     * always set both of them.
     */
    @Override
    public void showLoginOpt() {
        tvLogin.setVisibility(View.VISIBLE);
        tvLogout.setVisibility(View.GONE);
    }

    @Override
    public void showLogoutOpt() {
        tvLogin.setVisibility(View.GONE);
        tvLogout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        presenter.logout();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public TextView getTvLogout() {
        // Exposes the bound views so the contract's presenter can reach them directly.
        return tvLogout;
    }

    @Override
    public TextView getTvLogin() {
        return tvLogin;
    }

    @Override
    public DrawerLayout getDlDrawer() {
        return dlDrawer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Handles only the login screen's result and clears the logout-from-current flag whatever
        // the outcome. A success code shows a toast, and any other code, including a cancel,
        // closes this screen and exits every activity.
        if (requestCode == LoginMainActivity.RC_LOGIN) {
            setLogoutFromCurrent(false);
            if (resultCode == LoginMainActivity.RT_LOGIN_SUCCESS) {
                log.d("login ret : success : Home");
                ToastUtils.show("Login successfully.");
            } else {
                // finish() only schedules the close, so the log, the toast and exitAllActivity
                // below still run.
                finish();
                log.d("login ret : failed : Home");
                ToastUtils.show("Please login before usage.");
                exitAllActivity();
            }
        }
    }

    @OnClick({R.id.tv_my_shop, R.id.tv_myprofile, R.id.tv_setting, R.id.btn_switch_account})
    public void onMenuClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_shop:
                // Opens the shop editor for the current user's ID, read from the UserInfo
                // singleton.
                startActivity(EShopEditActivity.newStartIntent(HomeActivity.this, UserInfo.getInstance().getUserInfo().getId()));
                break;
            case R.id.tv_myprofile:
                startActivity(UserProfileInfoActivity.newStartIntent(HomeActivity.this));
                break;
            case R.id.tv_setting:
                startActivity(SettingActivity.newStartIntent(HomeActivity.this));
                break;
            case R.id.btn_switch_account:
                // Finishes the home screen after starting the account list, so it does not stay in
                // the back stack.
                startActivity(SwitchAccountListActivity.newStartIntent(HomeActivity.this));
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The presenter handles the back press, and the default back handling is not called here.
        presenter.onBackPressed();
    }

    @Override
    public RxAppCompatActivity getRxAppCompatActivity() {
        return this;
    }

    @Override
    public int getContentLayoutId() {
        // The layout must contain every view ID bound in this class, or binding fails.
        return R.layout.activity_home;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //for receive push
    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Acts only on broadcasts whose action is MESSAGE_RECEIVED_ACTION and ignores all others; any
     * exception raised while handling one is caught here.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!StringUtils.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void updateShopViews(ToEshopUpdateEntity toEshopUpdateEntity) {

        // Loads the shop logo into the avatar with a centre crop; if the load fails, it shows
        // image_default2, the same placeholder used when logged out.
        Glide.with(this)
                .load(toEshopUpdateEntity.getEshop().getEshopLogo())
                .error(R.drawable.image_default2)
                .centerCrop()
                .into(civUserImage);

        // A non-empty sub-account name is preferred, and otherwise the main account's user name is
        // shown.
        if (StringUtils.isEmpty(UserInfo.getInstance().getUserInfo().getSubaccountName())) {
            tvUserName.setText(UserInfo.getInstance().getUserInfo().getUserName());
        } else {
            tvUserName.setText(UserInfo.getInstance().getUserInfo().getSubaccountName());
        }

        // For example, a shop named "Farm" with supplier ID 42 shows "E-Shop Name:Farm" and
        // "Member ID:42".
        tvEShopName.setText(String.format("E-Shop Name:%s", toEshopUpdateEntity.getEshop().getEshopName()));
        tvMenberId.setText(String.format("Member ID:%s", toEshopUpdateEntity.getEshop().getSupplierId()));

        // 跳转到首页后，执行传入的跳转事件
        int switchTag = this.getIntent().getIntExtra(SWITCH_TAG, -1);
        // The requested follow-up screen opens only now, after shop data is on screen, and any
        // value other than 1 or 2 opens nothing. The extra is then overwritten with -1, so a later
        // call, such as after logging in again, does not repeat the jump.
        switch (switchTag) {
            case SWITCH_TAG_ORDER:
            {
                // 启动线上订单列表页面
                startActivity(OrderMGActivity.newStartIntentWithOrderSource(this, "TAG_ONLINE"));
            }
            break;
            case SWITCH_TAG_MAIL:
            {
                // 启动邮箱页面
                startActivity(MailBoxActivity.newStartIntent(this));
            }
            break;
        }
        // 清空参数
        this.getIntent().putExtra(SWITCH_TAG, -1);
    }

    @Override
    public void setLogoutFromCurrent(boolean logoutFromCurrent) {
        super.setLogoutFromCurrent(logoutFromCurrent);
    }

    /**
     * Registers the receiver with LocalBroadcastManager, so only broadcasts sent inside this app
     * process can reach it.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    @OnClick(R.id.tv_login)
    public void login() {
        // The drawer's login entry hands the work to the presenter.
        presenter.login();
    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {

    }

    @Override
    public void showLoading() {

    }
}
