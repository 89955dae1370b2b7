/*
 * Drives the M-Pesa online payment screen. It asks the payment repository to start a payment for
 * an order, turns the returned business number, account number and amount into styled instruction
 * lines, and later submits the user's transaction code for confirmation. getOnlinePaymentInfo
 * fills the shared fields countrySiteInfoModel, toOnlineMPesaPaymentResultModel and initInfoMap
 * before the view is called, so confirmOnlinePayment and the getters depend on it having run
 * first. Results and errors reach the view through BaseHttpSubscriber callbacks, which also show
 * and hide the loading dialog. The three models survive recreation through onSaveInstanceState and
 * onCreate.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentForEpesaContract;
import com.ralsavan.country.seller.data.model.ConfirmOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.ToOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@PerActivity
public class PaymentForEpesaPresenter extends BasePresenter<PaymentForEpesaContract.View> implements PaymentForEpesaContract.Presenter {

    private static final String TAG = PaymentForEpesaPresenter.class.getSimpleName();

    private static final String TAG_INIT_INFO_MAP = "TAG_INIT_INFO_MAP_JSON";
    /**
     * Bundle keys under which onSaveInstanceState stores the three models and onCreate reads them
     * back.
     */
    private static final String TAG_COUNTRY_SITE = "TAG_COUNTRY_SITE";
    private static final String TAG_TO_ONLINE_PAYEMNT = "TAG_TO_ONLINE_PAYEMNT";
    private static final String TAG_CONFIRM_ONLINE_PAYEMNT = "TAG_CONFIRM_ONLINE_PAYEMNT";

    /**
     * Instruction lines keyed by position. initInfos only writes keys 2, 3, 4 and 8, and the same
     * instance is handed to the view and reused on every call, so later calls overwrite those
     * entries rather than building a new map.
     */
    private HashMap<Integer, SpannableString> initInfoMap = new HashMap<>();

    /**
     * Set on the io thread during getOnlinePaymentInfo or restored in onCreate; it supplies the
     * currency unit that initInfos puts into the amount line.
     */
    private CountrySiteInfoModel countrySiteInfoModel;
    /**
     * The last payment-start result; confirmOnlinePayment passes it back to the view alongside the
     * confirmation result.
     */
    private ToOnlineMPesaPaymentResultModel toOnlineMPesaPaymentResultModel;
    private ConfirmOnlineMPesaPaymentResultModel confirmOnlineMPesaPaymentResultModel;

    @Inject
    IPaymentReposity paymentReposity;
    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;

    @Inject
    public PaymentForEpesaPresenter(@ActivityContext Context activityContext, PaymentForEpesaContract.View paymentForEpesaView) {
        super(activityContext, paymentForEpesaView);
    }

    @Override
    public void getOnlinePaymentInfo(Long oid, String fee) {

        // Needs a logged-in user, because the user id comes from UserInfo. The three doOnNext
        // steps run in order on the io thread before the result is switched to the main thread.
        paymentReposity.onlinePayment(oid, fee, UserInfo.getInstance().getUserInfo().getId())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ToOnlineMPesaPaymentResultModel>() {
                    @Override
                    public void accept(ToOnlineMPesaPaymentResultModel toOnlineMPesaPaymentResultModel) throws Exception {
                        countrySiteInfoModel = countrySiteInfoReposity.getSelectedCountrySiteInfo();
                    }
                })
                .doOnNext(new Consumer<ToOnlineMPesaPaymentResultModel>() {
                    @Override
                    public void accept(ToOnlineMPesaPaymentResultModel toOnlineMPesaPaymentResultModel) throws Exception {
                        PaymentForEpesaPresenter.this.toOnlineMPesaPaymentResultModel = toOnlineMPesaPaymentResultModel;
                    }
                })
                .doOnNext(new Consumer<ToOnlineMPesaPaymentResultModel>() {
                    @Override
                    public void accept(ToOnlineMPesaPaymentResultModel toOnlineMPesaPaymentResultModel) throws Exception {
                        // Only a code of 1 builds the instruction lines. On any other code the
                        // view still receives initInfoMap, which is then empty or still holds the
                        // lines from an earlier successful call.
                        if(toOnlineMPesaPaymentResultModel.getCode() == 1){
                            initInfos(toOnlineMPesaPaymentResultModel);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ToOnlineMPesaPaymentResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown when the subscription starts and is dismissed in
                        // onNext or onError.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ToOnlineMPesaPaymentResultModel mPesaPaymentResult) {
                        dimissLoadingDialog();
                        view.showDataView();
                        // Passes the shared map itself, so the view and getInitInfoMap see the
                        // same instance.
                        view.getOnlinePaymentInfoSuccessfully(initInfoMap, mPesaPaymentResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loading dialog is handled here; the view's error states are set
                        // in the three specific error hooks below.
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable serverException) {
                        super.onServerError(serverException);
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onNetworkError(Throwable networkException) {
                        super.onNetworkError(networkException);
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onOtherError(Throwable otherException) {
                        super.onOtherError(otherException);
                        // Errors that are neither server nor network failures are shown with the
                        // server error state.
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }
                });

    }

    private HashMap<Integer, SpannableString> initInfos(ToOnlineMPesaPaymentResultModel toOnlineMPesaPaymentResultModel) {
        SpannableString spannableString;
        int start ;
        int end ;
        String tmp;

        // With business number 123456 the text reads "Select PayBill Option: Enter Business
        // Number:123456.", and the bold span starts at the index where the label begins.
        tmp = "Select PayBill Option: Enter Business Number:" + toOnlineMPesaPaymentResultModel.getBusinessNumber() + ".";
        spannableString = new SpannableString(tmp);
        start = tmp.indexOf("Business Number:");
        end = (start + "Business Number:".length()) - 1;
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        initInfoMap.put(2, spannableString);

        // The account number is kept in charsForCopy so that its length fixes the red span: for
        // "AB12" the span runs from 6, the length of "Enter ", to 10.
        tmp = toOnlineMPesaPaymentResultModel.getMpesaPaymentCheck().getAccountNumber();
        String charsForCopy = tmp;
        tmp = "Enter " + tmp + " as the Account Number.";
        spannableString = new SpannableString(tmp);
        start = "Enter ".length();
        end = start + charsForCopy.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        initInfoMap.put(3, spannableString);

        // The amount is formatted before its length is measured, so the red span matches the
        // digits shown. With currency unit USD the span starts at 24 + 3 + 1 = 28.
        charsForCopy = StringUtils.numberFormat(""+toOnlineMPesaPaymentResultModel.getMpesaPaymentCheck().getTransAmount());
        tmp = "Enter the EXACT amount: " + countrySiteInfoModel.getCurrencyUnit() + " " + charsForCopy + ".";
        spannableString = new SpannableString(tmp);
        start = ("Enter the EXACT amount: " + countrySiteInfoModel.getCurrencyUnit() + " ").length();
        end = start + charsForCopy.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        initInfoMap.put(4, spannableString);

        tmp = "Then click on the Confirm Payment Done button below.";
        spannableString = new SpannableString(tmp);
        // The bold span runs from 18 to 38, which covers exactly "Confirm Payment Done".
        start = "Then click on the ".length();
        end = "Then click on the Confirm Payment Done".length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        initInfoMap.put(8, spannableString);

        return initInfoMap;
    }

    @Override
    public void confirmOnlinePayment(Long oid, String transCode) {

        // Unlike getOnlinePaymentInfo, this request sets no schedulers itself; threading comes
        // from the base presenter's getFromBGtoUITranform transformer.
        paymentReposity.confirmPayment(oid, transCode)
                .doOnNext(new Consumer<ConfirmOnlineMPesaPaymentResultModel>() {
                    @Override
                    public void accept(ConfirmOnlineMPesaPaymentResultModel confirmOnlineMPesaPaymentResultModel) throws Exception {
                        PaymentForEpesaPresenter.this.confirmOnlineMPesaPaymentResultModel = confirmOnlineMPesaPaymentResultModel;
                    }
                })
                .compose(getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<ConfirmOnlineMPesaPaymentResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        // The confirm button is disabled while the request is in flight, so the
                        // same transaction code cannot be submitted twice; both onNext and onError
                        // turn it back on.
                        view.getBtConfirmPayment().setEnabled(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ConfirmOnlineMPesaPaymentResultModel mPesaPaymentResult) {
                        dimissLoadingDialog();
                        view.getBtConfirmPayment().setEnabled(true);
                        // Uses the payment-start result kept from getOnlinePaymentInfo or from
                        // restored state; it is null if neither has happened.
                        view.confirmPaymentSuccessfully(toOnlineMPesaPaymentResultModel, mPesaPaymentResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        view.getBtConfirmPayment().setEnabled(true);
                    }

                    // Unlike the info request, these hooks leave the view's state unchanged and
                    // only defer to the base subscriber.
                    @Override
                    public void onServerError(Throwable serverException) {
                        super.onServerError(serverException);
                    }

                    @Override
                    public void onNetworkError(Throwable networkException) {
                        super.onNetworkError(networkException);
                    }

                    @Override
                    public void onOtherError(Throwable otherException) {
                        super.onOtherError(otherException);
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the fields keep their defaults. initInfoMap is not
        // saved, so after recreation it stays empty until getOnlinePaymentInfo runs again.
        if (savedInstanceState != null) {
            countrySiteInfoModel = savedInstanceState.getParcelable(TAG_COUNTRY_SITE);
            toOnlineMPesaPaymentResultModel = savedInstanceState.getParcelable(TAG_TO_ONLINE_PAYEMNT);
            confirmOnlineMPesaPaymentResultModel = savedInstanceState.getParcelable(TAG_CONFIRM_ONLINE_PAYEMNT);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes under the same keys that onCreate reads; each model is stored with putParcelable,
        // so each one must be Parcelable.
        outState.putParcelable(TAG_COUNTRY_SITE, countrySiteInfoModel);
        outState.putParcelable(TAG_CONFIRM_ONLINE_PAYEMNT, confirmOnlineMPesaPaymentResultModel);
        outState.putParcelable(TAG_TO_ONLINE_PAYEMNT, toOnlineMPesaPaymentResultModel);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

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
    public HashMap<Integer, SpannableString> getInitInfoMap() {
        return initInfoMap;
    }

    @Override
    public ToOnlineMPesaPaymentResultModel getToOnlineMPesaPaymentResultModel() {
        return toOnlineMPesaPaymentResultModel;
    }

    @Override
    public CountrySiteInfoModel getCountrySiteInfoModel() {
        return countrySiteInfoModel;
    }
}
