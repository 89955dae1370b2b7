/*
 * Presents the payment-success screen. init reads the selected country site info from the
 * repository inside an Rx chain whose threading comes from getFromBGtoUITranform, keeps the result
 * in a field and hands it to the view. A loading dialog spans the read, and a failure shows the
 * server-error view. The presenter is scoped per activity, and getCountrySiteInfoModel returns
 * null until init's read has run.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@PerActivity
public class PaymentSuccessStatePresenter extends BasePresenter<PaymentSuccessStateContract.View> implements PaymentSuccessStateContract.Presenter{

    private static final String TAG = "PaymentSuccessStatePresenter";

    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;

    /**
     * Written in doOnNext and read in onNext, so it holds the value before view.init receives it.
     */
    private CountrySiteInfoModel countrySiteInfoModel;

    @Inject
    public PaymentSuccessStatePresenter(@ActivityContext Context context, PaymentSuccessStateContract.View view) {
        super(context, view);
    }


    /**
     *  Loads the selected country site info and passes it to the view.
     */
    @Override
    public void init() {
        // just(true) only triggers the chain; the repository read sits in doOnNext, so the
        // transformer's schedulers decide which thread performs it.
        Observable.just(true)
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        countrySiteInfoModel = countrySiteInfoReposity.getSelectedCountrySiteInfo();
                    }
                })
                .compose(BasePresenter.<Boolean>getFromBGtoUITranform())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog appears at subscription, before the read.
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown by the repository read in doOnNext ends the chain
                        // here, so no view.init call follows.
                        dimissLoadingDialog();
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dimissLoadingDialog();
                        view.showDataView();
                        view.init(countrySiteInfoModel);
                    }
                });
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
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Returns null before init's read completes.
     */
    @Override
    public CountrySiteInfoModel getCountrySiteInfoModel() {
        return countrySiteInfoModel;
    }

    /**
     * Both dialog methods delegate to BasePresenter; init's observer calls them around the read.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }
}
