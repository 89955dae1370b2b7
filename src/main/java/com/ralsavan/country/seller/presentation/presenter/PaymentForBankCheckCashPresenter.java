/*
 * Presenter for an order's payment screen covering bank, cash and check payments: it shows the
 * method and amount, lets the user attach receipt images, loads finance-partner and
 * collection-point choices from the payment repository, and submits the payment. Each network call
 * runs on the io scheduler and stores its result in a presenter field from doOnNext, before the
 * switch to the main thread, so the view callback that follows can read it through the getters.
 * The view sets the user's picks through the setters, and each step needs the one before it: a
 * chosen partner before places load, a chosen place before its details load, and the loaded
 * results before paying. The picks and loaded results are written to the saved-instance Bundle and
 * read back in onCreate so they survive activity recreation.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.PaymentRoleType;
import com.ralsavan.country.seller.common.types.PaymentType;
import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;
import com.ralsavan.country.seller.data.model.GetDetailsForCashCheckResultModel;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.QuoteOrPlaceDetailsResultModel;
import com.ralsavan.country.seller.data.model.SelectBankPaymentServicerResultModel;
import com.ralsavan.country.seller.data.model.SelectPaymentServicerResultModel;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class PaymentForBankCheckCashPresenter extends BasePresenter<PaymentForBankCheckCashContract.View> implements PaymentForBankCheckCashContract.Presenter {

    private static final String TAG = "PaymentForBankCheckCashPresenter";

    /**
     * Public selection and result state shared with the view. The response fields are filled by
     * the request methods, the chosen-item fields by the view through the setters. The null checks
     * in payNow and displayCollectionPlaceList use these fields to tell which steps are done.
     */
    public SelectPaymentServicerResultModel selectPaymentServicerResultBean;
    public SelectBankPaymentServicerResultModel selectBankPaymentServicerResultBean;
    /**
     * The chosen finance partner. Its provider user id keys both collection-point requests, so it
     * must be set before either of them runs.
     */
    public SelectPaymentServicerResultModel.CollectingQuoteListModel collectingQuoteListBean;
    /**
     * The chosen bank place for bank payments. Its id is what getQuoteOrPlaceDetails sends for
     * PAYMENT_BANK.
     */
    public SelectBankPaymentServicerResultModel.CollectingQuoteListModel collectingPlaceListBean;
    /**
     * The chosen place for cash and check payments. Its collecting-quote id is what
     * getQuoteOrPlaceDetails sends for those types.
     */
    public SelectBankPaymentServicerResultModel.CollectingPlaceListModel collectingPlaceListBean2;
    public QuoteOrPlaceDetailsResultModel quoteOrPlaceDetailsResultBean;
    public GetDetailsForCashCheckResultModel getDetailsForCashCheckResultBean;
    public long orderId;

    /**
     * Not set or read: getCollectionPointForCashCheck, like the other requests, takes the amount
     * from view.getPayment(), so the fee quoted is the one the payment is stored with.
     */
    public double payment;

    /**
     * Bundle keys that tie each field to its saved value. onCreate and onSaveInstanceState must
     * use the same key for the same field, or a restore would read the wrong type or null.
     */
    private static final String TAG_ORDER_PAYMENT_SERVICER = "TAG_ORDER_PAYMENT_SERVICER";
    private static final String TAG_SELECTED_PAYMENT_SERVICER = "TAG_SELECTED_PAYMENT_SERVICER";
    private static final String TAG_QUOTE_PLACE_DETAILS = "TAG_QUOTE_PLACE_DETAILS";
    private static final String TAG_SELECTED_BANK_ADDRESS = "TAG_SELECTED_BANK_ADDRESS";
    private static final String TAG_SELECTED_CASH_CHECK_ADDRESS = "TAG_SELECTED_CASH_CHECK_ADDRESS";
    private static final String TAG_GET_DETAILS_PLACE_FOR_CASH_CHECK = "TAG_GET_DETAILS_PLACE_FOR_CASH_CHECK";

    /**
     * Filled by field injection after the constructor runs, so it can only be used from the
     * lifecycle and request methods, not from the constructor.
     */
    @Inject
    IPaymentReposity paymentReposity;

    @Inject
    public PaymentForBankCheckCashPresenter(@ActivityContext Context context, PaymentForBankCheckCashContract.View view) {
        super(context, view);
    }

    /**
     * Fills the static header from the view's payment type and amount, then switches the view to
     * its data state.
     */
    @Override
    public void init() {
        // Has no default branch, so any other payment type leaves the method label as it was.
        switch (view.getPaymentType()) {
            case PAYMENT_BANK:
                view.getTvOrderPaymentWay().setText("Bank Payment");
                break;
            case PAYMENT_CASH:
                view.getTvOrderPaymentWay().setText("Cash Payment");
                break;
            case PAYMENT_CHECK:
                view.getTvOrderPaymentWay().setText("Check Payment");
                break;
        }

        // The currency unit is prefixed with no separator. For example, with unit "X" and a
        // payment of 1200.0, String.valueOf gives "1200.0", that string is passed to numberFormat,
        // and its output is shown after "X".
        view.getTvOrderPaymentAmount().setText(String.format("%s%s", UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(), StringUtils.numberFormat(String.valueOf(view.getPayment()))));
        view.showDataView();
    }

    //region select image

    @Override
    public void updateSelectImage(List<File> fileList) {
        List<ImageSelectModel> imageSelectModelList = view.getSivSelectImage().getImageDataList();

        // Zip pairs the first file with the first slot whose position matches the selected one, so
        // at most one item is emitted. For example, with files [a, b] and slots at positions 0, 1
        // and 2 where 1 is selected, take(1) gives a, the filter gives slot 1, and a's path is
        // written into slot 1. If there are no files or no slot matches, nothing is emitted and
        // the stream only completes.
        Observable.zip(
                Observable.fromIterable(fileList).take(1),
                Observable.fromIterable(imageSelectModelList)
                        .filter(new Predicate<ImageSelectModel>() {
                            @Override
                            public boolean test(ImageSelectModel imageSelectModel) throws Exception {
                                ImageSelectModel imageSelectedModel = view.getImageSelectedModel();
                                return imageSelectModel.getPosition() == imageSelectedModel.getPosition();
                            }
                        }),
                new BiFunction<File, ImageSelectModel, ImageSelectModel>() {
                    @Override
                    public ImageSelectModel apply(File file, ImageSelectModel imageSelectModel) {
                        // Changes the slot model in place, inside the grid's own data list, so
                        // refresh only has to redraw. No new list is built.
                        imageSelectModel.setSelected(true);
                        imageSelectModel.setImagePath(file.getAbsolutePath());
                        return imageSelectModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageSelectModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        //更新选中项
                        view.setImageSelectedModel(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dimissLoadingDialog();
                        log.d(t.getMessage());
                        // The selected slot is cleared on error too, so a failed pick does not
                        // leave a stale target for the next one.
                        view.setImageSelectedModel(null);
                    }

                    @Override
                    public void onNext(ImageSelectModel imageSelectModel2) {
                        dimissLoadingDialog();
                        log.d(GsonUtils.fromJsonObjectToJsonString(view.getSivSelectImage().getImageDataList(), true));
                        // By now the list holds the new path, because apply changed it before this
                        // item was emitted.
                        view.getSivSelectImage().refresh();
                    }
                });
    }

    //endregion

    //region get Payment-servicer info

    @Override
    public void getPaymentServicer() {
        paymentReposity.selectServicerByPaymentType(view.getPaymentType().getType())
                .compose(view.getRxActivity().bindToLifecycle())
                .doOnNext(new Consumer<SelectPaymentServicerResultModel>() {
                    @Override
                    public void accept(SelectPaymentServicerResultModel selectPaymentServicerResultBean) throws Exception {
                        PaymentForBankCheckCashPresenter.this.selectPaymentServicerResultBean = selectPaymentServicerResultBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SelectPaymentServicerResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    // Empty, so the loading dialog shown in onStart is closed only by onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(SelectPaymentServicerResultModel selectPaymentServicerResultBean) {
                        dimissLoadingDialog();

                        view.onGetPaymentServicerSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    // This override and the two after it only hand off to the base subscriber.
                    // They add nothing to its error handling.
                    @Override
                    public void onServerError(Throwable t) {
                        super.onServerError(t);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * Reloads the partner list on every call and keeps no cached copy, so the view always gets
     * fresh data through onGetPaymentServicerSuccess.
     */
    @Override
    public void displayPaymentServicerList() {
        getPaymentServicer();
    }

    //endregion

    //region get Payment-servicer-place Info

    @Override
    public void getCollectionPointForCashCheck() {
        paymentReposity.getDetails4CashOrCheck(view.getPaymentType().getType(), collectingQuoteListBean.getProviderUserId(), view.getPayment())
                .compose(view.getRxActivity().bindToLifecycle())
                .doOnNext(new Consumer<GetDetailsForCashCheckResultModel>() {
                    @Override
                    public void accept(GetDetailsForCashCheckResultModel getDetailsForCashCheckResultBean) throws Exception {
                        // A result whose code is 0 is still stored here. payNow treats a code of 0
                        // as failed and blocks the payment until a good result arrives.
                        PaymentForBankCheckCashPresenter.this.getDetailsForCashCheckResultBean = getDetailsForCashCheckResultBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<GetDetailsForCashCheckResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(GetDetailsForCashCheckResultModel getDetailsForCashCheckResultBean) {
                        dimissLoadingDialog();

                        view.onGetDetailForCashCheckSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable t) {
                        super.onServerError(t);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * Loads the banks or places the chosen partner offers for the current payment type. It reads
     * collectingQuoteListBean with no null check, so callers go through
     * displayCollectionPlaceList, which makes sure a partner was chosen.
     */
    @Override
    public void getCollectionPoint() {
        paymentReposity.selectBankOrPlaceForPaymentServicer(view.getPaymentType().getType(), collectingQuoteListBean.getProviderUserId())
                .compose(view.getRxActivity().bindToLifecycle())
                .doOnNext(new Consumer<SelectBankPaymentServicerResultModel>() {
                    @Override
                    public void accept(SelectBankPaymentServicerResultModel selectBankPaymentServicerResultBean) throws Exception {
                        PaymentForBankCheckCashPresenter.this.selectBankPaymentServicerResultBean = selectBankPaymentServicerResultBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SelectBankPaymentServicerResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(SelectBankPaymentServicerResultModel selectBankPaymentServicerResultBean) {
                        dimissLoadingDialog();

                        // The view reads the list through getSelectBankPaymentServicerResultBean,
                        // which doOnNext has already set by the time this runs.
                        view.onGetPaymentPlaceSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable t) {
                        super.onServerError(t);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    //endregion

    // region get payment place details

    @Override
    public void getQuoteOrPlaceDetails() {
        PaymentType paymentType = view.getPaymentType();
        // Any other payment type sends -1, because neither branch below changes it.
        long quoteOrPlaceId = -1;
        if (paymentType == PaymentType.PAYMENT_BANK) {
            quoteOrPlaceId = collectingPlaceListBean.getId();
        } else if (paymentType == PaymentType.PAYMENT_CASH || paymentType == PaymentType.PAYMENT_CHECK) {
            // Cash and check send the collecting-quote id from collectingPlaceListBean2, not a
            // place id. The matching field must be set for each type, or this line throws.
            quoteOrPlaceId = collectingPlaceListBean2.getCollectingQuoteId();
        }
        // The details of an earlier pick no longer hold once another is asked for.
        quoteOrPlaceDetailsResultBean = null;
        // Because the field was cleared just above, a failed or cancelled request leaves it null,
        // and a bank payment is then blocked until the details are fetched again.
        paymentReposity.getQuoteOrPlaceDetails(quoteOrPlaceId, view.getPayment())
                .compose(view.getRxActivity().bindToLifecycle())
                .doOnNext(new Consumer<QuoteOrPlaceDetailsResultModel>() {
                    @Override
                    public void accept(QuoteOrPlaceDetailsResultModel quoteOrPlaceDetailsResultBean) throws Exception {
                        PaymentForBankCheckCashPresenter.this.quoteOrPlaceDetailsResultBean = quoteOrPlaceDetailsResultBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<QuoteOrPlaceDetailsResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(QuoteOrPlaceDetailsResultModel quoteOrPlaceDetailsResultBean) {
                        dimissLoadingDialog();

                        view.onGetQuoteOrPlaceDetailsSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // Unlike the other requests, a failure here goes to the view's own failure
                        // callback, wrapped in a new Exception, and no toast is shown.
                        view.onGetQuoteOrPlaceDetailsFailed(new Exception(e));
                    }

                    @Override
                    public void onServerError(Throwable t) {
                        super.onServerError(t);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    //endregion

    //region payNow

    @Override
    public void payNow() {
        SelectImageView sivSelectImage = view.getSivSelectImage();

        //根据支付类型分别进行参数校验
        switch (view.getPaymentType()) {
            case PAYMENT_BANK:
                List<ImageSelectModel> imageSelectModelList = sivSelectImage.getImageDataList();
                // Bank payment needs at least one picked image, since the image serves
                // as the receipt.
                if (sivSelectImage.getSelectedImageDataList2() == null || sivSelectImage.getSelectedImageDataList2().isEmpty()) {
                    ToastUtils.show("Please upload at least one picture as the bank receipt.");
                    return;
                }

                if (collectingQuoteListBean == null) {
                    ToastUtils.show("Please select Ralsavan Finance Partner.");
                    return;
                }

                if (collectingPlaceListBean == null) {
                    ToastUtils.show("Please select Beneficiary Bank.");
                    return;
                }

                // The bank's details, which hold the quote id sent with the payment, must have come.
                if (quoteOrPlaceDetailsResultBean == null) {
                    ToastUtils.show("Get Beneficiary Bank info failed, please try again.");
                    return;
                }

                break;
            case PAYMENT_CASH:
            case PAYMENT_CHECK:
                if (collectingQuoteListBean == null) {
                    ToastUtils.show("Please select Ralsavan Finance Partner.");
                    return;
                }

                // Both a missing result and one with code 0 count as failed.
                if (getDetailsForCashCheckResultBean == null || getDetailsForCashCheckResultBean.getCode() == 0) {
                    ToastUtils.show("Get Ralsavan Finance Partner info failed, please try again.");
                    return;
                }

                break;
        }

        // When the buyer pays, the payer is the logged-in user. For any other role it is the user
        // id the view supplies.
        Long fromUserId;

        if ((view.getTypePayment() == PaymentRoleType.PAYMENT_BUYER_PAY)) {
            fromUserId = Long.valueOf(UserInfo.getInstance().getUserInfo().getId());
        } else {
            fromUserId = view.getuserid();
        }

        Long bankPaymentQuoteRelationId = null;
        Long payForBusinessId = null;

        // For bank payments the quote id comes from the place-details result, which the checks
        // above made sure had come. For cash and check, both ids come from
        // the cash-or-check details result. For other types both stay null.
        if (view.getPaymentType() == PaymentType.PAYMENT_BANK) {
            bankPaymentQuoteRelationId = quoteOrPlaceDetailsResultBean.getCollectingQuote().getId();
        } else if (view.getPaymentType() == PaymentType.PAYMENT_CHECK || view.getPaymentType() == PaymentType.PAYMENT_CASH) {
            bankPaymentQuoteRelationId = getDetailsForCashCheckResultBean.getCollectingQuote().getId();
            payForBusinessId = getDetailsForCashCheckResultBean.getCollectingPlace().getId();
        }

        // Sent for every payment type. For cash and check it may be empty, because the image check
        // applies only to bank payments.
        List<String> imagePaths = sivSelectImage.getSelectedImageDataList2();

        paymentReposity.paying(fromUserId, view.getPayment(), view.getPaymentType().getType(),
                bankPaymentQuoteRelationId,
                payForBusinessId,
                view.getOrderId(),
                imagePaths)
                .compose(view.getRxActivity().bindToLifecycle())
                .doOnNext(new Consumer<BaseResultBean>() {
                    // Does nothing with the result. Success is reported to the view only through
                    // onNext.
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {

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
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResultBean quoteOrPlaceDetailsResultBean) {
                        dimissLoadingDialog();

                        view.onPaySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No toast is shown here, so what the user sees on failure comes from the
                        // base subscriber. onOtherError is not overridden and uses the base
                        // behavior.
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable t) {
                        super.onServerError(t);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }
                });
    }

    /**
     * Checks that a partner was chosen before loading its places, since getCollectionPoint needs
     * the partner's provider user id.
     */
    @Override
    public void displayCollectionPlaceList() {
        if (collectingQuoteListBean == null) {
            ToastUtils.show("Please select Ralsavan Finance Partner.");
            return;
        }

        getCollectionPoint();
    }

    /**
     * Restores the state that onSaveInstanceState wrote. With a null Bundle, on first creation,
     * the fields keep their defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectPaymentServicerResultBean = savedInstanceState.getParcelable(TAG_ORDER_PAYMENT_SERVICER);
            collectingQuoteListBean = savedInstanceState.getParcelable(TAG_SELECTED_PAYMENT_SERVICER);
            quoteOrPlaceDetailsResultBean = savedInstanceState.getParcelable(TAG_QUOTE_PLACE_DETAILS);
            collectingPlaceListBean = savedInstanceState.getParcelable(TAG_SELECTED_BANK_ADDRESS);
            collectingPlaceListBean2 = savedInstanceState.getParcelable(TAG_SELECTED_CASH_CHECK_ADDRESS);
            getDetailsForCashCheckResultBean = savedInstanceState.getParcelable(TAG_GET_DETAILS_PLACE_FOR_CASH_CHECK);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Six fields are saved. selectBankPaymentServicerResultBean and orderId are not, so after
        // recreation the place list is null until getCollectionPoint runs again.
        outState.putParcelable(TAG_ORDER_PAYMENT_SERVICER, selectPaymentServicerResultBean);
        outState.putParcelable(TAG_SELECTED_PAYMENT_SERVICER, collectingQuoteListBean);
        outState.putParcelable(TAG_QUOTE_PLACE_DETAILS, quoteOrPlaceDetailsResultBean);
        outState.putParcelable(TAG_SELECTED_BANK_ADDRESS, collectingPlaceListBean);
        outState.putParcelable(TAG_SELECTED_CASH_CHECK_ADDRESS, collectingPlaceListBean2);
        outState.putParcelable(TAG_GET_DETAILS_PLACE_FOR_CASH_CHECK, getDetailsForCashCheckResultBean);
    }

    /**
     * This override and the one below only call the base class. They exist because the view-facing
     * contract declares them.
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
     * The lifecycle hooks here and below are empty. All state handling is in onCreate and
     * onSaveInstanceState.
     */
    @Override
    public void onResume() {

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

    // endregion

    @Override
    public SelectPaymentServicerResultModel getSelectPaymentServicerResultBean() {
        return selectPaymentServicerResultBean;
    }

    @Override
    public SelectBankPaymentServicerResultModel getSelectBankPaymentServicerResultBean() {
        return selectBankPaymentServicerResultBean;
    }

    @Override
    public SelectPaymentServicerResultModel.CollectingQuoteListModel getCollectingQuoteListBean() {
        return collectingQuoteListBean;
    }

    @Override
    public SelectBankPaymentServicerResultModel.CollectingQuoteListModel getCollectingPlaceListBean() {
        return collectingPlaceListBean;
    }

    @Override
    public SelectBankPaymentServicerResultModel.CollectingPlaceListModel getCollectingPlaceListBean2() {
        return collectingPlaceListBean2;
    }

    @Override
    public QuoteOrPlaceDetailsResultModel getQuoteOrPlaceDetailsResultBean() {
        return quoteOrPlaceDetailsResultBean;
    }

    @Override
    public GetDetailsForCashCheckResultModel getGetDetailsForCashCheckResultBean() {
        return getDetailsForCashCheckResultBean;
    }

    @Override
    public void setSelectPaymentServicerResultBean(SelectPaymentServicerResultModel selectPaymentServicerResultBean) {
        this.selectPaymentServicerResultBean = selectPaymentServicerResultBean;
    }

    @Override
    public void setSelectBankPaymentServicerResultBean(SelectBankPaymentServicerResultModel selectBankPaymentServicerResultBean) {
        this.selectBankPaymentServicerResultBean = selectBankPaymentServicerResultBean;
    }

    @Override
    public void setCollectingQuoteListBean(SelectPaymentServicerResultModel.CollectingQuoteListModel collectingQuoteListBean) {
        // Setting a new partner does not clear any place or details result already loaded, so the
        // later steps have to run again to match the new choice.
        this.collectingQuoteListBean = collectingQuoteListBean;
    }

    @Override
    public void setCollectingPlaceListBean(SelectBankPaymentServicerResultModel.CollectingQuoteListModel collectingPlaceListBean) {
        // For bank payments this is the pick whose id getQuoteOrPlaceDetails sends.
        this.collectingPlaceListBean = collectingPlaceListBean;
    }

    @Override
    public void setCollectingPlaceListBean2(SelectBankPaymentServicerResultModel.CollectingPlaceListModel collectingPlaceListBean2) {
        // For cash and check payments this is the pick whose collecting-quote id
        // getQuoteOrPlaceDetails sends.
        this.collectingPlaceListBean2 = collectingPlaceListBean2;
    }

    @Override
    public void setQuoteOrPlaceDetailsResultBean(QuoteOrPlaceDetailsResultModel quoteOrPlaceDetailsResultBean) {
        this.quoteOrPlaceDetailsResultBean = quoteOrPlaceDetailsResultBean;
    }

    @Override
    public void setGetDetailsForCashCheckResultBean(GetDetailsForCashCheckResultModel getDetailsForCashCheckResultBean) {
        this.getDetailsForCashCheckResultBean = getDetailsForCashCheckResultBean;
    }
}
