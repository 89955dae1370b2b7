/*
 * Base fragment that builds its dependency component and injects itself in onCreateView. It then
 * forwards lifecycle calls to the presenter when one is present. Data loads lazily:
 * initDataFirstTime runs once the view is created and the fragment is marked visible, and a forced
 * call can run it again. The fragment registers on the app bus at view creation and unregisters in
 * onDestroy. While registered, login and logout messages go to the login and logout hooks.
 */
package com.ralsavan.country.seller.framework.base;

import android.app.Activity;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.constract.BaseConstract;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<P extends IBaseStatePresenter, C extends BaseComponent>
        extends RxFragment
        implements BaseConstract.View<P> {

    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Set only when isInitStatusLayoutManager is true. Because the default initStatusLayoutManager
     * returns null, this stays null unless a subclass overrides that method.
     */
    protected StatusLayoutManager statusLayoutManager;
    //UseCase
    @Inject
    ApplicationUseCase applicationUseCase;
    protected CompositeDisposable mSubscriptions;
    protected View mRootView;
    /**
     * These flags gate prepareFetchData. isViewCreated is set in onActivityCreated, isViewVisible
     * comes from setUserVisibleHint, and isDataLoadStarted is set after the first load.
     */
    protected boolean isViewCreated;
    protected boolean isViewVisible;
    protected boolean isDataLoadStarted;
    protected LoggerUtils log;
    protected Activity activity;
    protected Unbinder bind;
    protected P presenter;
    protected C component;
    private String LOG_TAG;


    @Override
    @Inject
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    private void _inject(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // log is created here. onMessageLoginLogout and the network callbacks use it without a
        // null check, so they rely on onCreate having run.
        initLog();
        initArguments(savedInstanceState);
        // The presenter is injected in onCreateView, which comes after onCreate, so on a normal
        // first creation this check is false and presenter.onCreate is called from onCreateView.
        if (null != presenter) {
            presenter.onCreate(savedInstanceState);
        }

    }

    public void initLog() {
        LOG_TAG = this.getClass().getSimpleName();
        // log is built only once, but LOG_TAG is reset to the class name on every call,
        // overwriting any value from setLOG_TAG.
        if (null == log) {
            log = LoggerUtils.newInstance(LOG_TAG);
        }
    }

    public void initArguments(Bundle savedInstanceState) {

    }

    private void _initBus() {
        // afterInitBus runs only when this call actually registers the fragment, not when it was
        // already registered.
        if (!BusUtils.getAppBus().isRegistered(this)) {
            BusUtils.getAppBus().register(this);
            afterInitBus();
        }

    }

    public void afterInitBus() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // The container is created on the first attach and reused on later attaches.
        if (null == mSubscriptions) {
            mSubscriptions = new CompositeDisposable();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayoutId(), container, false);
        mRootView = view;

        // The component must exist before inject, and inject must run before presenter.onCreate.
        // Otherwise the presenter is still null and its onCreate is skipped.
        this.component = onCreateComponent(savedInstanceState);
        _inject(savedInstanceState);
        inject(savedInstanceState, component);
        if (null != presenter) {
            presenter.onCreate(savedInstanceState);
        }

        if (isInitStatusLayoutManager()) {
            statusLayoutManager = initStatusLayoutManager(view, savedInstanceState);
        }

        // Binding happens after injection and status-layout setup, so bound views are ready when
        // initView runs.
        bind = ButterKnife.bind(this, view);

        initView(savedInstanceState);
        _initBus();
        return view;
    }

    protected StatusLayoutManager initStatusLayoutManager(View view, Bundle savedInstanceState) {
        return null;
    }

    protected boolean isInitStatusLayoutManager() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isViewCreated is set here, not in onCreateView. initData runs before prepareFetchData,
        // so a first load sees whatever initData prepared.
        isViewCreated = true;
        initData(savedInstanceState);
        prepareFetchData();
    }

    protected void initDataFirstTime(boolean isForceUpdate) {
        LoggerUtils.d(TAG, "initForFirst data first tiem : " + isForceUpdate);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before the view exists. Example: visible-hint true while isViewCreated
        // is false makes prepareFetchData return false; the load then happens from
        // onActivityCreated. A fragment that never gets a true hint never loads through this path.
        super.setUserVisibleHint(isVisibleToUser);

        isViewVisible = isVisibleToUser;
        prepareFetchData();
        if (getUserVisibleHint()) {
            onFragmentVisible();
        } else {
            onFragmentInvisible();
        }
    }

    @Override
    public ApplicationUseCase getApplicationUseCase() {
        return applicationUseCase;
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }


    public boolean prepareFetchData(boolean isForceUpdate) {
        // Example: created and visible with isDataLoadStarted false gives a load and true. Calling
        // again gives false, unless isForceUpdate is true, which loads again.
        if (isViewCreated && isViewVisible && (!isDataLoadStarted || isForceUpdate)) {
            initDataFirstTime(isForceUpdate);
            isDataLoadStarted = true;
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("BASE FRAGMENT", "onStart");
        if (null != presenter) {
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        Log.d("BASE FRAGMENT", "onResume");
        // The presenter resumes before super.onResume, the reverse of onStart, where super runs
        // first.
        if (null != presenter) {
            presenter.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState before super saves the fragment's own
        // state.
        if (null != presenter) {
            presenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != presenter) {
            presenter.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != bind) {
            // Releases the ButterKnife view bindings when the view is torn down; the fragment
            // itself may outlive its view.
            bind.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.getAppBus().unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
        }

        // Clears only when there are subscriptions; the container stays usable for a later attach.
        if (null != mSubscriptions && mSubscriptions.size() > 0) {
            mSubscriptions.clear();
        }
    }

    public abstract int getContentLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract C onCreateComponent(Bundle savedInstanceState);

    protected abstract void inject(Bundle savedInstanceState, C component);

    protected abstract void initData(Bundle savedInstanceState);

    public P getPresenter() {
        return presenter;
    }

    public C getComponent() {
        return component;
    }

    protected ApplicationComponent getApplicationComponent() {
        // Throws if the fragment is detached (getActivity() returns null) or the application is
        // not an RalsavanApplication.
        return ((RalsavanApplication) getActivity().getApplication()).getApplicationComponent();
    }

    /**
     * Returns null when the host activity is not a BaseActivity, or when the fragment has no host.
     */
    protected BaseComponent getActivityComponent() {
        FragmentActivity baseActivity = getActivity();
        if (baseActivity instanceof BaseActivity) {
            return ((BaseActivity) baseActivity).getComponent();
        }
        return null;
    }

    public <T extends View> T findView(@IdRes int id) {
        // getView is null before onCreateView and after onDestroyView, so calling this outside
        // that window throws.
        return getView().findViewById(id);
    }

    public FragmentNavigator getBaseActivityFragmentNavigator() {
        // Returns null when the host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            FragmentNavigator mFragmentNavigator = ((BaseActivity) getActivity())
                    .getFragmentNavigator();
            return mFragmentNavigator;
        }
        return null;
    }

    /**
     * Runs on the main thread. Type 0 goes to login, 1 to logout, and any other type is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageLoginLogout(MessageLoginLogout messageLoginLogout) {
        log.d("onMessageLoginLogout:" + messageLoginLogout);
        switch (messageLoginLogout.type) {
            case 0:
                login(messageLoginLogout);
                break;
            case 1:
                logout(messageLoginLogout);
                break;
        }
    }

    public void login(MessageLoginLogout messageLoginLogout) {
    }

    public void logout(MessageLoginLogout messageLoginLogout) {
    }

    private void onFragmentInvisible() {

    }

    private void onFragmentVisible() {

    }

    public void setLOG_TAG(String LOG_TAG) {
        // Changes only the field; the logger already built in initLog keeps its tag.
        this.LOG_TAG = LOG_TAG;
    }

    /**
     * 当Wifi和移动数据都可用的时候回调此函数
     *
     * @param wifiNetInfo
     * @param mobileNetInfo
     */
    public void onWifiAndMobileConnected(NetworkInfo wifiNetInfo, NetworkInfo mobileNetInfo) {
        // The default only logs; it needs log, which exists once onCreate has run.
        log.d("onWifiAndMobileConnected 2");
    }

    /**
     * 当Wifi可用时 移动数据不可用 断时回调此函数
     *
     * @param wifiNetInfo
     * @param mobileNetInfo
     */
    public void onWifiConnectedOnly(NetworkInfo wifiNetInfo, NetworkInfo mobileNetInfo) {
        log.d("onWifiConnectedOnly 2");
    }

    /**
     * 当Wifi不可以 但是移动数据可用时 回调此函数
     *
     * @param wifiNetInfo
     * @param mobileNetInfo
     */
    public void onMobileConntectedOnly(NetworkInfo wifiNetInfo, NetworkInfo mobileNetInfo) {
        log.d("onMobileConntectedOnly 2");
    }

    /**
     * 当Wifi和移动数据都不可用的时候回调此函数
     *
     * @param wifiNetInfo
     * @param mobileNetInfo
     */
    public void onWifiAndMobileDisconnected(NetworkInfo wifiNetInfo, NetworkInfo mobileNetInfo) {
        log.d("onWifiAndMobileDisconnected 2");
    }

    /**
     * 在网络状态发生变化的时候调用
     *
     * @param wifiNetInfo
     * @param mobileNetInfo
     */
    public void onNetworkStateChangeed(NetworkInfo wifiNetInfo, NetworkInfo mobileNetInfo) {
        // Like the other network callbacks, the default only logs, so subclasses override it to
        // react.
        log.d("onNetworkStateChangeed 2");
    }
}
