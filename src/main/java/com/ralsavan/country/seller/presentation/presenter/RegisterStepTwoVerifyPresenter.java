/*
 * Drives the second registration step, which sends an SMS verification code and then checks the
 * code the user enters. The registration parameters must be stored through updateRegisterParam
 * before anything else runs. sendSMSCheckCode then sends to the stored mobile number, saves the
 * returned captcha key into those parameters, and starts the resend countdown on the view's
 * button. checkSMSCheckCode sends that key together with the entered code. On success it switches
 * the view to step three and posts the parameter object on the app bus. Network work runs on the
 * io scheduler and results come back on the main thread, because every callback touches view
 * widgets.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.constract.RegisterStepTwoVerifyContract;
import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean;
import com.ralsavan.country.seller.data.model.message.MessageRegisterParamWrapper;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

@PerActivity
public class RegisterStepTwoVerifyPresenter extends BasePresenter<RegisterStepTwoVerifyContract.View> implements RegisterStepTwoVerifyContract.Presenter {

    private static final String TAG = "RegisterStepTwoVerifyPresenter";
    /**
     * The step's registration parameters. The field is null until updateRegisterParam runs.
     * sendSMSCheckCode reads the mobile number and writes the captcha key here, and
     * checkSMSCheckCode later reads that key.
     */
    private MessageRegisterParamWrapper messageRegisterParamWrapper;

    /**
     * Set by field injection after the constructor has run, so the repository cannot be used
     * inside the constructor.
     */
    @Inject
    ISMSRemoteReposity smsRemoteReposity;

    /**
     * The lifecycle hooks are empty and keep no state.
     */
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

    @Inject
    public RegisterStepTwoVerifyPresenter(@ActivityContext Context context, RegisterStepTwoVerifyContract.View view) {
        super(context, view);
    }

    @Override
    public void updateRegisterParam(MessageRegisterParamWrapper messageRegisterParamWrapper) {
        // Stores the caller's reference rather than a copy, so the captcha key written later is
        // also visible to the caller and to whoever receives the object from the bus.
        this.messageRegisterParamWrapper = messageRegisterParamWrapper;
    }

    @Override
    public void startCountDown() {

        // The view supplies the stream of remaining seconds. The button is disabled when the
        // stream is subscribed and shows each tick, for example 30 as "Regain(30s)". It is
        // re-enabled only on completion, so an error leaves it disabled.
        view.createCountDownObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.getBtSmsTime().setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        view.getBtSmsTime().setText("Regain(" + integer + "s)");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.show("计时器错误");
                    }

                    @Override
                    public void onComplete() {
                        view.getBtSmsTime().setEnabled(true);
                    }
                });
    }

    @Override
    public void sendSMSCheckCode() {
        // Throws NullPointerException if updateRegisterParam has not been called. The doOnNext
        // check counts a response as a success only when its code is 1 and its captcha key is
        // non-empty. Any other response throws ServerException, which sends the flow to onError.
        // For example, code 0 with message "limit" shows a toast reading "limit".
        smsRemoteReposity.sendSMSCheckCode(messageRegisterParamWrapper.getMobile())
                .doOnNext(smsCheckCodeResultBean -> {

                    if (smsCheckCodeResultBean != null
                            && smsCheckCodeResultBean.getCode() == 1
                            && !TextUtils.isEmpty(smsCheckCodeResultBean.getCaptchaKey())) {

                        messageRegisterParamWrapper.setCaptchaKey(smsCheckCodeResultBean.getCaptchaKey());
                    } else {
                        if(smsCheckCodeResultBean!=null){
                            throw new ServerException(smsCheckCodeResultBean.getMessage());
                        }
                        throw new ServerException("Server error.");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SMSCheckCodeResultBean>(ctxRef.get()) {
                    // Set once a valid response arrives, so that onComplete leaves the button
                    // disabled while the countdown owns it. The countdown re-enables the button
                    // when it finishes.
                    private boolean countDownStarted;

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Disabling the button before the request goes out blocks repeat sends
                        // while one is in flight.
                        view.getBtSmsTime().setEnabled(false);
                        view.getBtSmsTime().setText("Sending sms...");
                    }

                    @Override
                    public void onNext(SMSCheckCodeResultBean smsCheckCodeResultBean) {
                        log.d(GsonUtils.fromJsonObjectToJsonString(smsCheckCodeResultBean));
                        countDownStarted = true;
                        startCountDown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());

                        // Re-enabling the button and resetting its label lets the user retry
                        // straight away.
                        view.getBtSmsTime().setEnabled(true);
                        view.getBtSmsTime().setText("Regain(0s)");
                    }

                    @Override
                    public void onComplete() {
                        if (!countDownStarted) {
                            view.getBtSmsTime().setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void checkSMSCheckCode() {
        // defer reads the entered code at subscription time, so each call uses the current text,
        // not the text present when the chain was built.
        Observable.defer(new Callable<ObservableSource<String>>() {
            @Override
            public ObservableSource<String> call() throws Exception {
                return Observable.just(view.getCheckCodeEnter());
            }
        })
                .doOnNext(checkCode -> {

                    // An empty code stops the chain before any network call, and onError shows
                    // this message.
                    if (TextUtils.isEmpty(checkCode)) {
                        throw new RuntimeException("Please enter verification code.");
                    }
                })
                .flatMap(new Function<String, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(String checkCode) {
                        // Uses the captcha key saved by the last successful sendSMSCheckCode. The
                        // server checks the code against that key.
                        return RegisterStepTwoVerifyPresenter.this.smsRemoteReposity
                                .checkSMSCheckCode(messageRegisterParamWrapper.getCaptchaKey(), checkCode);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean result) {
                        dimissLoadingDialog();
                        log.d("validate result : " + GsonUtils.fromJsonObjectToJsonString(result, true));
                        // Code 1 means the code matched. The view moves to step three and the
                        // parameters are posted as a sticky event, so they reach a subscriber that
                        // registers later.
                        if (result.getCode() == 1) {
                            view.switchToRegisterStepThreeDetail();

                            BusUtils.getAppBus().postSticky(messageRegisterParamWrapper);
                        } else {
                            ToastUtils.show("Verification code is not corrective.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog on every failure, whether it was empty input or a
                        // network error, and shows the exception message.
                        super.onError(e);
                        dimissLoadingDialog();
                        if (e instanceof RuntimeException && "Please enter verification code.".equals(e.getMessage())) {
                            ToastUtils.show(e.getMessage());
                        } else {
                            ToastUtils.show(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both methods only delegate to BasePresenter so that they satisfy the contract interface.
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
