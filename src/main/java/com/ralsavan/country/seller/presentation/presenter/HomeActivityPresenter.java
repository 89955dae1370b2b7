/*
 * Drives the home screen. It loads the current user and company through the view's application use
 * case, tied to the activity lifecycle. If a user is present it shows them and then requests the
 * shop data for that user's id, keeping the result and handing it to the view. Logout disables the
 * logout control while the request runs and restores it afterwards. Login opens the login
 * activity. A second back press within 1000 ms finishes the activity and ends the process. Each
 * request opens the loading dialog at its start and closes it when it completes or fails.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.ralsavan.country.seller.constract.HomeConstract;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class HomeActivityPresenter extends BasePresenter<HomeConstract.View> implements HomeConstract.Presenter {

    private static final String TAG = "HomeActivityPresenter";

    @Inject
    IEShopReposity eShopReposity;

    /**
     * Last shop data received; it is written only in getLoginedShopInfo's onNext, just before the
     * view is updated.
     */
    private ToEshopUpdateEntity toEshopUpdateEntity;

    /**
     * Time in milliseconds of a pending first back press, or -1 when no first press is pending.
     */
    private long pressedTimePrevious = -1;

    @Inject
    public HomeActivityPresenter(@ActivityContext Context context, HomeConstract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void initUserLoginInfo() {
        // bindToLifecycle is composed ahead of the schedulers, so this stream is tied to the
        // activity's lifecycle. The user lookup runs on IO and its results arrive on the main
        // thread.
        view.getApplicationUseCase().getCurrentUserInfo()
                .compose(view.getRxAppCompatActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<UserInfoModel, UserCompanyInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens as soon as the subscription exists. Both onError and
                        // onComplete close it, so it closes whichever way the stream ends.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<UserInfoModel, UserCompanyInfoModel> userInfoModelListPair) {
                        // A pair with no user means no logged-in user, so the view shows the
                        // logged-out state and no shop request is made.
                        if (userInfoModelListPair.first != null) {
                            view.initUserLoginInfo(userInfoModelListPair.first, userInfoModelListPair.second);

                            getLoginedShopInfo(userInfoModelListPair.first.getId());
                        } else {
                            view.initUserLogoutInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    /**
     * Runs the shop update request for the given user id on IO and delivers its results on the
     * main thread. Unlike the user lookup and logout, this stream is not composed with
     * bindToLifecycle.
     */
    public void getLoginedShopInfo(long supplierUserId) {
        eShopReposity.toupdateShop(supplierUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ToEshopUpdateEntity>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();

                        // Opens the loading dialog when the request starts; onComplete and onError
                        // close it, and onError also shows the message.
                        HomeActivityPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HomeActivityPresenter.this.dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(ToEshopUpdateEntity data) {

                        // Kept on the presenter as well as passed to the view.
                        toEshopUpdateEntity = data;
                        view.updateShopViews(toEshopUpdateEntity);
                    }

                    @Override
                    public void onComplete() {
                        HomeActivityPresenter.this.dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void login() {
        // Both building the intent and starting the activity use the context held in ctxRef.
        Intent intent = LoginMainActivity.newStartIntent(ctxRef.get());
        ctxRef.get().startActivity(intent);
    }

    @Override
    public void logout() {
        // In onSubscribe the logout control is disabled and the logout-from-current flag is set to
        // true. onError re-enables the control and sets the flag back to false. onComplete
        // re-enables the control but leaves the flag true. Each emitted login record is ignored.
        view.getApplicationUseCase().logout()
                .compose(view.getRxAppCompatActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserLoginRecordModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();

                        view.getTvLogout().setEnabled(false);
                        view.setLogoutFromCurrent(true);
                    }

                    @Override
                    public void onNext(UserLoginRecordModel userLoginRecordModel) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        view.getTvLogout().setEnabled(true);

                        view.setLogoutFromCurrent(false);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        view.getTvLogout().setEnabled(true);
                    }
                });

    }

    @Override
    public void initUserLogoutInfo() {
        view.initUserLogoutInfo();
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 5000 ms stores 5000 and shows the toast. A press at 5600 ms
        // gives a difference of 600, which is under 1000, so the app exits. A press at 6500 ms
        // instead gives 1500, which resets the stored time to -1 and shows the toast again. After
        // that reset, the next press only counts as a new first press.
        long currentTimePressed = System.currentTimeMillis();
        if (pressedTimePrevious < 0) {
            pressedTimePrevious = currentTimePressed;

            ToastUtils.show("Please press again to quit.");
        } else {
            long difference = currentTimePressed - pressedTimePrevious;
            log.d("difference : " + difference);
            if (difference < 1000) {
                view.finishActivity();

                // Ends the whole process after the activity is told to finish. The return skips
                // the log line below.
                System.exit(0);
                return;
            } else {
                pressedTimePrevious = -1;
                ToastUtils.show("Please press again to quit.");
            }
        }
        log.d("pressedTimePrevious : " + pressedTimePrevious);
    }


}
