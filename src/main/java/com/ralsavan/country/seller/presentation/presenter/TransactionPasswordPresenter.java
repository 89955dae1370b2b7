/*
 * Drives a screen for setting a transaction password, using an SMS repository to send and check a
 * verification code and an assets data source to load and edit the password record. init loads the
 * current record and keeps it in mAssetPasswordViewResultBean, or sends the view to its
 * no-password state when the response is missing, not code 1, or lacks a password or user.
 * sendVerificationCode and setTransactionPassword each start with a local validation Observable
 * that emits one (passed, message) pair; inside flatMap a failed pair becomes a CheckException, so
 * the chain stops and onError shows the message. setTransactionPassword sends back the captcha key
 * that a successful send stored in the view model, so a send has to come first. Requests run on
 * the io scheduler and their results arrive on the Android main thread.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.ralsavan.country.seller.constract.TransactionPasswordContract;
import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean;
import com.ralsavan.country.seller.data.model.AssetPasswordViewResultBean;
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.di.module.TransactionPasswordViewModel;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Scoped per activity: the context and view come through the constructor, and the two data sources
 * are assigned afterwards by the members injector.
 */
@PerActivity
public class TransactionPasswordPresenter extends BasePresenter<TransactionPasswordContract.View> implements TransactionPasswordContract.Presenter {

    /**
     * Used only as the tag for the debug log of the view model in sendVerificationCode.
     */
    private static final String TAG = TransactionPasswordPresenter.class.getSimpleName();

    @Inject
    ISMSRemoteReposity smsRemoteReposity;

    @Inject
    IAssetsDataSource assetsDataSource;

    /**
     * Set only by init, and only when the response has code 1 with both a password and a user.
     * setTransactionPassword reads it to choose the record id to edit, and it stays null if init
     * failed or has not delivered yet.
     */
    private AssetPasswordViewResultBean mAssetPasswordViewResultBean;

