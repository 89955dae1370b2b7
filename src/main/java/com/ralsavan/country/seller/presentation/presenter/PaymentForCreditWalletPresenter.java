/*
 * Drives the credit-wallet payment screen. init fills the payment-way label and the amount and
 * balance labels, each prefixed with the current site's currency unit. checkAssetPassword verifies
 * the entered transaction password with the repository. Only when the result succeeds with lock
 * flag 0 does it go on to payNow, which submits the payment for the view's order. Both requests
 * run on the io scheduler and deliver results on the Android main thread. Each shows the loading
 * dialog in onStart and dismisses it when a result or error arrives. The latest password-check
 * result is stored in a field shared with the request chain.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.PaymentRoleType;
import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class PaymentForCreditWalletPresenter extends BasePresenter<PaymentForCreditWalletContract.View>
        implements PaymentForCreditWalletContract.Presenter {

    private static final String TAG = PaymentForCreditWalletPresenter.class.getSimpleName();

    @Inject
    IPaymentReposity paymentReposity;
    /**
     * Null until the first check result arrives. After that it is overwritten by every password
     * check, on the io thread.
     */
    TransactionPasswordResultModel transactionPasswordResultModel;
    @Inject
    public PaymentForCreditWalletPresenter(
            @ActivityContext Context ctx,
            PaymentForCreditWalletContract.View view) {
        super(ctx, view);
    }

    @Override
    public void init() {
        // The unit is concatenated before both formatted numbers. For example, a unit "$" with
        // payment 1200 displays "$" followed by numberFormat("1200").
        String symbolNum = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();

        view.getTvOrderPaymentWay().setText("Credit Payment");
        view.getTvOrderPaymentAmount().setText(symbolNum + StringUtils.numberFormat(String.valueOf(view.getPayment())));
        view.getTvOrderCurrentBalance().setText(symbolNum + StringUtils.numberFormat(String.valueOf(view.getBalance())));
    }

    @Override
    public void checkAssetPassword() {
        String password = view.getEtTransactionPassword().getText().toString();

        // An empty password stops here with a toast, so no request is sent and no loading dialog
        // appears.
        if(TextUtils.isEmpty(password)){
            ToastUtils.show("Please enter transaction password. ");
            return;
        }

        paymentReposity
                .checkAssetPassword(view.getUserId_2(), password)
                .doOnNext(new Consumer<TransactionPasswordResultModel>() {
                    @Override
                    public void accept(TransactionPasswordResultModel transactionPasswordResultModel) throws Exception {
                        PaymentForCreditWalletPresenter.this.transactionPasswordResultModel = transactionPasswordResultModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<TransactionPasswordResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears as soon as the subscription starts, before any
                        // response.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(TransactionPasswordResultModel t) {
                        // Dismissed first, so every branch below, including the early return,
                        // leaves the dialog closed.
                        dimissLoadingDialog();

                        // On failure, the lock flag chooses the message. With flag 0 the toast
                        // shows 5 minus the error count, so errorCount 2 shows 3. Any other flag
                        // shows the no-chances message.
                        if(t == null || !t.isSuccess()){
                            int num = t.getLockFlag();
                            int errCount = t.getErrorCount();

                            if(num == 0){
                                ToastUtils.show("Password is not correct, please try again! You have left "
                                        + (5 - errCount) + " second chance!");
                            }else{
                                ToastUtils.show("You have left 0 second chance！Please try again tomorrow!");
                            }

                            return;
                        }

                        // Even a successful check does not pay when the lock flag is non-zero;
                        // only flag 0 reaches payNow.
                        if(t.getLockFlag() == 0){
                            payNow();
                        }else {
                            ToastUtils.show("You have left 0 second chance！Please try again tomorrow!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, then the dialog is closed
                        // and the error message is shown as a toast.
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void payNow() {

        // This check runs before any request. Any role other than PAYMENT_SELLER_RECEIVE throws
        // IllegalArgumentException straight to the caller.
        if (!(view.getPaymentRoleType() == PaymentRoleType.PAYMENT_SELLER_RECEIVE)) {
            throw new IllegalArgumentException("Payment role type error.");
        }

        // Sends the user id, amount, payment type code and order id. The two -1L arguments and the
        // trailing null are fixed on this path.
        paymentReposity.paying(
                view.getUserId_2(),
                view.getPayment(),
                view.getPaymentType().getType(),
                -1L,
                -1L,
                view.getOrderId(),
                null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        view.onPaySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    // These three error hooks only delegate to the base subscriber and add no
                    // handling of their own.
                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }

                    @Override
                    public void onComplete() {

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
     * The lifecycle callbacks from here down have empty bodies, so the presenter does nothing at
     * these points.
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
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }

}
