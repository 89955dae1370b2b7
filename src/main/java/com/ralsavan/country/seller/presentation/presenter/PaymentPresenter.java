/*
 * Drives the order payment screen. toPayment loads the pay-state for the view's order through the
 * repository on an IO thread and caches it. initPaymentInfo then sets waitToPay and fills in the
 * totals, the prefilled amount and the wallet and credit rows. The two pay actions check
 * availability, balance against waitToPay and the typed amount, in that order, before starting
 * PaymentForCreditWalletActivity with the order id, order code, amount, credit terms and balance.
 * The cached model and waitToPay are saved to and restored from the instance Bundle. The check and
 * display methods assume toPayment or a restore has already filled toPayResultModel.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentContract;
import com.ralsavan.country.seller.data.model.ToPayResultModel;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ResourceUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForCreditWalletActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PaymentPresenter extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter{

    /**
     * Bundle keys that onSaveInstanceState writes and onCreate reads back, so both methods must
     * use the same constants.
     */
    private static final String TAG_TO_PAYMENT_RESULT_DATA = "TAG_TO_PAYMENT_RESULT_DATA";
    private static final String TAG_WAIT_TO_PAY = "TAG_WAIT_TO_PAY";

    /**
     * Assigned by the members injector after the constructor returns, so it is still null inside
     * the constructor.
     */
    @Inject
    IPaymentReposity paymentReposity;

    /**
     * Last load result. It is null until toPayment's stream emits or onCreate restores it, and
     * every display, check and pay method dereferences it.
     */
    private ToPayResultModel toPayResultModel;

    /**
     * Amount still owed, taken from the last load result; the "enough" checks compare balances
     * against it and the amount field is reset to its value.
     */
    public double waitToPay;
    /**
     * Context and view come from the Dagger graph, and the members injector sets the view again
     * after construction.
     */
    @Inject
    public PaymentPresenter(@ActivityContext Context context, PaymentContract.View view) {
        super(context, view);
    }

    /**
     * Requests the pay-state for the view's order id and user id, passing 0 as the middle
     * argument, then stores and renders it.
     */
    @Override
    public void toPayment() {
        paymentReposity.toPay(view.getOrderId(), 0, view.getUserId_2())
                .doOnNext(new Consumer<ToPayResultModel>() {
                    @Override
                    public void accept(ToPayResultModel toPayResultModel) throws Exception {
                        // Runs before observeOn hands the item to onNext, so the field is set by
                        // the time initPaymentInfo reads it on the main thread; onNext ignores its
                        // own parameter and relies on this field.
                        PaymentPresenter.this.toPayResultModel = toPayResultModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ToPayResultModel>(ctxRef.get()){

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears when the subscription starts, before the request is
                        // sent.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(ToPayResultModel toPayResultModel) {
                        // Hides the dialog, swaps the loading or error state for the content view,
                        // then renders the cached model.
                        dimissLoadingDialog();
                        view.showDataView();
                        initPaymentInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    // Server errors and other errors both show STATE_ERROR_SERVER; only network
                    // errors show STATE_ERROR_NET.
                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    // All rendering happens in onNext, so completion needs no work.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Renders the cached model and sets waitToPay. Each of the wallet and credit rows takes one of
     * three styles: unavailable (grey icon, balance and warning hidden), enough (normal icon and
     * colour, balance shown, warning hidden) or not enough (grey icon, balance and warning both
     * shown). It must run after toPayResultModel is set.
     */
    @Override
    public void initPaymentInfo() {
        String currencyUnit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();
        view.getTvTotalAmount().setText(currencyUnit+" "+StringUtils.numberFormat(String.valueOf(toPayResultModel.getOrder().getOrderTotalAmount())));
        view.getTvPaidAmount().setText(currencyUnit+" "+StringUtils.numberFormat(String.valueOf(toPayResultModel.getOrder().getPaidAmount())));
        // Must be set before the isWalletEnough and isCreditEnough calls below, because both
        // compare against it.
        waitToPay = toPayResultModel.getWaitForPay();
        // Prefills the amount field with the exact owed amount, e.g. 1234.5 stays 1234.5.
        view.getEtAmountLeast().setText(BigDecimal.valueOf(waitToPay).stripTrailingZeros().toPlainString());
        view.getTvPaymentPercent().setText("Payment Amount");

        // Wallet row: the show-password flag alone decides whether the wallet counts as available.
        if (!isWalletAvailable()){
            view.getIvMyWallet().setBackgroundResource(R.drawable.icon_wallet_pre);
            view.getTvMyWallet().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_5));
            view.getTvMyWalletCurrent().setVisibility(View.GONE);
            view.getTvMyWalletNotEnough().setVisibility(View.GONE);

        }else {
            if (isWalletEnough()){
                view.getIvMyWallet().setBackgroundResource(R.drawable.icon_wallet_nor);
                view.getTvMyWallet().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_3));
                view.getTvMyWalletCurrent().setVisibility(View.VISIBLE);
                view.getTvMyWalletNotEnough().setVisibility(View.GONE);
                // In this branch the balance and its unit come from the wallet object, while the
                // not-enough branch uses the site currency unit and getWalletBalance.
                view.getTvMyWalletCurrent().setText("Current Balance : "+
                        toPayResultModel.getWallet().getCurrencyUnit()+
                        " "+
                        StringUtils.numberFormat(""+ toPayResultModel.getWallet().getBalance()));
            }else {
                view.getIvMyWallet().setBackgroundResource(R.drawable.icon_wallet_pre);
                view.getTvMyWallet().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_5));
                view.getTvMyWalletCurrent().setVisibility(View.VISIBLE);
                view.getTvMyWalletNotEnough().setVisibility(View.VISIBLE);
                view.getTvMyWalletCurrent().setText("Current Balance : "+
                        currencyUnit+
                        " "+
                        StringUtils.numberFormat(""+ toPayResultModel.getWalletBalance()));
            }
        }

        // Credit row: unavailable when the model has no credit object. Both balance branches show
        // the credit object's available amount with the site currency unit.
        if (!isCreditAvailable()){
            view.getIvMyCredit().setBackgroundResource(R.drawable.icon_credit_pre);
            view.getTvMyCredit().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_5));
            view.getTvMyCreditCurrent().setVisibility(View.GONE);
            view.getTvMyCreditNotEnough().setVisibility(View.GONE);

        }else {
            if (isCreditEnough()){
                view.getIvMyCredit().setBackgroundResource(R.drawable.icon_credit_nor);
                view.getTvMyCredit().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_3));
                view.getTvMyCreditCurrent().setVisibility(View.VISIBLE);
                view.getTvMyCreditNotEnough().setVisibility(View.GONE);
                view.getTvMyCreditCurrent().setText("Current Balance : "+
                        currencyUnit+
                        " "+
                        StringUtils.numberFormat(""+ toPayResultModel.getCredit().getAvailableAmount()));
            }else {
                view.getIvMyCredit().setBackgroundResource(R.drawable.icon_credit_pre);
                view.getTvMyCredit().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_5));
                view.getTvMyCreditCurrent().setVisibility(View.VISIBLE);
                view.getTvMyCreditNotEnough().setVisibility(View.VISIBLE);
                view.getTvMyCreditCurrent().setText("Current Balance : "+
                        currencyUnit+
                        " "+
                        StringUtils.numberFormat(""+ toPayResultModel.getCredit().getAvailableAmount()));
            }
        }
    }

    /**
     * Availability is the model's show-password flag and nothing else.
     */
    @Override
    public boolean isWalletAvailable() {
        return  toPayResultModel.isShowPassword();
    }

    /**
     * The comparison is inclusive: with waitToPay 100, a balance of 100 counts as enough and 99.99
     * does not.
     */
    @Override
    public boolean isWalletEnough() {
        return  toPayResultModel.getWalletBalance() >= waitToPay;
    }

    /**
     * Credit counts as available whenever a credit object is present, whatever its amounts.
     */
    @Override
    public boolean isCreditAvailable() {
        return  toPayResultModel.getCredit() != null;
    }

    /**
     * Inclusive like the wallet check, but it uses getCreditBalance rather than the credit
     * object's available amount.
     */
    @Override
    public boolean isCreditEnough() {
        return  toPayResultModel.getCreditBalance() >= waitToPay;
    }

    /**
     * Checks availability, then balance, then the typed amount. Each failure stops here, the first
     * two with a toast. Only when all pass is the wallet payment screen started with the wallet
     * balance and the amount read from the field at that moment.
     */
    @Override
    public void onPaymentWallet() {
        if(isWalletAvailable()){
            if(isWalletEnough()){
                if (checkInputPayment()){
                    Intent intent = PaymentForCreditWalletActivity
                            .newStartIntentWalletReceivePayment(ctxRef.get(),
                                    toPayResultModel.getOrder().getId(),
                                    toPayResultModel.getOrder().getOrderCode(),
                                    getInputPayment(),
                                    toPayResultModel.getCreditDays(),
                                    toPayResultModel.getOverdueRate(),
                                    toPayResultModel.getWalletBalance(),
                                    view.getUserId_2());
                    ctxRef.get().startActivity(intent);
                }
            }else {
                ToastUtils.show("Wallet quota is not enough.");
            }
        }else {
            ToastUtils.show("Wallet is not available yet.");
        }
    }

    /**
     * Same check order as the wallet action, but it launches the credit variant of the payment
     * screen and passes the credit balance.
     */
    @Override
    public void onPaymentCredit() {
        if(isCreditAvailable()){
            if(isCreditEnough()){
                if (checkInputPayment()){
                    Intent intent = PaymentForCreditWalletActivity
                            .newStartIntentCreditReceivePayment(ctxRef.get(),
                                    toPayResultModel.getOrder().getId(),
                                    toPayResultModel.getOrder().getOrderCode(),
                                    getInputPayment(),
                                    toPayResultModel.getCreditDays(),
                                    toPayResultModel.getOverdueRate(),
                                    toPayResultModel.getCreditBalance(),
                                    view.getUserId_2());
                    ctxRef.get().startActivity(intent);
                }
            }else {
                ToastUtils.show("Credit quota is not enough.");
            }
        }else {
            ToastUtils.show("Credit is not approved yet.");
        }
    }

    /**
     * Returns true at once when the view's total amount is zero or less. Otherwise it rejects
     * empty, non-numeric, non-positive or too-large input, each with a toast. With waitToPay 59.6:
     * "" fails, "abc" fails, "0" fails and "30" passes.
     */
    @Override
    public boolean checkInputPayment() {
        if (view.getTotalAmount() <= 0.00) return true;

        String inputAmount = view.getEtAmountLeast().getText().toString().trim();
        if (TextUtils.isEmpty(inputAmount)){
            ToastUtils.show("Payment Amount is required !");
            return false;
        }
        // This parse both rejects a bad format and checks positivity; the second parse below
        // cannot throw because the same string has already parsed here.
        try {
            if (Double.parseDouble(inputAmount) <= 0.00) {
                ToastUtils.show("Payment Amount is required !");
                return false;
            }
        }catch (NumberFormatException nes){
            ToastUtils.show("Payment Amount format is incorrect.");
            return false;
        }
        // The limit is the exact owed amount, e.g. 59.6 passes and 59.61 fails; on failure the
        // field is reset to waitToPay.
        if (Double.parseDouble(inputAmount) > waitToPay){
            ToastUtils.show("Payment Amount is less than unpaid ammount !");
            view.getEtAmountLeast().setText(BigDecimal.valueOf(waitToPay).stripTrailingZeros().toPlainString());
            return false;
        }
        return true;
    }

    /**
     * Restores the cached model and waitToPay after the screen is recreated. With a null bundle
     * both stay unset until toPayment runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null){
            toPayResultModel = savedInstanceState.getParcelable(TAG_TO_PAYMENT_RESULT_DATA);
            waitToPay = savedInstanceState.getDouble(TAG_WAIT_TO_PAY);
        }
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

    /**
     * Parses the trimmed amount field and throws NumberFormatException on empty or malformed text;
     * the shown pay actions call checkInputPayment before reaching it.
     */
    @Override
    public double getInputPayment() {
        return Double.parseDouble(view.getEtAmountLeast().getText().toString().trim());
    }

    /**
     * Stores the model as a Parcelable together with waitToPay, so onCreate can bring both back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_TO_PAYMENT_RESULT_DATA, toPayResultModel);
        outState.putDouble(TAG_WAIT_TO_PAY, waitToPay);
    }

    @Override
    public ToPayResultModel getToPayResultModel() {
        return toPayResultModel;
    }

    /**
     * Both dialog methods delegate to BasePresenter; the subscriber callbacks in toPayment call
     * them around the request.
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