    /**
     * smsRemoteReposity and assetsDataSource are still null when this runs, because the factory
     * injects members only after construction, so no data calls can be made here.
     */
    @Inject
    public TransactionPasswordPresenter(@ActivityContext Context context, TransactionPasswordContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void init() {
        // Loads the record for the id held in the view model. The loading dialog opens in onStart
        // and closes in onComplete or onError; onNext itself does not close it.
        assetsDataSource
                .assetPasswordView(view.getViewModel().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<AssetPasswordViewResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(AssetPasswordViewResultBean assetPasswordViewResultBean) {
                        // Code 1 counts as success. A null bean or any other code shows the server
                        // message, or "Error" when the bean is null, and sends the view to its
                        // no-password state.
                        if (assetPasswordViewResultBean != null
                                && assetPasswordViewResultBean.getCode() == 1) {
                            //Normal status
                            if (assetPasswordViewResultBean.getAssetPassword() == null ||
                                    assetPasswordViewResultBean.getUser() == null) {
                                // A success response without a password or user is handled as no
                                // password being set, and nothing is stored.
                                ToastUtils.show("No transaction password is set.");
                                view.noTransactionPassword();
                            } else {
                                mAssetPasswordViewResultBean = assetPasswordViewResultBean;
                            }
                        } else {
                            //fail
                            ToastUtils.show(assetPasswordViewResultBean == null ? "Error" : assetPasswordViewResultBean.getMessage());
                            view.noTransactionPassword();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after an error, so the dialog must be closed
                        // here as well.
                        super.onError(e);
                        dimissLoadingDialog();
                    }
                });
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
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    @Override
    public void sendVerificationCode() {

        // Validates the mobile and then requests an SMS code. The send button is disabled from
        // subscription until onNext or onError, so a pending request cannot be started twice.
        checkBeforeSendVerificationCode()
                .flatMap(new Function<Pair<Boolean, String>, ObservableSource<SMSCheckCodeResultBean>>() {

                    @Override
                    public ObservableSource<SMSCheckCodeResultBean> apply(Pair<Boolean, String> booleanStringPair) throws Exception {
                        // A false pair becomes a CheckException, so no SMS request is made. For
                        // example, an empty mobile ends in onError with the toast "Please enter
                        // mobile before send verification code."
                        if (booleanStringPair.first.booleanValue() == true) {

                            TransactionPasswordViewModel viewModel = view.getViewModel();

                            // Logs the whole view model as pretty-printed JSON before the request.
                            log.d(TAG, GsonUtils.fromJsonObjectToJsonString(viewModel, true));

                            // The request uses the full phone number, while validation checked
                            // only getMobile.
                            return smsRemoteReposity.sendSMSCheckCode(viewModel.getFullPhoneNumber());
                        } else {
                            throw new CheckException(booleanStringPair.second);
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SMSCheckCodeResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();

                        view.getTvSendVerificationCode().setEnabled(false);
                        showLoadingDialog();
                    }

                    // Left empty because every successful path already closes the dialog and
                    // re-enables the button in onNext.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Re-enables the button and closes the dialog for every kind of failure.
                        // Only CheckException messages are shown here; other errors get their
                        // toasts in the more specific callbacks.
                        view.getTvSendVerificationCode().setEnabled(true);
                        dimissLoadingDialog();

                        if (e instanceof CheckException) {
                            ToastUtils.show(e.getMessage());
                        }
                    }

                    @Override
                    public void onOtherError(Throwable e) {

                        if (e instanceof CheckException) {
                            //If error is Check Exception, don't execute it. Already executed in the onError().
                        } else {
                            ToastUtils.show("Server error");
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        // Shows the raw exception message for network failures.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(SMSCheckCodeResultBean smsCheckCodeResultBean) {
                        dimissLoadingDialog();

                        // On code 1 the result bean is stored in the view model. Its captcha key
                        // is what verificateSentCodeObservable sends back later, and the flag lets
                        // the send check in checkBeforeSetTransactionPasswordObservable pass.
                        if (smsCheckCodeResultBean.getCode() == 1) {
                            view.getViewModel().setSmsCheckCodeResultBean(smsCheckCodeResultBean);
                            view.getViewModel().setAlreadySendVerificationCode(true);

                            view.getTvSendVerificationCode().setEnabled(true);

                            ToastUtils.show("Send verification code successfully.");

                        } else {
                            // A non-1 code still re-enables the button, so the user can request
                            // again.
                            view.getTvSendVerificationCode().setEnabled(true);
                            ToastUtils.show("Send verification code failed.");

                        }
                    }
                });
    }

    /**
     * Pairs the captcha key from the last successful send with the code typed in the view. It
     * dereferences the stored result bean directly, so it needs a successful send first.
     */
    @Override
    public Observable<BaseResultBean> verificateSentCodeObservable() {
        String captchaKey = view.getViewModel().getSmsCheckCodeResultBean().getCaptchaKey();
        String verificationCode = view.getVerificationCode();
        return smsRemoteReposity.checkSMSCheckCode(captchaKey, verificationCode);
    }

    @Override
    public Observable<Pair<Boolean, String>> checkBeforeSetTransactionPasswordObservable() {
        // Each subscription emits exactly one pair and then completes. The first failing rule
        // wins, in this order: empty password, empty confirmation, mismatch, code not sent, empty
        // code. For example, password "abc" with confirmation "abd" stops at the mismatch rule
        // with "Confirm password is not right."
        return Observable.create(new ObservableOnSubscribe<Pair<Boolean, String>>() {

            @Override
            public void subscribe(ObservableEmitter<Pair<Boolean, String>> emitter) throws Exception {
                TransactionPasswordViewModel viewModel = view.getViewModel();

                //Check password ------ transaction password
                if (TextUtils.isEmpty(viewModel.getTransactionPassword())) {
                    emitter.onNext(new Pair<>(false, "Please enter transaction password."));
                    emitter.onComplete();
                    return;
                }

                //Check password ------ confirm password
                if (TextUtils.isEmpty(viewModel.getConfirmPassword())) {
                    emitter.onNext(new Pair<>(false, "Please confirm password."));
                    emitter.onComplete();
                    return;
                }

                //confirm password
                if (!viewModel.getConfirmPassword().equals(viewModel.getTransactionPassword())) {
                    emitter.onNext(new Pair<>(false, "Confirm password is not right."));
                    emitter.onComplete();
                    return;
                }

                //Check validate code ------ status
                if (viewModel.getAlreadySendVerificationCode() == false
                        && viewModel.getSmsCheckCodeResultBean() == null) {
                    emitter.onNext(new Pair<>(false, "Please send verification code."));
                    emitter.onComplete();
                    return;
                }

                //Check validate code ------ code
                if (TextUtils.isEmpty(viewModel.getVerificationCode())) {
                    emitter.onNext(new Pair<>(false, "Please enter verification code."));
                    emitter.onComplete();
                    return;
                }

                //Indicate success
                emitter.onNext(new Pair<>(true, "Set transaction code ..."));
                emitter.onComplete();
            }
        });
    }


    @Override
    public void setTransactionPassword() {
        view.getViewModel();

        // Three steps run in sequence, each only if the previous one succeeded: local validation,
        // the server check of the SMS code, and the password edit. A failure at the first two
        // steps throws CheckException, which skips the rest and reaches onError.
        checkBeforeSetTransactionPasswordObservable().flatMap(new Function<Pair<Boolean, String>, ObservableSource<BaseResultBean>>() {

            @Override
            public ObservableSource<BaseResultBean> apply(Pair<Boolean, String> booleanStringPair) throws Exception {

                if (booleanStringPair.first.booleanValue() == true) {
                    return verificateSentCodeObservable();
                } else {
                    throw new CheckException(booleanStringPair.second);
                }

            }
        })
                .flatMap(new Function<BaseResultBean, Observable<TransactionPasswordResultModel>>() {

                    @Override
                    public Observable<TransactionPasswordResultModel> apply(BaseResultBean baseResultBean) {

                        // Code 1 means the server accepted the SMS code. Any other code stops the
                        // chain with a fixed message instead of the server's own message.
                        if (baseResultBean.getCode() == 1) {
                            // Uses the record stored by init; if it was not stored the id is
                            // sent as null, as the other callers of assetPasswordEdit do.
                            Long id = mAssetPasswordViewResultBean != null && mAssetPasswordViewResultBean.getAssetPassword() != null ? mAssetPasswordViewResultBean.getAssetPassword().getId() : null;
                            // The new password is read from the view, while validation checked the
                            // view model's copy.
                            String transactionPassword = view.getTransactionPassword();

                            return assetsDataSource.assetPasswordEdit(id, transactionPassword);
                        } else {
                            throw new CheckException("Your verification code is not right.");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<TransactionPasswordResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        // The set button stays disabled until onNext or onError, so it cannot be
                        // pressed twice while the request is pending.
                        view.getBtSetPassword().setEnabled(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Restores the button and dialog for every failure. As in
                        // sendVerificationCode, only CheckException messages are shown here.
                        view.getBtSetPassword().setEnabled(true);
                        dimissLoadingDialog();

                        if (e instanceof CheckException) {
                            ToastUtils.show(e.getMessage());
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);

                        if (e instanceof CheckException) {
                            //If error is Check Exception, don't execute it. Already executed in the onError().
                        } else {
                            ToastUtils.show("Server error.");
                        }
                    }

                    @Override
                    public void onNext(TransactionPasswordResultModel transactionPasswordResultModel) {
                        // The button is re-enabled whatever the result code, so a rejected edit
                        // can be retried.
                        dimissLoadingDialog();
                        view.getBtSetPassword().setEnabled(true);

                        // Only code 1 reports success to the view; any other code shows the
                        // server's message after a fixed prefix.
                        if (transactionPasswordResultModel.getCode() == 1) {
                            ToastUtils.showLong("Successfully");

                            view.setTransactionPasswordSuccess(transactionPasswordResultModel);

                        } else {
                            ToastUtils.show("Set transaction password failed : " + transactionPasswordResultModel.getMessage());
                        }
                    }
                });
    }

    @Override
    public Observable<Pair<Boolean, String>> checkBeforeSendVerificationCode() {
        // The only rule is a non-empty mobile. It emits one pair and completes, in the same shape
        // that checkBeforeSetTransactionPasswordObservable uses.
        return Observable.create(new ObservableOnSubscribe<Pair<Boolean, String>>() {

            @Override
            public void subscribe(ObservableEmitter<Pair<Boolean, String>> emitter) throws Exception {
                TransactionPasswordViewModel viewModel = view.getViewModel();

                String mobile = viewModel.getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    emitter.onNext(new Pair<>(false, "Please enter mobile before send verification code."));
                    emitter.onComplete();
                    return;
                }

                emitter.onNext(new Pair<>(true, "Sending verification code ..."));
                emitter.onComplete();
            }
        });
    }

    /**
     * Marks local validation failures and rejected codes, so the subscribers can tell them apart
     * from network and server errors and show their messages directly. As an inner class it holds
     * a reference to the presenter.
     */
    private class CheckException extends RuntimeException {

        public CheckException() {
            super();
        }

        public CheckException(String message) {
            super(message);
        }

        public CheckException(String message, Throwable cause) {
            super(message, cause);
        }
    }


}
