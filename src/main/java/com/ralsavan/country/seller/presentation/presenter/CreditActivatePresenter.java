/*
 * Drives credit activation around one EshopCreditActivateParamModel that the view fills through
 * the getter and setter. On submit it stamps that model with the current user's id, checks it, and
 * sends it to the shop repository. The request runs off the main thread, and its outcome updates
 * the loading dialog, the submit button and a toast on the main thread. The model and user info
 * survive recreation through the saved-instance Bundle.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.CreditActivateContract;
import com.ralsavan.country.seller.data.model.EshopCreditActivateParamModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class CreditActivatePresenter extends BasePresenter<CreditActivateContract.View>
        implements CreditActivateContract.Presenter {

    private static final String TAG = "CreditActivatePresenter";

    /**
     * This is the Bundle key for the parameter model. onSaveInstanceState and onCreate must use
     * the same key, or the restore reads null.
     */
    private final String TAG_PARAM = "TAG_PARAM";

    private final String TAG_USER_INFO = "TAG_USER_INFO";

    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;

    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;

    @Inject
    IEShopReposity eShopReposity;

    /**
     * The model is created empty in the constructor so the view can start filling it at once.
     * setCreditActivateParamModel or a restore in onCreate can replace it, and submit reads the
     * field only when the chain reaches the map step.
     */
    private EshopCreditActivateParamModel creditActivateParamModel;

    private UserInfoModel userInfoModel;

    @Inject
    public CreditActivatePresenter(@ActivityContext Context context, CreditActivateContract.View view) {
        super(context, view);
        creditActivateParamModel = new EshopCreditActivateParamModel();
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
    public void submit() {
        // Each login record emitted drives one pass through the steps below, and the user id is
        // copied into the shared parameter model before validation.
        userLoginRecordReposity
                .getUserInfoForCurrentCountrySiteObservable()
                .doOnNext(new Consumer<UserLoginRecordModel>() {

                    @Override
                    public void accept(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        creditActivateParamModel.setUserId(userLoginRecordModel.getUserId());
                    }
                })
                .map(new Function<UserLoginRecordModel, EshopCreditActivateParamModel>() {

                    @Override
                    public EshopCreditActivateParamModel apply(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        // The record itself is dropped here, and from this point the stream
                        // carries the presenter's parameter model, the same object the view edits.
                        return creditActivateParamModel;
                    }
                })
                .doOnNext(new Consumer<EshopCreditActivateParamModel>() {

                    @Override
                    public void accept(EshopCreditActivateParamModel eshopCreditActivateParamModel) throws Exception {
                        // The checks run in a fixed order (credit days, then overdue rate, then
                        // the agreement flag) and stop at the first failure. A thrown
                        // CheckException ends the stream before flatMap, so no request is sent,
                        // and its message reaches onError as a toast. For example, with credit
                        // days set but the overdue rate null, the user sees the overdue prompt and
                        // the button is re-enabled.
                        EshopCreditActivateParamModel.EshopCreditSettingBean eshopCreditSetting = eshopCreditActivateParamModel.getEshopCreditSetting();
                        if (eshopCreditSetting.getCreditSaleDays() == null) {
                            throw new CheckException("Please enter credit day.");
                        }
                        if (eshopCreditSetting.getOverdueRate() == null) {
                            throw new CheckException("Please enter overdue charge day.");
                        }
                        if (eshopCreditActivateParamModel.getAgree() == false) {
                            throw new CheckException("Please agree Brightmart Credit Service Risk Disclaimer.");
                        }
                    }
                })
                .doOnNext(new Consumer<EshopCreditActivateParamModel>() {
                    @Override
                    public void accept(EshopCreditActivateParamModel eshopCreditActivateParamModel) throws Exception {
                        // The model is logged only after it passes the checks, so attempts that
                        // fail validation produce no request log.
                        log.d("request data : \n" + GsonUtils.fromJsonObjectToJsonString(eshopCreditActivateParamModel, true));
                    }
                })
                .flatMap(new Function<EshopCreditActivateParamModel, Observable<BaseResultBean>>() {

                    @Override
                    public Observable<BaseResultBean> apply(EshopCreditActivateParamModel eshopCreditActivateParamModel) throws Exception {
                        return eShopReposity.activateCredit(eshopCreditActivateParamModel);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The button is disabled while the request is in flight so repeated taps
                        // cannot start overlapping activations, and both onNext and onError turn
                        // it back on.
                        showLoadingDialog();
                        view.getBtSubmit().setEnabled(false);
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        view.getBtSubmit().setEnabled(true);
                        view.activateCreditSuccessfully();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Validation failures and network errors both land here. The toast shows
                        // the throwable's message, which for a CheckException is the prompt text
                        // set in the checks above.
                        super.onError(e);
                        dimissLoadingDialog();
                        view.getBtSubmit().setEnabled(true);
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            // A null Bundle means a fresh start, so the model made in the constructor is kept.
            // Otherwise both fields are replaced by the saved copies.
            creditActivateParamModel = (EshopCreditActivateParamModel) savedInstanceState.getParcelable(TAG_PARAM);
            userInfoModel = savedInstanceState.getParcelable(TAG_USER_INFO);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_USER_INFO, userInfoModel);
        outState.putParcelable(TAG_PARAM, creditActivateParamModel);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public EshopCreditActivateParamModel getCreditActivateParamModel() {
        return creditActivateParamModel;
    }

    @Override
    public void setCreditActivateParamModel(EshopCreditActivateParamModel creditActivateParamModel) {
        this.creditActivateParamModel = creditActivateParamModel;
    }

    class CheckException extends IllegalStateException {
        public static final long serialVersionUID = 536871008L;

        CheckException(String message) {
            super(message);
        }

        public CheckException(String message, Throwable cause) {
            super(message, cause);
        }

    }
}
