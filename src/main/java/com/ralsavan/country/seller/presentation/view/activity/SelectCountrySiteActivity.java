/*
 * Lets the user pick a country site and then a language, either on first entry or when opened from
 * settings. initView reads the launch mode from saved state or the intent extra, and initData asks
 * the presenter for the matching start-up data. The presenter answers through the contract's View
 * methods. getCountrySiteInfoSuccess fills the list, and showLanguageSelectionPopup opens a bottom
 * popup of languages. EventBus messages carry the user's choices back: MessageCountrySiteInfo for
 * a site and MessageLanguageSelection for a language. The apply button hands the final check to
 * the presenter. Login results, logout and e-shop creation events decide when this page closes.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectCountrySiteContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountrySiteInfo;
import com.ralsavan.country.seller.data.model.message.MessageEShopCreateEvents;
import com.ralsavan.country.seller.data.model.message.MessageLanguageSelection;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.component.SelectCountrySiteComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusBarUtil;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySitePresenter;
import com.ralsavan.country.seller.presentation.view.adapter.LanguageSelectionAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.SelectCountrySiteAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语言（site）选择页面
 * 初次登入，进入该页面
 */
public class SelectCountrySiteActivity extends BaseActivity<SelectCountrySiteContract.Presenter, SelectCountrySiteComponent> implements SelectCountrySiteContract.View, OnRetryListener, OnShowHideViewListener {


    /**
     * Key used both for the launch intent extra and for the saved-instance-state entry that holds
     * initType.
     */
    private static final String TAG_SELECT_FROM_TYPE = "TAG_SELECT_FROM_TYPE";

    /**
     * 初次进入选择语言界面，需要选择语言才能跳转
     */
    public static final int TYPE_FIRST_ENTRY = 0;
    /**
     * 不是初次进入，是从设置中进入选择语言界面的
     */
    public static final int TYPE_FIRST_SETTING = 1;
    /**
     * Holds either TYPE_FIRST_ENTRY or TYPE_FIRST_SETTING. It is set in initView, saved in
     * onSaveInstanceState, used by initData to choose how to load, and exposed to the presenter
     * through getInitType.
     */
    private int initType;

    /**
     * Marks the launch as a first entry, so initData calls presenter.initForFirst.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, SelectCountrySiteActivity.class);
        intent.putExtra(TAG_SELECT_FROM_TYPE, TYPE_FIRST_ENTRY);
        return intent;
    }

    /**
     * Marks the launch as coming from settings, so initData takes the initForSetting branch.
     */
    public static Intent newStartIntentForSetting(Context context) {
        Intent intent = new Intent(context, SelectCountrySiteActivity.class);
        intent.putExtra(TAG_SELECT_FROM_TYPE, TYPE_FIRST_SETTING);
        return intent;
    }

    private SelectCountrySitePresenter testPresenter;

