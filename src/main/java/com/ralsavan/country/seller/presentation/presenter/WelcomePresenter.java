/*
 * Decides where the welcome screen leads. checkForLoginState reads the login record for the
 * current country site on an IO thread and copies that site's addresses, currency, country code
 * and phone prefix into shared static fields, the preferences and the UserInfo singleton. Back on
 * the main thread it sends the view to site selection on an error, to login when not logged in,
 * and otherwise on to initData. initData makes sure the stored to-do and function lists exist and
 * refreshes the UserInfo site. It then asks the view to enter home after a delay, whether those
 * steps succeed or fail.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.constract.WelcomeContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.ToDoListModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    private static final String TAG = WelcomePresenter.class.getSimpleName();
    /**
     * Supplies the login record for the current country site. The members injector sets it after
     * construction, so it is still null while the constructor runs.
     */
    @Inject
    protected ApplicationUseCase applicationUseCase;

    /**
     * Repositories for the stored to-do and function lists, which initData rebuilds when a list is
     * missing or empty.
     */
    @Inject
    IToDoReposity toDoReposity;
    @Inject
    IFunctionsReposity functionsReposity;

    /**
     * The context and view go to BasePresenter. The injected fields are filled only after this
     * returns, so they must not be used here.
     */
    @Inject
    public WelcomePresenter(@ActivityContext Context context, WelcomeContract.View view) {
        super(context, view);
    }


    /**
     * Does nothing. The presenter's work starts only when checkForLoginState or initData is
     * called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    /**
     * The loading dialog is shown in onSubscribe and hidden in both onNext and onError, so it
     * comes down on either of those outcomes.
     */
    @Override
    public void checkForLoginState() {
        // bindToLifecycle drops the subscription when the activity's lifecycle ends it.
        // subscribeOn puts the use-case read and the doOnNext block on an IO thread, and observeOn
        // moves the subscriber callbacks to the main thread, where the view can be touched.
        applicationUseCase.getUserInfoForCurrentCountrySite()
                .compose(view.getRxAppCompatActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<UserLoginRecordModel>() {
                    @Override
                    public void accept(UserLoginRecordModel userLoginRecordModel) {
                        // The site is read through the view's use case, not the injected field. If
                        // this throws, or the getters below fail on a null site, RxJava routes the
                        // error to onError, which opens site selection.
                        CountrySiteInfoModel selectedCountrySiteInfo = view.getApplicationUseCase().getSelectedCountrySiteInfo2();
                        // These are static, so every reader of these fields sees this site's
                        // values once this block has run.
                        APIConstants.MALL_API_URL = selectedCountrySiteInfo.getApiUrl();
                        APIConstants.API_URL_B2C_M = selectedCountrySiteInfo.getTouchUrl();
                        CommonConstants.countryUnit = selectedCountrySiteInfo.getCurrencyUnit();
                        CommonConstants.countryCode = selectedCountrySiteInfo.getCountryCode();
                        CommonConstants.countryPhonePrefix = selectedCountrySiteInfo.getPhonePrefix();

                        // Only the country code is written to preferences; the other values above
                        // are held in memory.
                        SharedPreferencesUtils.setCountryCode(selectedCountrySiteInfo.getCountryCode());

                        // checkForLoginState sets the site on the singleton here; initData sets it
                        // again once a site is known to be selected.
                        UserInfo.getInstance().setCurrentCountrySite(selectedCountrySiteInfo);

                        // The site is logged as pretty-printed JSON, followed by the API address
                        // now in effect.
                        log.d(GsonUtils.fromJsonObjectToJsonString("current country site : \n" + selectedCountrySiteInfo, true));
                        log.d("APIConstants.MALL_API_URL : init in welcome activity \n" + APIConstants.MALL_API_URL);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserLoginRecordModel>(ctxRef.get()) {


                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    // The stream fails when no country site is current yet (no row to read the
                    // login record and the API address from), as on a fresh install, so the site
                    // is chosen first.
                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        log.d("checkForLoginState : no country site : " + e);
                        view.toSelectCountrySiteActivity();
                    }

                    @Override
                    public void onNext(UserLoginRecordModel t) {
                        dimissLoadingDialog();
                        // A null record, or one whose isLogin is false, goes to login. Only a
                        // logged-in record continues to initData, which ends by entering home.
                        if (t != null && t.isLogin()) {
                            log.d("checkForLoginState : to welcome activity 2");
                            initData();
                        } else {
                            log.d("checkForLoginState : to login activity 2");
                            view.toLoginActivity();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initData() {
        // Logs the start time, which helps in timing the delayed jump to home.
        log.d("initData : " + System.currentTimeMillis());

        // The flag says whether a country site has been selected. The three doOnNext steps below
        // run in order on that one value, each on the IO thread set further down.
        Observable<Boolean> booleanObservable1 =  view.getApplicationUseCase().whetherSelectCountrySiteInfo()
                .compose(view.getRxAppCompatActivity().bindToLifecycle())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean alreadySelected) {
                        // With no site selected, the to-do list is reset every time. With a site
                        // selected, it is reset only when the stored list is null or has size 0.
                        // For example, 0 stored items leads to a reset, while 4 stored items are
                        // kept.
                        if (!alreadySelected) {
                            toDoReposity.resetToDoList();
                        } else {
                            List<ToDoListModel> allToDoListData = toDoReposity.getAllToDoListData();
                            if (allToDoListData == null || allToDoListData.size() <= 0) {
                                toDoReposity.resetToDoList();
                            }
                        }
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean alreadySelected) {
                        // The same rule applies to the function list: it is always rebuilt when no
                        // site is selected, and rebuilt otherwise only when it is null or empty.
                        if(!alreadySelected){
                            functionsReposity.resetFunctionList();
                        } else {
                            List<FunctionModel> allFunctionListData = functionsReposity.getAllFunctionListData();
                            if(allFunctionListData == null || allFunctionListData.size() <= 0){
                                functionsReposity.resetFunctionList();
                            }
                        }
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean){
                        // The singleton is refreshed only when the flag is true; with false it
                        // keeps whatever site it already held.
                        if(aBoolean) {
                            UserInfo.getInstance().setCurrentCountrySite(view.getApplicationUseCase().getSelectedCountrySiteInfo2());
                        }
                    }
                })
                ;
        // subscribeOn keeps the repository reads and resets off the main thread. A plain Observer
        // is used instead of BaseSubscriber, so no loading dialog appears during this step.
        booleanObservable1
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Home is entered after the 1500 delay passed to postTask, whether the
                        // flag was true or false.
                        UIUtils.postTask(new Runnable() {
                            @Override
                            public void run() {
                                view.enterHome();
                            }
                        }, 1500);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error in any step above is only logged by its message. Home is still
                        // entered after the same delay, so a failed list reset does not keep the
                        // user on this screen.
                        LoggerUtils.d(TAG, e.getMessage());
                        UIUtils.postTask(new Runnable() {
                            @Override
                            public void run() {
                                view.enterHome();
                            }
                        }, 1500);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both methods delegate to BasePresenter; the login check's subscriber calls them to show and
     * hide the dialog.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    /**
     * The remaining lifecycle hooks hold no state and do nothing.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
