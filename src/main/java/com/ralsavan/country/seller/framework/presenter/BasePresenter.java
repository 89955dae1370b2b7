/*
 * Base for presenters that hold a view, a weak reference to a context and one loading dialog. The
 * constructor builds the dialog from the given context and registers the presenter as its cancel
 * listener. showLoadingDialog and dimissLoadingDialog then drive that dialog, and a show is
 * skipped once the dialog's activity is finishing. postRunnableWithNetworkCheck runs work only
 * when connected, and the static transformer moves an Observable's work to the IO scheduler and
 * its results to the main thread.
 */
package com.ralsavan.country.seller.framework.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.framework.view.loadingdialog.ILoadingDialog;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;
import com.litesuits.common.assist.Network;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 基础Presenter抽象类
 * </pre>
 */
@PerActivity
public abstract class BasePresenter<V extends IBaseStateView> implements IBaseStatePresenter<V>,
        ILoadingDialog.OnCannelListener {

    private static final String TAG = BasePresenter.class.getSimpleName();
    protected int DEFAULT_PAGE_SIZE = 20;
    /**
     * View Reference
     */
    public V view;
    /**
     * 环境Reference
     */
    protected WeakReference<Context> ctxRef;
    /**
     * 专用的Log实例
     */
    private String LOG_TAG;
    protected LoggerUtils log;
    /**
     * 加载Dialog 公用
     */
    private LoadingDialog loadingDialog;

    public BasePresenter(Context ctx, V view) {
        this.view = view;
        // The context is held weakly, so ctxRef.get() can return null once it has been collected.
        this.ctxRef = new WeakReference<>(ctx);
        initLoadingDialog(ctx);

        LOG_TAG = this.getClass().getSimpleName();
        // log has no initializer, so this creates a logger tagged with the concrete subclass's
        // simple name.
        if (log == null) {
            log = LoggerUtils.newInstance(LOG_TAG);
        }
    }

    private void initLoadingDialog(Context context) {
        loadingDialog = new LoadingDialog(context);
        // Registering this presenter means onLoadingDialogCannel below receives the dialog's
        // cancel events.
        loadingDialog.setCannelListener(this);
    }

    @Inject
    @Override
    public void setView(V view) {
        this.view = view;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    public void postRunnableWithNetworkCheck(final Runnable task) {

        // Network.isConnected runs right away on the calling thread and the subscription is
        // synchronous. Either the task runs on that thread before this method returns, or a toast
        // is shown instead.
        Observable.just(Network.isConnected(ctxRef.get()))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            task.run();
                        } else {
                            ToastUtils.show("Network is unavailable, please check your network.");
                        }
                    }
                });
    }

    @Override
    public void onLoadingDialogCannel() {
        // ignore
    }

    @Override
    public void showLoadingDialog() {
        // The lock is the application instance, which is shared by every presenter, so these show
        // sequences are serialized across presenters.
        synchronized (RalsavanApplication.getInstance()) {
            boolean needShow = true;

            if (loadingDialog != null) {
                Context context = loadingDialog.getContext();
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
                // Dismissing first and then showing means a dialog already on screen is hidden and
                // shown again rather than left as it is.
                dimissLoadingDialog();
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        }
    }

    @Override
    public void dimissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 背景线程转前台线程 转换器
    ///////////////////////////////////////////////////////////////////////////
    public static <C> ObservableTransformer<C, C> getFromBGtoUITranform() {
        return new ObservableTransformer<C, C>() {
            @Override
            public Observable<C> apply(Observable<C> upstream) {
                // Use with compose(): subscription work runs on the IO scheduler, and downstream
                // callbacks run on the Android main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
