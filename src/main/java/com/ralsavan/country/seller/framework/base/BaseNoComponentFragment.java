/*
 * Abstract base fragment that wraps a subclass content layout in a shared frame, optionally wires
 * the host toolbar, and calls subclass hooks in lifecycle order. That order runs initOnCreate in
 * onCreate, then initView, initPresenter and initEvent in onViewCreated, then initData in
 * onActivityCreated. The fragment joins the default event bus in onCreate and leaves it in
 * onDestroy, where it also clears its CompositeDisposable. The unit, country code and phone prefix
 * are restored from the saved bundle if present, else from SharedPreferencesUtils, and are saved
 * again in onSaveInstanceState. Stopping the fragment dismisses a showing presenter loading
 * dialog.
 */
package com.ralsavan.country.seller.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.rx.RxBus;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.view.base.IBaseView;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseNoComponentFragment<P extends IBasePresenter<? extends IBaseView>> extends RxFragment implements IBaseView<P> {

    /**
     * Assigned in onAttach from the same Context as mContext; the cast requires an
     * AppCompatActivity host.
     */
    protected AppCompatActivity mActivity;
    /**
     * The layout named by getMainContentLayoutId, held inside mFlMainContainer when the default
     * view path is used.
     */
    protected View mContentView;
    /**
     * Set in onAttach and nulled in onDetach, so it is only usable between those two callbacks.
     */
    protected Context mContext;
    /**
     * Created in onCreate from mContext, which onAttach has already set by then.
     */
    protected LayoutInflater mLayoutInflater;
    /**
     * The frame returned from onCreateView on the default path; it remains null on the custom
     * layout path.
     */
    protected FrameLayout mFlMainContainer;
    protected P mPresenter;
    protected LoggerUtils mLog;
    /**
     * Created only if still null, so a re-attach keeps the same composite; onDestroy clears it.
     */
    protected CompositeDisposable mSubscriptions;
    /**
     * Assigned only when isInitToolbar returns true, and getSupportActionBar may give null.
     */
    protected ActionBar mActionBar;
    /**
     * Assigned only when isInitToolbar is true and the host is a BaseToolbarCompatActivity;
     * otherwise it remains null.
     */
    protected Toolbar mToolbar;
    private String LOG_TAG;
    private String currentUnit;
    /**
     * The onCreate bundle kept for subclasses; it is null for a new fragment and non-null when
     * state is restored.
     */
    protected Bundle savedInstanceState;

    /**
     * {@code true} if this fragment is visible.
     */
    protected boolean isVisible;

    /**
     * Called when the fragment is visible.
     */
    protected void onVisible() {

    }

    /**
     * Called when the fragment is invisible.
     */
    protected void onInvisible() {

    }

    public boolean setExtras() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        Log.i("devlog", getClass().getSimpleName() + "--onAttach--");
        // The framework callback runs before the fields are set; a host that is not an
        // AppCompatActivity makes the cast throw ClassCastException.
        super.onAttach(context);
        mContext = context;
        mActivity = (AppCompatActivity) context;
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeDisposable();
        }
        // By now mSubscriptions exists, so an override may register disposables on it.
        initRxBus(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i("devlog", getClass().getSimpleName() + "--onCreate--");
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        __initLogTool__();
        // A non-null bundle means the fragment is being restored, so the values it saved earlier
        // win over the preferences. Missing keys read as null.
        if (null != savedInstanceState) {
            currentUnit = savedInstanceState.getString(TAG_FRAGMENT_CURRENT_UNIT);
            currentCountryCode = savedInstanceState.getString(TAG_FRAGMENT_CURRENT_CODE);
            currentCountryPhonePrefix = savedInstanceState.getString(TAG_FRAGMENT_CURRENT_PHONE_PREFIX);
        } else {
            currentUnit = SharedPreferencesUtils.getCurrentCountryUnit();
            currentCountryCode = SharedPreferencesUtils.getCurrentCountryCode();
            currentCountryPhonePrefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        }

        //注册事件总线
        if (!EventBusUtils.getDefaultBus().isRegistered(this)) {
            // Registration is skipped when this instance is already on the bus, so repeated
            // onCreate calls do not add it twice.
            EventBusUtils.getDefaultBus().register(this);
        }
        // The subclass hook comes after the logger, inflater, country values and bus registration
        // are ready.
        initOnCreate(savedInstanceState);
    }

    private void __initLogTool__() {
        // Builds this instance's logger and records its tag in LOG_TAG in the same expression.
        mLog = LoggerUtils.newInstance(LOG_TAG = getClass().getClass().getSimpleName());
    }

    protected abstract String getLoggerTag();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("devlog", getClass().getSimpleName() + "--onCreateView--");
        // With the default false from isCustomLayoutView, the shared frame and content layout are
        // built. Returning true instead delegates to onCreateCustomView.
        if (!isCustomLayoutView()) {
            return __onCreateView__(inflater, container, savedInstanceState);
        } else {
            return onCreateCustomView(inflater, container, savedInstanceState);
        }
    }

    /**
     * rxbus 配置
     *
     * @param context
     */
    public void initRxBus(Context context) {

    }

    /**
     * 获取本地Rxbus实体，既是fragment所在的Activity的RxBus实体
     * 该方法的App开发者应该主要用在Fragment与Activity通讯时。
     * 通讯双方的发送方、接受方RxBus实体必须一致才可以进行RxBus的通讯。
     *
     * @return
     */
    protected RxBus mLocalRxBus;

    /**
     * The first successful lookup is stored in mLocalRxBus and returned on every later call. With
     * no activity attached, getActivity returns null, which fails instanceof, so this throws
     * IllegalStateException exactly as it does for a non-BaseCompatActivity host.
     */
    public synchronized RxBus getActivityRxBusInstance() {
        if (mLocalRxBus != null)
            return mLocalRxBus;

        FragmentActivity activity;
        if ((activity = getActivity()) instanceof BaseCompatActivity) {
            return mLocalRxBus = ((BaseCompatActivity) activity).getRxBusSinglton();
        } else {
            throw new IllegalStateException("Fragment's parent activity is not BaseCompatActivity.");
        }
    }

    protected boolean isCustomLayoutView() {
        return false;
    }

    /**
     * The fallback for the custom path turns on the options menu and returns null, so subclasses
     * using that path override it to return their view.
     */
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return null;
    }

    private View __onCreateView__(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both views are inflated with attachToRoot false since the fragment framework attaches
        // the returned root. The content is then added to the frame, which becomes the fragment's
        // view.
        mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout, container, false);
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);

        setHasOptionsMenu(true);

        return mFlMainContainer;
    }

    /**
     * 让子类提供支持通用布局文件的fragment内容布局ID
     *
     * @return
     */
    public abstract int getMainContentLayoutId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.i("devlog", getClass().getSimpleName() + "--onViewCreated--");
        // The toolbar fields are filled before initView when isInitToolbar is true. initPresenter
        // then gets the current mPresenter, and initEvent runs last.
        if (isInitToolbar()) {
            __initToolbar__(view, savedInstanceState);
        }
        initView(view, savedInstanceState);
        initPresenter(mPresenter);
        initEvent(savedInstanceState);
    }

    private void __initToolbar__(View view, Bundle savedInstanceState) {
        // The toolbar is fetched only from a BaseToolbarCompatActivity; for any other host
        // mToolbar keeps its earlier value.
        mActionBar = mActivity.getSupportActionBar();
        if (mActivity instanceof BaseToolbarCompatActivity) {
            mToolbar = ((BaseToolbarCompatActivity) mActivity).getToolbar();
        }

        initToolbar(view, savedInstanceState, mActionBar, mToolbar);
    }

    /**
     * 是否要设置toolbar,注意，如果配置了，要在子类覆盖initToolbar方法实现，进行初始化Toolbar
     *
     * @return
     */
    public abstract boolean isInitToolbar();

    protected boolean isShowToolBar() {
        return true;
    }

    /**
     * 如果isInitToolbar方法返回了true，那么在此方法中对toolbar所需要进行的配置，都可以在此方法中进行，如默认的显示、隐藏
     *
     * @param view
     * @param savedInstanceState
     * @param actionbar
     */
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        // This default calls setVisibility on toolbar, so it needs a non-null toolbar, which only
        // a BaseToolbarCompatActivity host provides. isShowToolBar returns true by default, giving
        // VISIBLE; false gives GONE.
        if (isShowToolBar())
            toolbar.setVisibility(View.VISIBLE);
        else
            toolbar.setVisibility(View.GONE);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.i("devlog", getClass().getSimpleName() + "--onActivityCreated--");
        super.onActivityCreated(savedInstanceState);

        // Called after onViewCreated has run initView, so initData can use the views already
        // built.
        initData(savedInstanceState);
    }

    protected void initOnCreate(Bundle savedInstanceState) {

    }

    protected void initEvent(Bundle savedInstanceState) {

    }

    /**
     * Called from onViewCreated with the current mPresenter, after initView and before initEvent.
     */
    public abstract void initPresenter(P presenter);

    /**
     * 初始化布局和 View 控件
     */
    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * 初始化数据
     *
     * @param savedInstanceState The bundle to get data from.
     */
    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initNavigator();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // outState holds the navigator state plus the three country values, under the same keys
        // onCreate reads on restore.
        super.onSaveInstanceState(outState);
        if (mNavigator != null) {
            mNavigator.onSaveInstanceState(outState);
        }

        outState.putString(TAG_FRAGMENT_CURRENT_UNIT, currentUnit);
        outState.putString(TAG_FRAGMENT_CURRENT_CODE, currentCountryCode);
        outState.putString(TAG_FRAGMENT_CURRENT_PHONE_PREFIX, currentCountryPhonePrefix);
    }

    @Override
    public void onStart() {
        Log.i("devlog", getClass().getSimpleName() + "--onStart--");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.i("devlog", getClass().getSimpleName() + "--onResume--");
        super.onResume();
    }

    /**
     * 监听显示状态变化的监听器
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming shown reaches onShowChanged; becoming hidden calls nothing. Show and hide
        // transactions land here, while pager visibility comes through setUserVisibleHint.
        if (!hidden) {
            onShowChanged();
        }
    }

    protected void onShowChanged() {

    }

    @Override
    public void onPause() {
        Log.i("devlog", getClass().getSimpleName() + "--onPause--");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        Log.i("devlog", getClass().getSimpleName() + "--onDestroyView--");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.i("devlog", getClass().getSimpleName() + "--onDestroy--");
        super.onDestroy();
        // clear disposes every added disposable and leaves the composite reusable; an empty
        // composite is skipped.
        if (mSubscriptions != null && mSubscriptions.size() > 0) {
            mSubscriptions.clear();
        }
        //取消注册事件总线
        if (EventBusUtils.getDefaultBus().isRegistered(this)) {
            // Undoes the onCreate registration so the bus stops delivering to, and holding, this
            // fragment.
            EventBusUtils.getDefaultBus().unregister(this);
        }
    }

    @Override
    public void onStop() {
        Log.i("devlog", getClass().getSimpleName() + "--onStop--");
        super.onStop();
        // 关闭LoadingDialog
        if (mPresenter != null && mPresenter.getLoadingDialog() != null && mPresenter.getLoadingDialog().isShowing()) {
            // Dismissing in onStop keeps a presenter's loading dialog from lingering after the
            // fragment stops. Each null check guards against a missing presenter or dialog.
            mPresenter.getLoadingDialog().dismiss();
        }
    }

    @Override
    public void onDetach() {
        Log.i("devlog", getClass().getSimpleName() + "--onDetach--");
        super.onDetach();
        // After this the fragment keeps no reference through mContext; the null check only avoids
        // a redundant write.
        if (mContext != null) {
            mContext = null;
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public ActionBar getActionBar() {
        return mActionBar;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible follows the stored hint, not the raw argument, before onVisible or onInvisible
        // runs. Pager adapters may call this before onCreate, so the hooks cannot count on views.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 默认的事件总线订阅方法，子Fragment可覆盖以接收消息
     *
     * @param msg
     */
    @Subscribe
    public void onDefaultMsg(Object msg) {

    }

    /**
     * The bundle key for the unit; it is paired with the code and phone prefix keys below.
     */
    private static final String TAG_FRAGMENT_CURRENT_UNIT = "TAG_FRAGMENT_CURRENT_UNIT";

    public String getCurrentUnit() {
        return currentUnit;
    }

    /**
     * The setters update only this fragment's copy, which onSaveInstanceState writes out; the
     * preferences stay unchanged.
     */
    public void setCurrentUnit(String currentUnit) {
        this.currentUnit = currentUnit;
    }

    private static final String TAG_FRAGMENT_CURRENT_CODE = "TAG_FRAGMENT_CURRENT_CODE";
    private String currentCountryCode;

    public String getCurrentCountryCode() {
        return currentCountryCode;
    }

    public void setCurrentCountryCode(String currentCountryCode) {
        this.currentCountryCode = currentCountryCode;
    }


    private String currentCountryPhonePrefix;
    private static final String TAG_FRAGMENT_CURRENT_PHONE_PREFIX = "TAG_FRAGMENT_CURRENT_PHONE_PREFIX";

    public String getCurrentCountryPhonePrefix() {
        return currentCountryPhonePrefix;
    }

    public void setCurrentCountryPhonePrefix(String currentCountryPhonePrefix) {
        this.currentCountryPhonePrefix = currentCountryPhonePrefix;
    }


    /**
     * Null unless a subclass sets it; once set, its state is saved alongside the country values.
     */
    protected FragmentNavigator mNavigator;

}
