/*
 * Older presenter base that keeps a view, a context and a loading dialog. It adds helpers that run
 * a task only after a connectivity check, a login check or caller-supplied checks pass. Warnings
 * appear in an AlertDialog with one Confirm button, and the blocked variant posts a task to the
 * front of the main thread's queue once the user confirms. Login state is read from the UserInfo
 * singleton: a user counts as logged in exactly when it holds non-null user info, and getUserInfo
 * and getUserCompanyInfo return null otherwise. The constructor requires an AppCompatActivity
 * context.
 */
package com.ralsavan.country.seller.framework.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.NetworkUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.base.IBaseViewDeprecated;
import com.ralsavan.country.seller.framework.view.loadingdialog.ILoadingDialog;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public abstract class BasePresenterDeprecated<V extends IBaseViewDeprecated> implements IBasePresenterDeprecated<V>,
        ILoadingDialog.OnCannelListener {

    /**
     * Uses BasePresenter's simple name, so this class logs under that tag.
     */
    private static final String TAG = BasePresenter.class.getSimpleName();
    protected V mView;
    protected Context mContext;
    public LoadingDialog mLoadingDialog;
    /**
     * Holds the most recently created warning dialog; each warning call replaces it.
     */
    protected AlertDialog alertDialog;
    protected int DEFAULT_PAGE_SIZE = 20;

    public BasePresenterDeprecated(Context context, V view) {
        mContext = context;
        mView = view;
        // getLoadingDialog throws IllegalStateException unless the context is an
        // AppCompatActivity, so construction fails for any other context.
        mLoadingDialog = getLoadingDialog();
        mLoadingDialog.setCannelListener(this);
    }

    @Override
    public void setView(V view) {
        this.mView = view;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        if (mContext instanceof AppCompatActivity) {
            // Builds a new dialog on every call. The constructor keeps the first one in
            // mLoadingDialog, and later calls return a different dialog.
            return new LoadingDialog(mContext);
        } else {
            throw new IllegalStateException("LoadingDialog context should be AppcompatActivity.");
        }
    }

    @Override
    public void showLoadingDialog() {
        // Locks on the application instance, the same lock BasePresenter uses, so show sequences
        // from both bases are serialized.
        synchronized (RalsavanApplication.getInstance()) {
            boolean needShow = true;

            if (mLoadingDialog != null) {
                Context context = mLoadingDialog.getContext();
                if (context instanceof AppCompatActivity) {
                    FragmentActivity activity = (FragmentActivity) context;
                    if (activity.isFinishing()) {
                        needShow = false;
                    }
                } else if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing()) {
                        needShow = false;
                    }
                }
            }

            if (needShow) {
                dimissLoadingDialog();
                if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                    try {
                        // Any exception from show is logged and swallowed, and the caller goes on
                        // without a dialog.
                        mLoadingDialog.show();
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void dimissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public SharedPreferences getSharedPreferences() {
        // Always opens the same private preferences file through the application context, so every
        // presenter reads and writes the same data.
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE);
    }

    public void setRimData(String account, String passwod) {
    }

    public void startPolling() {
    }

    @Override
    public void getAdpInfo() {
    }

    @Override
    public void onLoadingDialogCannel() {
        LoggerUtils.d(TAG, "onLoadingDialogCannel : ");
    }

    @Override
    public boolean checkNetwork() {

        return NetworkUtils.isNetWorkActive();
    }

    public void postExecuteTask(Runnable executeTask) {

        if (!NetworkUtils.isNetWorkActive()) {
            // When offline, the task is dropped rather than queued; the user only sees the
            // warning.
            showWarningMessage("Network is not availiable.");
            return;
        }

        executeTask.run();
    }

    public void postExecuteTask2(Runnable executeTask) {

        if (!NetworkUtils.isNetWorkActive()) {
            showWarningMessage("Network is not availiable.");
            return;
        }

        // This runs after the network test, so an offline user gets the network warning even when
        // not logged in.
        if (!checkUserLogin()) {
            ToastUtils.show("Please login first.");

            Intent intent = new Intent(RalsavanApplication.getInstance(), LoginMainActivity.class);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RalsavanApplication.getInstance().startActivity(intent);

            return;
        }

        executeTask.run();
    }

    public void postExecuteTask(List<Callable<Boolean>> preConditionTasks, Runnable executeTask) throws Exception {

        // Checks run in list order, and the first false stops everything, so later checks and the
        // task are skipped. An empty list runs the task straight away. An exception from a check,
        // or a null result unboxed here, propagates to the caller.
        for (Callable<Boolean> check : preConditionTasks) {
            if (!check.call()) {
                return;
            }
        }
        executeTask.run();
    }

    public void postDelayTask(Runnable executeTask) {

        // Uses a default delay of 100 ms.
        UIUtils.postTask(executeTask, 100L);
    }

    public void postDelayTask(Runnable executeTask, long delayMillis) {

        UIUtils.postTask(executeTask, delayMillis);
    }

    @Override
    public void showWarningMessage(String warningMessage) {
        //创建警告对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(warningMessage)
                .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();
                    }
                });

        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void showWarningMessageInBlockedMode(String warningMessage, final Runnable postTask) {

        //创建警告对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(warningMessage)
                .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();

                        // post定制任务
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        // postAtFrontOfQueue puts the task ahead of messages already waiting on
                        // the main looper, so it runs next after this click handler returns.
                        mainHandler.postAtFrontOfQueue(postTask);
                    }
                });

        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public UserInfoModel getUserInfo() {

        if (checkUserLogin()) {
            return UserInfo.getInstance().getUserInfo();
        }
        return null;
    }

    @Override
    public UserCompanyInfoModel getUserCompanyInfo() {

        if (checkUserLogin()) {
            return UserInfo.getInstance().getCompanyInfo();
        }
        return null;
    }

    @Override
    public boolean checkUserLogin() {
        // Login is decided only by the singleton holding non-null user info; no token or server
        // check is made.
        UserInfoModel userInfoModel = UserInfo.getInstance().getUserInfo();

        if (userInfoModel == null) {
            return false;
        }

        return true;
    }

    @Override
    public boolean checkUserLogin(final Runnable task) {

        return UserInfo.getInstance().getUserInfo() != null;
    }

    @Override
    public boolean checkUserLogin(final Runnable successTask, final Runnable failedTask) {

        return UserInfo.getInstance().getUserInfo() != null;
    }

    @Override
    public void autoLogin(String account, String password, final Runnable task) {

    }

    @Override
    public void autoLogin(String account, String password, final Runnable successTask, final Runnable failedTask) {

    }

    @Override
    public void updateServerTime() {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 背景线程转前台线程 转换器
    ///////////////////////////////////////////////////////////////////////////
    public <C> ObservableTransformer<C, C> getFromBGtoUITranform() {
        return new ObservableTransformer<C, C>() {
            @Override
            public Observable<C> apply(Observable<C> upstream) {
                // Unlike the BasePresenter version this is an instance method, but it also
                // subscribes on IO and observes on the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
