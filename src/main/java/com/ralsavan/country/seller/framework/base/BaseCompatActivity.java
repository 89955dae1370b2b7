/*
 * Base activity that locks portrait orientation and applies a locale chosen from the stored
 * country language. It restores the currency unit, country code and phone prefix, either from
 * saved state or from SharedPreferences, and registers itself on the default event bus. It then
 * runs its hooks in a fixed order. Layout comes either from the base layout, with the subclass
 * content inflated into fl_main_content, or from initCustomLayout. The default makes the custom
 * path the active one. onSaveInstanceState writes the three country values back. onStop closes the
 * presenter's loading dialog, and onDestroy clears subscriptions and unregisters from the bus.
 */
package com.ralsavan.country.seller.framework.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.rx.RxBus;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.view.base.IBaseView;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseCompatActivity<P extends IBasePresenter<? extends IBaseView>>
        extends RxAppCompatActivity
        implements IBaseView<P> {


    /**
     * Keys that link onSaveInstanceState to the restore step in onCreate; both places must use the
     * same key for each value.
     */
    private static final String TAG_ACTIVITY_CURRENT_UNIT = "TAG_ACTIVITY_CURRENT_UNIT";
    private static final String TAG_ACTIVITY_CURRENT_CODE = "TAG_ACTIVITY_CURRENT_CODE";
    private static final String TAG_ACTIVITY_CURRENT_PHONE_PREFIX =
            "TAG_ACTIVITY_CURRENT_PHONE_PREFIX";
    private String LOG_TAG;
    protected Bundle savedInstanceState;

    public static final String PARCEL_KEY_USER_INFO_BEAN = "parcel_key_user_info_bean";
    public static final String PARCEL_KEY_USER_COMPANY_INFO_BEAN = "parcel_key_user_company_info_bean";

    /**
     * No code in this class assigns mPresenter, so initPresenter receives whatever a subclass set
     * before that hook runs, which may be null.
     */
    @Nullable
    protected P mPresenter;
    protected ViewGroup mRootView;
    protected FrameLayout mMainContentContainer;

    protected View mMainContentView;
    protected CompositeDisposable mSubscriptions;
    protected FragmentNavigator mNavigator;
    protected SwipeRefreshLayout mSrfRefresh;

    protected RxBus mLocalBus;
    protected LoggerUtils mLog;

    protected LayoutInflater mLayoutInflater;

    /**
     * Filled by getScreenInfo during onCreate, after the layout is set up and before initView.
     * They stay 0 until then.
     */
    public int screenHeight;
    public int screenWidth;

    //正在切换的货币单位
    private String currentUnit;

    private String currentCountryCode;

    private String currentCountryPhonePrefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The locale is applied before setContentView, so layouts inflated below resolve strings
        // in the chosen language.
        switchLanguage(getLocaleLanguage(CommonConstants.getCountryLanguage()));

        this.savedInstanceState = savedInstanceState;
        // The container is created only if it is missing; onDestroy clears it but never sets it
        // back to null.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeDisposable();
        }

        // Saved state takes priority over preferences. If a key was never written, the restored
        // value is null even when a preference exists.
        if (savedInstanceState != null) {
            currentUnit = savedInstanceState.getString(TAG_ACTIVITY_CURRENT_UNIT);
            currentCountryCode = savedInstanceState.getString(TAG_ACTIVITY_CURRENT_CODE);
            currentCountryPhonePrefix = savedInstanceState.getString(TAG_ACTIVITY_CURRENT_PHONE_PREFIX);
        } else {
            currentUnit = SharedPreferencesUtils.getCurrentCountryUnit();
            currentCountryCode = SharedPreferencesUtils.getCurrentCountryCode();
            currentCountryPhonePrefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        }
        // The isRegistered check keeps this activity registered on the default bus only once;
        // onDestroy removes it with the matching check.
        if (!EventBusUtils.getDefaultBus().isRegistered(this)) {
            EventBusUtils.getDefaultBus().register(this);
        }
        __initSaveState__(savedInstanceState);
        initArgument(savedInstanceState);
        initRxBus(savedInstanceState);

        __initLogTool__();
        __initFragmentNavigator__();
        mLayoutInflater = LayoutInflater.from(this);

        // The default override returns true, so a subclass must return false to get the base
        // layout and the refresh setup.
        if (!isBaseCustomLayoutCompatActivity()) {
            setContentView(__getBaseLayoutId__());
            mRootView = (ViewGroup) findViewById(android.R.id.content);
            mMainContentContainer = findViewById(R.id.fl_main_content);
            // The view is inflated with the container as parent but not attached, so it gets
            // FrameLayout layout params; it is then added explicitly.
            mMainContentView = mLayoutInflater.inflate(getMainContentLayoutId(), mMainContentContainer, false);
            mMainContentContainer.addView(mMainContentView);
            __initToolbar__();

            // Refresh setup exists only on the base-layout path; a custom layout never calls
            // __initRefresh__.
            if (isInitRefresh()) {
                __initRefresh__();
            }
        } else {
            initCustomLayout(savedInstanceState);
        }


        // The remaining hooks run in this order: navigator, screen size, views, presenter, data,
        // events. initView can therefore read screenWidth and screenHeight, and initData runs
        // after initPresenter.
        initNavigator(savedInstanceState);

        this.getScreenInfo();

        initView(savedInstanceState);
        initPresenter(mPresenter);
        initData(savedInstanceState);
        initEvent();
        // Reads the stored language again and reapplies it after every hook has run.
        switchLanguage(getLocaleLanguage(CommonConstants.getCountryLanguage()));
    }

    /**
     * 切换新的语言环境
     */
    public void switchLanguage(Locale locale) {
        // Changes the shared Resources configuration in place. Only strings resolved afterwards
        // use the new locale; views already inflated keep their text.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);

    }

    /**
     * An exact, case-sensitive match: "Chinese" gives CHINA, "Français" gives FRANCE, and null or
     * anything else, such as "french", falls back to ENGLISH.
     */
    public Locale getLocaleLanguage(String countryLanguage) {
        Locale locale;
        if (countryLanguage != null && countryLanguage.equals("Chinese")) {
            locale = Locale.CHINA;
        } else if (countryLanguage != null && countryLanguage.equals("Français")) {
            locale = Locale.FRANCE;
        } else {
            locale = Locale.ENGLISH;
        }
        return locale;
    }

    public abstract void initPresenter(P presenter);

    protected void initCustomLayout(Bundle savedInstanceState) {

    }

    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }

    protected boolean isInitRefresh() {
        return false;
    }

    /**
     * 获取手机的长度、宽度
     */

    private void getScreenInfo() {
        DisplayMetrics dm = new DisplayMetrics();//创建了一张白纸
        // Reads the default display's metrics in pixels into dm.
        getWindowManager().getDefaultDisplay().getMetrics(dm);//给白纸设置宽高
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }


    private void __initLogTool__() {
        LOG_TAG = getLoggerTag();
        mLog = LoggerUtils.newInstance(LOG_TAG);
    }

    /**
     * Creates the bus lazily on the first call; later calls return the same instance, and creation
     * is synchronized on the activity.
     */
    public RxBus getRxBusSinglton() {
        if (mLocalBus == null) {
            synchronized (this) {
                if (mLocalBus == null) {
                    mLocalBus = new RxBus();
                }
            }
        }
        return mLocalBus;
    }

    private void __initFragmentNavigator__() {

    }

    private void __initSaveState__(Bundle savedInstanceState) {

    }

    /**
     * Uses mLog, so it must run after __initLogTool__, as it does in onCreate. If the layout has
     * no srl_container, null is logged and passed to initRefresh.
     */
    private void __initRefresh__() {
        mSrfRefresh = findViewById(R.id.srl_container);
        mLog.d("__initRefresh__() : mSrfRefresh == null ? : " + (mSrfRefresh == null));
        initRefresh(mSrfRefresh);
    }

    protected void initRefresh(SwipeRefreshLayout mSrfRefresh) {

    }

    /**
     * An overriding layout must still contain fl_main_content, because onCreate adds the main
     * content view to that container without a null check.
     */
    protected int __getBaseLayoutId__() {
        return R.layout.base_activity_layout;
    }

    protected void __initToolbar__() {

    }

    protected abstract void initNavigator(Bundle savedInstanceState);

    /**
     * Subclasses must call this method. The navigator state and the three country values are
     * written after super saves the view state.
     */
    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.i("wjx", getLoggerTag() + "--onSaveInstanceState--");
        super.onSaveInstanceState(outState);
        if (null != mNavigator) {
            mNavigator.onSaveInstanceState(outState);
        }
        outState.putString(TAG_ACTIVITY_CURRENT_UNIT, currentUnit);
        outState.putString(TAG_ACTIVITY_CURRENT_CODE, currentCountryCode);
        outState.putString(TAG_ACTIVITY_CURRENT_PHONE_PREFIX, currentCountryPhonePrefix);
    }

    @Override
    protected void onResume() {
        Log.i("wjx", getClass().getSimpleName() + "--onResume--locale");
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.i("wjx", getClass().getSimpleName() + "--onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.i("wjx", getClass().getSimpleName() + "--onStop--locale");
        super.onStop();
        // Whenever the activity stops, closes a presenter loading dialog that is still showing.
        if (null != mPresenter && null != mPresenter.getLoadingDialog()) {
            if (mPresenter.getLoadingDialog().isShowing()) {
                mPresenter.getLoadingDialog().dismiss();
            }
        }
    }

    @Override
    protected void onStart() {
        Log.i("wjx", getClass().getSimpleName() + "--onStart--locale");
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        Log.i("wjx", getClass().getSimpleName() + "--onDestroy--locale");
        super.onDestroy();
        // clear disposes every subscription but leaves the container usable.
        if (null != mSubscriptions) {
            mSubscriptions.clear();
        }

        if (EventBusUtils.getDefaultBus().isRegistered(this)) {
            EventBusUtils.getDefaultBus().unregister(this);
        }

    }

    /**
     * 处理默认事件总线传来的消息
     *
     * @param msg
     */
    @Subscribe
    public void onDefaultMsg(Object msg) {
    }

    /**
     * Supplies the tag for the LoggerUtils instance created in onCreate and for the
     * onSaveInstanceState log line.
     */
    protected abstract String getLoggerTag();


    protected void initArgument(Bundle savedInstanceState) {

    }

    protected void initRxBus(Bundle savedInstanceState) {

    }


    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected void initEvent() {

    }

    public abstract int getMainContentLayoutId();

    /**
     * The setters change only the in-memory values. onSaveInstanceState carries them across
     * recreation, but this class never writes them back to SharedPreferences.
     */
    public String getCurrentUnit() {
        return currentUnit;
    }

    public void setCurrentUnit(String currentUnit) {
        this.currentUnit = currentUnit;
    }

    public String getCurrentCountryCode() {
        return currentCountryCode;
    }

    public void setCurrentCountryCode(String currentCountryCode) {
        this.currentCountryCode = currentCountryCode;
    }

    public String getCurrentCountryPhonePrefix() {
        return currentCountryPhonePrefix;
    }

    public void setCurrentCountryPhonePrefix(String currentCountryPhonePrefix) {
        this.currentCountryPhonePrefix = currentCountryPhonePrefix;
    }
}
