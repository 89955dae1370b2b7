/*
 * Drives a settings screen: it loads the selected country-site record and the login state, pushes
 * each to the view, and runs logout. Each operation subscribes once to an RxJava source and calls
 * the view back with the result. initCountrySiteInfo and logout do their work on the io scheduler
 * and deliver to the Android main thread, while initLoginState leaves threading to the use case.
 * The injected repositories and use case are set only after construction, so the public operations
 * depend on injection having run first.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.SettingContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter{

    /**
     * Log tag for the debug line written on each country-site emission.
     */
    private static final String TAG = "SettingPresenter";

    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;

    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;

    @Inject
    ILoginRegisterReposity loginRegisterReposity;

    @Inject
    ApplicationUseCase applicationUseCase;

    /**
     * Holds the last model delivered to initCountrySiteInfo. It stays null until the first onNext
     * and is replaced by each later one.
     */
    private CountrySiteInfoModel countrySiteInfo;

    @Inject
    public SettingPresenter(@ActivityContext Context ctx, SettingContract.View view){
        super(ctx, view);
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
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void initCountrySiteInfo(){
        // Every emission is logged as JSON, cached in countrySiteInfo and handed to the view.
        // Errors and completion are ignored, so a failing lookup leaves the view as it was.
        countrySiteInfoReposity.getSelectedCountrySiteInfoObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountrySiteInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CountrySiteInfoModel countrySiteInfoModel) {
                        LoggerUtils.d(TAG, "initCountrySiteInfo countrySiteInfoModel : " + GsonUtils.fromJsonObjectToJsonString(countrySiteInfoModel));
                        countrySiteInfo = countrySiteInfoModel;
                        view.initCountrySiteInfo(countrySiteInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initLoginState() {
        // The use case takes the observer directly and picks its own threads. A true value shows
        // the logged-in state and false the logged-out one; an error changes nothing on the view.
        applicationUseCase.isLogin(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean isLogin) {
                if (isLogin) {
                    view.initStateLogin();
                } else {
                    view.initStateLogout();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void logout() {
        // Runs the logout on the io scheduler and handles its single result on the main thread.
        applicationUseCase.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserLoginRecordModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The flag is raised at subscription, before any result arrives. It is
                        // lowered again on a null record or an error, each with an error toast.
                        view.setLogoutFromCurrent(true);
                    }

                    @Override
                    public void onNext(UserLoginRecordModel userLoginRecordModel) {
                        if (userLoginRecordModel != null) {
                            // A non-null record counts as success. The view switches to the
                            // logged-out state and the flag stays true.
                            view.initStateLogout();
                        }else{
                            ToastUtils.show("Logout error.");
                            view.setLogoutFromCurrent(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("Logout error.");
                        view.setLogoutFromCurrent(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
