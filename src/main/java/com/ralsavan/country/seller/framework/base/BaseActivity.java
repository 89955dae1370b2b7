/*
 * Gives every MVP screen one lifecycle: Activity callbacks are forwarded to the injected
 * presenter, and the fragment navigator gets the create and save-state calls. Runtime permission
 * answers are split into granted and denied lists and routed by request code, either to the
 * auto-login task or to the onPermissionsGranted/onPermissionsDenied hooks. The app locale is
 * reapplied from the stored country language. onDestroy undoes what onCreate set up: list entry,
 * network receiver, bus registration, presenter, subscriptions and view bindings. Subclasses
 * supply the component, layout and init steps through abstract methods and override only the empty
 * callbacks they need.
 */
package com.ralsavan.country.seller.framework.base;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base activity of the MVP screens. onCreate builds the screen's DI component and injects it, sets
 * the content layout and then calls the init hooks in a fixed order: status bar, status layout,
 * view binding, toolbar, navigator, view, data. It listens on the app bus for login/logout
 * messages and to the network state, and keeps the list of open activities for exitAllActivity.
 */
public abstract class BaseActivity<P extends IBaseStatePresenter, C extends BaseComponent>
        extends RxAppCompatActivity
        implements BaseStateConstract.View<P>, NetworkStateReceiver.OnNetworkStateChangeListener {

    /**
     * Request code of the permission asked for before executeTaskAfterPermissionPermited.
     */
    protected static final int RC_PERMISSION_TASK = 0x100;
    /**
     * Request code of the contacts permission asked for by readContactsPermissionForTask.
     */
    protected static final int RC_PERMISSION_READ_CONTACTS = 0x101;

    /**
     * Every activity between its onCreate and onDestroy, oldest first.
     */
    private static final List<BaseActivity> activities = new ArrayList<>();

    /**
     * Set by inject(); null before that, and getApplicationUseCase returns it unchanged.
     */
    @Inject
    ApplicationUseCase applicationUseCase;
    /**
     * Injected; when it is null, registerNetworkStateReceiver does nothing and no network
     * callbacks arrive.
     */
    @Inject
    NetworkStateReceiver networkStateReceiver;

    /**
     * Set through setPresenter during inject(). Each lifecycle forward below checks it for null
     * first, so a screen without a presenter still works.
     */
    protected P presenter;
    protected C component;
    /**
     * Stays null when isInitStatusLayoutManager() returns false.
     */
    protected StatusLayoutManager statusLayoutManager;
    /**
     * Only set if a subclass assigns it in initNavigator; when it is null, the create and
     * save-state calls skip it.
     */
    protected FragmentNavigator fragmentNavigator;
    /**
     * Created in initLog before the bus and network receiver are registered, which is why their
     * callbacks below use it without a null check.
     */
    protected LoggerUtils log;
    /**
     * The inflated content layout; hideIMM falls back to it when no view has focus.
     */
    protected View rootView;
    /**
     * Cleared in onDestroy, which disposes everything added to it.
     */
    protected CompositeDisposable mSubscriptions;
    /**
     * ButterKnife's unbinder for this activity's fields; it is unbound last in onDestroy.
     */
    protected Unbinder bind;
    /**
     * The bundle given to onCreate, kept for subclasses; null on a first start.
     */
    protected Bundle savedInstanceState;

    /**
     * The simple class name unless setLogTag changes it.
     */
    protected String LOG_TAG;
    /**
     * Keeps register and unregister paired, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private boolean isNetworkReceiverRegistered;
    /**
     * True while a logout started from this screen is under way, so the logout message can be
     * told apart from one started elsewhere.
     */
    private boolean logoutFromCurrent;

    @Override
    @Inject
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chosen language is set before any view is inflated, and again at the end in case
        // the setup changed the configuration, as in BaseCompatActivity.
        switchLanguage(getLocaleLanguage(CommonConstants.getCountryLanguage()));
        this.savedInstanceState = savedInstanceState;
        // Paired with the removal in onDestroy; exitAllActivity walks this list.
        activities.add(this);
        // Only created if a subclass has not already set it.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeDisposable();
        }
        // log must exist before anything below logs.
        initLog();
        // Runs before the component is built, so values a subclass reads here can be used by
        // onCreateComponent and inject.
        initArguments(savedInstanceState);

        // The graph is built and injected before the layout, so the init hooks below can use the
        // presenter and the injected adapters.
        component = onCreateComponent(savedInstanceState, getApplicationComponent());
        inject(savedInstanceState, component);
        // Null when inject did not set a presenter; the presenter's onCreate then never runs.
        if (null != presenter) {
            presenter.onCreate(savedInstanceState);
        }

        // Inflated with no parent, so setContentView gives the root a match-parent size instead of
        // the layout's own root params.
        rootView = LayoutInflater.from(this).inflate(getContentLayoutId(), null);
        setContentView(rootView);
        initStatusBar(savedInstanceState);
        // The status layout puts the screen's content layout into the page first, so the views
        // bound below may live in either layout.
        if (isInitStatusLayoutManager()) {
            statusLayoutManager = initStatusLayoutManager(savedInstanceState);
        }
        // Bound against the window's decor view after the layout and the status layout are in
        // place, so every annotated view can be found.
        bind = ButterKnife.bind(this);

        initToolbar(savedInstanceState);
        // A subclass that uses fragments sets fragmentNavigator here; the navigator then gets
        // savedInstanceState through its onCreate.
        initNavigator(savedInstanceState);
        if (null != fragmentNavigator) {
            fragmentNavigator.onCreate(savedInstanceState);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);

        // EventBus throws if the same subscriber is registered twice, hence the check; this class
        // has the @Subscribe method that registration needs.
        if (!BusUtils.getAppBus().isRegistered(this)) {
            BusUtils.getAppBus().register(this);
        }
        registerNetworkStateReceiver();

        // A screen that logs in by itself (the splash screen) does so once the permission it needs
        // is there.
        if (isAutoLoginForCurrentActivity()) {
            // Either runs executeTaskAfterPermissionPermited now or asks for the storage
            // permission and waits for onRequestPermissionsResult.
            checkPermissionForTask();
        }
        switchLanguage(getLocaleLanguage(CommonConstants.getCountryLanguage()));
    }

    /**
     * 切换新的语言环境
     */
    public void switchLanguage(Locale locale) {
        // Changes the existing Configuration in place and pushes it back to the resources. Strings
        // read after this use the new locale, while views already showing text keep their old
        // text.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * Exact, case-sensitive match on the stored language name; null or any other value falls back
     * to English.
     */
    public Locale getLocaleLanguage(String countryLanguage) {
        // For example, "Chinese" gives Locale.CHINA and "Français" gives Locale.FRANCE, while
        // "chinese" or "French" gives Locale.ENGLISH.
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

    /**
     * LOG_TAG is reset to the class name each time, but an existing log, such as one from
     * setLogTag, is kept.
     */
    protected void initLog() {
        LOG_TAG = this.getClass().getSimpleName();
        if (null == log) {
            log = LoggerUtils.newInstance(LOG_TAG);
        }
    }

    /**
     * Replaces both the tag and the logger, so later log calls use the new tag.
     */
    public void setLogTag(String logTag) {
        this.LOG_TAG = logTag;
        this.log = LoggerUtils.newInstance(logTag);
    }

    /**
     * Empty hook; it runs before the component is built and before any view exists.
     */
    protected void initArguments(Bundle savedInstanceState) {

    }

    /**
     * Empty hook; it runs right after setContentView, before the status layout and view binding.
     */
    protected void initStatusBar(Bundle savedInstanceState) {

    }

    /**
     * Empty hook and the place to set fragmentNavigator, which is read right after it returns.
     */
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /**
     * When false, initStatusLayoutManager is not called and statusLayoutManager stays null.
     */
    protected boolean isInitStatusLayoutManager() {
        // With the default of true, initStatusLayoutManager is called for every screen that does
        // not override this.
        return true;
    }

    /**
     * True for a screen that logs the stored user in by itself, in
     * executeTaskAfterPermissionPermited.
     */
    protected boolean isAutoLoginForCurrentActivity() {
        return false;
    }

    /**
     * Runs once the storage permission is granted; only called for screens where
     * isAutoLoginForCurrentActivity is true.
     */
    protected void executeTaskAfterPermissionPermited() {

    }

    /**
     * Storage is only a runtime permission before Android 10 (WRITE_EXTERNAL_STORAGE is declared
     * up to SDK 28); later the task runs at once.
     */
    private void checkPermissionForTask() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            executeTaskAfterPermissionPermited();
        } else {
            // The answer returns to onRequestPermissionsResult with RC_PERMISSION_TASK, which runs
            // the task only if every permission in the request was granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_PERMISSION_TASK);
        }
    }

    /**
     * True when contacts can be read now; otherwise asks for the permission and the answer comes
     * to onPermissionsGranted or onPermissionsDenied.
     */
    public boolean readContactsPermissionForTask() {
        if (isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
            return true;
        }
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_CONTACTS}, RC_PERMISSION_READ_CONTACTS);
        return false;
    }

    private boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Bounded by both array lengths, so a length mismatch cannot index out of range. For
        // example, permissions {A, B} with results {granted, denied} give granted [A] and denied
        // [B].
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // An empty result means the request was cancelled, which counts as denied.
        if (!denied.isEmpty() || granted.isEmpty()) {
            // In the example above, this receives [B].
            onPermissionsDenied(requestCode, denied);
        } else if (requestCode == RC_PERMISSION_TASK) {
            executeTaskAfterPermissionPermited();
        } else {
            onPermissionsGranted(requestCode, granted);
        }
    }

    /**
     * Empty hook; called for a fully granted request other than RC_PERMISSION_TASK.
     */
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Empty hook; perms holds only the denied permissions and may be empty.
     */
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    private void registerNetworkStateReceiver() {
        if (null == networkStateReceiver || isNetworkReceiverRegistered) {
            return;
        }
        // Gives the receiver this activity as its listener, so its reports reach the network
        // methods at the end of the class.
        networkStateReceiver.setListener(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From Android 13 the receiver is registered as not exported, so other apps cannot send it
        // broadcasts; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkStateReceiver, filter);
        }
        isNetworkReceiverRegistered = true;
    }

    private void unregisterNetworkStateReceiver() {
        if (isNetworkReceiverRegistered) {
            unregisterReceiver(networkStateReceiver);
            isNetworkReceiverRegistered = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Presenter callbacks run after the framework's own, here and in onResume and onStop.
        if (null != presenter) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Presenter and navigator write into outState before the framework saves its own state
        // into the same bundle.
        if (null != presenter) {
            presenter.onSaveInstanceState(outState);
        }
        if (null != fragmentNavigator) {
            fragmentNavigator.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != presenter) {
            presenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed first, so exitAllActivity never finishes a destroyed activity and the static
        // list does not keep it alive.
        activities.remove(this);
        unregisterNetworkStateReceiver();
        if (BusUtils.getAppBus().isRegistered(this)) {
            BusUtils.getAppBus().unregister(this);
        }
        if (null != presenter) {
            presenter.onDestroy();
        }
        if (null != mSubscriptions) {
            mSubscriptions.clear();
        }
        if (null != bind) {
            // Unbound last, so views are still bound while presenter.onDestroy runs.
            bind.unbind();
        }
    }

    /**
     * Called in onCreate before the layout exists, with the app's component from
     * getApplicationComponent.
     */
    public abstract C onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent);

    /**
     * Must inject this activity into component; this is where presenter, applicationUseCase and
     * networkStateReceiver get set.
     */
    protected abstract void inject(Bundle savedInstanceState, C component);

    protected abstract int getContentLayoutId();

    /**
     * Called only when isInitStatusLayoutManager() is true, after setContentView and before view
     * binding.
     */
    protected abstract StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState);

    /**
     * Runs after view binding, so the bound toolbar fields are usable.
     */
    protected abstract void initToolbar(Bundle savedInstanceState);

    /**
     * initView and then initData run last in setup, after the navigator and before the bus and
     * receiver are registered.
     */
    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    // State views: a screen without a loading, data or error state keeps these empty ones.
    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {

    }

    // The refresh / load-more callbacks of RefreshLoadMoreAdapter that a list screen does not
    // handle itself do nothing.
    public void onRefreshing() {

    }

    public void onRefreshErrorServer() {

    }

    public void onRefreshErrorNetwork() {

    }

    public void onRefreshErrorCustom() {

    }

    public void onRefreshNoData() {

    }

    public void onRefreshClicked() {

    }

    public void onErrorServerRequest() {

    }

    public void onErrorNetworkRequest() {

    }

    public void onErrorCustomRequest() {

    }

    public void onNoDataRequest() {

    }

    public void onLoadMoreClicked() {

    }

    /**
     * Casts getApplication(); an application class that is not RalsavanApplication throws
     * ClassCastException here.
     */
    public ApplicationComponent getApplicationComponent() {
        return ((RalsavanApplication) getApplication()).getApplicationComponent();
    }

    @Override
    public ApplicationUseCase getApplicationUseCase() {
        return applicationUseCase;
    }

    public P getPresenter() {
        return presenter;
    }

    public C getComponent() {
        return component;
    }

    public FragmentNavigator getFragmentNavigator() {
        return fragmentNavigator;
    }

    public boolean isLogoutFromCurrent() {
        return logoutFromCurrent;
    }

    public void setLogoutFromCurrent(boolean logoutFromCurrent) {
        this.logoutFromCurrent = logoutFromCurrent;
    }

    /**
     * Finishes every open activity, this one included.
     */
    public void exitAllActivity() {
        // Iterates a copy, because finishing can lead to onDestroy removing entries from the list;
        // activities already finishing are skipped.
        for (BaseActivity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Hides the soft keyboard if a view of this window holds it.
     */
    public void hideIMM() {
        View focus = getCurrentFocus();
        // Any view in the window has the same window token, so rootView works when nothing has
        // focus.
        hideInput(focus != null ? focus : rootView);
    }

    public void hideInput(View view) {
        if (view == null) {
            return;
        }
        // When the service is missing, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * MAIN delivers on the main thread whatever thread posted the message, so login and logout can
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageLoginLogout(MessageLoginLogout messageLoginLogout) {
        log.d("onMessageLoginLogout:" + messageLoginLogout);
        // Type 0 means login and type 1 means logout; any other value is ignored.
        switch (messageLoginLogout.type) {
            case 0:
                login(messageLoginLogout);
                break;
            case 1:
                logout(messageLoginLogout);
                break;
        }
    }

    /**
     * Empty hooks for type 0 and type 1 messages, run on the main thread.
     */
    public void login(MessageLoginLogout messageLoginLogout) {
    }

    public void logout(MessageLoginLogout messageLoginLogout) {
    }

    /**
     * The network callbacks only log their own name unless a subclass overrides them.
     */
    @Override
    public void onNetworkStateChangeed(NetworkInfo wifiNetInfo, NetworkInfo mobNetInfo) {
        log.d("onNetworkStateChangeed");
    }

    @Override
    public void onWifiAndMobileConnected(NetworkInfo wifiNetInfo, NetworkInfo mobNetInfo) {
        log.d("onWifiAndMobileConnected");
    }

    @Override
    public void onWifiAndMobileDisconnected(NetworkInfo wifiNetInfo, NetworkInfo mobNetInfo) {
        log.d("onWifiAndMobileDisconnected");
    }

    @Override
    public void onWifiConnectedOnly(NetworkInfo wifiNetInfo, NetworkInfo mobNetInfo) {
        log.d("onWifiConnectedOnly");
    }

    @Override
    public void onMobileConntectedOnly(NetworkInfo wifiNetInfo, NetworkInfo mobNetInfo) {
        log.d("onMobileConntectedOnly");
    }
}