    /**
     * Builds the component that inject later uses, from the application singleton and the
     * application component; this activity fills two of the initializer's arguments.
     */
    @Override
    public SelectCountrySiteComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return SelectCountrySiteComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(SelectCountrySiteActivity.class.getSimpleName());
    }

    /**
     * component.inject runs the members injector, which sets the base activity's application use
     * case, its network state receiver and the presenter.
     */
    @Override
    protected void inject(Bundle savedInstanceState, SelectCountrySiteComponent component) {
        component.inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_select_country_site_page;
    }

    /**
     * ButterKnife fields are assigned directly by SelectCountrySiteActivity_ViewBinding, so they
     * must not be private.
     */
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.ll_select_country_page)
    LinearLayout llSelectCountryPage;
    @BindView(R.id.cl_main_content_layout)
    CoordinatorLayout clMainContentLayout;

    /**
     * Created on the first showLanguageSelectionPopup call and reused on every later call.
     */
    private PopupWindow popupLang;
    private RecyclerView rvLang;

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);

        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarTitle.setText("Ralsavan Supplier");
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content with a status layout whose content is the page-content layout.
        // This activity is passed as both the retry listener and the show/hide listener, so
        // onRetry fires from the error views.
        StatusLayoutManager manager = StatusLayoutUtils.getDefautlStatusLayoutManager(((ViewGroup) findViewById(R.id.fl_main_content)), R.layout.activity_select_country_site_page_content, this, this);
        return manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //根据initType 不同区分是初次进入选择国家站点页面还是由设置进入的
        if (savedInstanceState != null) {
            // Saved state wins over the intent, so a recreated activity keeps its mode. A missing
            // intent extra falls back to TYPE_FIRST_ENTRY.
            initType = savedInstanceState.getInt(TAG_SELECT_FROM_TYPE);
        } else {
            initType = getIntent().getIntExtra(TAG_SELECT_FROM_TYPE, TYPE_FIRST_ENTRY);
        }
        showLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Persists the mode so that initView can restore it after recreation.
        outState.putInt(TAG_SELECT_FROM_TYPE, initType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Any value other than TYPE_FIRST_ENTRY takes the settings path. For example, initType 1
        // leads to initForSetting.
        if (initType == TYPE_FIRST_ENTRY) {
            //获取初始数据
            presenter.initForFirst();
        } else {
            presenter.initForSetting();
        }
    }


    /**
     * Stays null until the first list arrives, so getAdapter returns null before that.
     */
    private SelectCountrySiteAdapter adapter;

    @Override
    public void getCountrySiteInfoSuccess(List<CountrySiteInfoModel> countrySiteInfoModels) {
        // Switches the status layout to the content view before the list is filled.
        showDataView();
        // The first result creates the adapter and the layout manager. Later results only replace
        // the items and refresh the whole list.
        if (adapter == null) {
            adapter = new SelectCountrySiteAdapter();
            adapter.setItems((List) countrySiteInfoModels);
            rvItems.setLayoutManager(new LinearLayoutManager(this));
            rvItems.setAdapter(adapter);
        } else {
            adapter.setItems((List) countrySiteInfoModels);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 去登入界面
     */
    @Override
    public void toLoginActivity() {
        // The outcome comes back to onActivityResult under RC_LOGIN.
        startActivityForResult(LoginMainActivity.newStartIntent(this), LoginMainActivity.RC_LOGIN);
    }

    /**
     * Runs on the main thread, so the toast and finish are safe to call here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEShopCreateEvents(MessageEShopCreateEvents e) {
        int type = e.getType();
        switch (type) {
            // For both quit types the page shows a toast and closes, but only when the presenter
            // holds a user info model. With no user info the event is ignored.
            case MessageEShopCreateEvents.TYPE_QUIT_FROM_ESHOP_CREATE_PRE_PAGE:
            case MessageEShopCreateEvents.TYPE_QUIT_FROM_ESHOP_CREATE:
                if(presenter.getUserInfoModel() != null){
                    ToastUtils.show("Please create eshop first.");
                    finish();
                }
                break;
            // Closes the page after e-shop creation, again only when user info is present.
            case MessageEShopCreateEvents.TYPE_DONE_FROM_ESHOP_CREATE:
                if(presenter.getUserInfoModel() != null){
                    finishActivity();
                }
                break;
            // Logs out no matter whether user info is present.
            case MessageEShopCreateEvents.TYPE_LOGOUT_FROM_CREDIT:
                presenter.logout();
                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RC_LOGIN results are handled. On RT_LOGIN_SUCCESS the presenter moves on to the
        // welcome screen and this page closes. Any other result code shows the "message" extra
        // when data is present, exits all activities, and then closes this page.
        if (LoginMainActivity.RC_LOGIN == requestCode) {
            if (resultCode == LoginMainActivity.RT_LOGIN_SUCCESS) {
                presenter.toWelcomeActivity();
                finishActivity();
            } else {
                if (null != data)
                    ToastUtils.show(data.getStringExtra("message"));

                exitAllActivitys();

                finishActivity();
            }
        }
    }

    /**
     * 登出回调
     *
     * @param message 消息体
     */
    @Override
    public void logout(MessageLoginLogout message) {
        // After the base logout handling, the login screen is started with
        // FLAG_ACTIVITY_SINGLE_TOP, which reuses a login instance already on top, and then this
        // page finishes.
        super.logout(message);
        Intent intent = LoginMainActivity.newStartIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finishActivity();
    }

    /**
     * Uses the default thread mode, so it runs on the thread that posted the event. The chosen
     * model is cached in the presenter, and the language popup may follow from there.
     */
    @Subscribe
    public void onCountryItemSelected(MessageCountrySiteInfo countrySiteInfo) {
        log.d("onCountryItemSelected : " + countrySiteInfo.countrySiteInfoModel.getCountryCode());
        CountrySiteInfoModel targetCountrySiteInfoModel = countrySiteInfo.countrySiteInfoModel;
        presenter.selectCountrySiteItemCache(targetCountrySiteInfoModel);
    }

    /**
     * Lets the presenter close the page through the contract.
     */
    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public int getInitType() {
        return initType;
    }

    /**
     * The body is empty, so the showLoading call in initView leaves the status layout unchanged on
     * this page.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    /**
     * A network error shows the network view, and server or unknown errors show the generic error
     * view. Any other state falls back to the network view.
     */
    @Override
    public void showErrorView(ViewStateType stateType) {
        switch (stateType) {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;

            case STATE_ERROR_SERVER:
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showNetWorkError();
        }
    }

    @Override
    public SelectCountrySiteAdapter getAdapter() {
        return adapter;
    }

    /**
     * Contract hook that delegates to the base class's exitAllActivity.
     */
    @Override
    public void exitAllActivitys() {
        super.exitAllActivity();
    }

    /**
     * 需要选择当前行的语言
     *
     * @param items
     */
    @Override
    public void showLanguageSelectionPopup(List<String> items) {
        // The first call inflates the popup and wires its listeners. Later calls reuse the popup
        // and only swap the language list. Being focusable and outside-touchable with a non-null
        // transparent background lets a tap outside close it.
        log.d("select language : " + items);
        if (popupLang == null) {
            View popView = getLayoutInflater().inflate(R.layout.popup_window_language, null);

            popupLang = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupLang.setFocusable(true);
            // 设置可触摸
            popupLang.setTouchable(true);
            // 点击外边可消失
            popupLang.setOutsideTouchable(true);
            // 设置背景透明
            popupLang.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Every dismissal clears the presenter's selection through disselectCountrySiteInfo.
            // That includes the dismissal in onMessageLanguageSelected, which happens after
            // onSelectCountryLanguage has already run.
            popupLang.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.disselectCountrySiteInfo();
                }
            });
            // A touch outside the popup dismisses it and consumes the event.
            popupLang.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupLang.dismiss();
                        return true;
                    }
                    return false;
                }
            });

            // A touch that reaches the popup's root view dismisses it. Returning false leaves the
            // event unconsumed.
            popView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (popupLang.isShowing()) {
                        popupLang.dismiss();
                    }
                    return false;
                }
            });


            //构建弹窗内容recycler view
            View rootView = popView.getRootView();
            // The language list is looked up in the popup's inflated view tree.
            rvLang = rootView.findViewById(R.id.rv_lang_items);
        }
        // An existing adapter gets the new list and a full refresh. The first call creates the
        // adapter and attaches a layout manager built with the application context.
        if (languageSelectionAdapter != null) {
            languageSelectionAdapter.setDataList(items);
            languageSelectionAdapter.notifyDataSetChanged();
        } else {
            languageSelectionAdapter = new LanguageSelectionAdapter(items);
            rvLang.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rvLang.setAdapter(languageSelectionAdapter);
        }
        // Anchors the popup at the bottom of the window, using flMainContent for the window token.
        popupLang.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Checking the current site and language selection is left entirely to the presenter.
     */
    @OnClick(R.id.tv_apply)
    public void apply() {
        presenter.checkSelectedState();
    }


    /**
     * Created on the first popup show and reused on later shows.
     */
    private LanguageSelectionAdapter languageSelectionAdapter;

    /**
     * Passes the language to the presenter first and then closes the popup. The close triggers the
     * dismiss listener, so disselectCountrySiteInfo runs afterwards.
     */
    @Subscribe//选中语言后回调
    public void onMessageLanguageSelected(MessageLanguageSelection msg) {
        log.d("Selected lang : " + msg.lang);
        presenter.onSelectCountryLanguage(msg.lang);

        if (popupLang.isShowing()) {
            popupLang.dismiss();
        }
    }

    /**
     * Retry reloads through getCountrySiteInfo, not through initForFirst or initForSetting,
     * whatever the mode.
     */
    @Override
    public void onRetry() {
        //重试
        presenter.getCountrySiteInfo();
    }

    /**
     * Exposes this activity to the presenter as an RxAppCompatActivity, which carries RxLifecycle
     * lifecycle events.
     */
    @Override
    public RxAppCompatActivity getRxAppCompatActivity() {
        return this;
    }

    /**
     * Status-layout show and hide callbacks need no handling on this page.
     */
    @Override
    public void onShowView(View view, int viewType) {
    }

    @Override
    public void onHideView(View view, int viewType) {
    }
}
