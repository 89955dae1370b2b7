/*
 * Drives the first screen of registration and of password recovery. It loads the register-origin
 * and activity choice lists for the view, records the user's picks and country, and when Next is
 * pressed it validates the input. The flow then runs in order: checkInputStateForNext_* →
 * checkMemberIDValid (FRIEND origin only) → queryRegisterAccount → sendSMSCheckCode, and each
 * network stage starts the next from its onNext callback on the main thread. The selection fields
 * are shared state that sendSMSCheckCode copies into a MessageRegisterParamWrapper and posts as a
 * sticky EventBus event before the view moves to step two. A view.getType() of 0 selects the
 * registration branch; any other value selects password recovery.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.common.types.RegisterOriginType;
import com.ralsavan.country.seller.constract.RegisterStepOneContract;
import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean;
import com.ralsavan.country.seller.data.entity.UserQueryByIdResultBean;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegisterActivityInfoModel;
import com.ralsavan.country.seller.data.model.RegisterActivityResultModel;
import com.ralsavan.country.seller.data.model.RegisterOriginInfoModel;
import com.ralsavan.country.seller.data.model.RegisterOriginResultModel;
import com.ralsavan.country.seller.data.model.UserQueryInfoResultModel;
import com.ralsavan.country.seller.data.model.message.MessageRegisterParamWrapper;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Scoped per activity. Dagger calls the constructor first and injects the three repository fields
 * afterwards, so those fields are still null inside the constructor.
 */
@PerActivity
public class RegisterStepOnePresenter extends BasePresenter<RegisterStepOneContract.View>
        implements RegisterStepOneContract.Presenter {

    private static final String TAG = RegisterStepOnePresenter.class.getSimpleName();

    @Inject
    ILoginRegisterReposity loginRegisterReposity;

    @Inject
    ISMSRemoteReposity smsRemoteReposity;

    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;

    /**
     * Stays null until an origin is chosen. It is also null after the placeholder is picked or
     * after the activity list fails to load, and checkInputStateForNext_Register treats null like
     * NORMAL.
     */
    RegisterOriginType registerOriginType;

    /**
     * Holds the last origin passed to updateRegisterOriginInfo, including the placeholder entry.
     * It is cleared when the activity list fails to load.
     */
    RegisterOriginInfoModel selectedRegisterOrigin;

    /**
     * Null when nothing is chosen or the placeholder is picked. The ACTIVITY branch of
     * checkInputStateForNext_Register refuses to continue while it is null.
     */
    RegisterActivityInfoModel selectedActivity;

    /**
     * Null until the view reports a country. In that case getPrefix reads the prefix label
     * instead, and sendSMSCheckCode builds country info from the selected country site.
     */
    RegionInfoModel countryInfo;

    /**
     * Set to getPrefix() on the main thread when an SMS response arrives.
     */
    String phonePrefix;

    /**
     * Holds the inviter id exactly as typed, stored by the FRIEND branch. checkMemberIDValid works
     * on its own local copy, which may be rewritten with a prefix.
     */
    String memberId;

    /**
     * Holds the trimmed recommend code. It is assigned only in the ACTIVITY branch and copied into
     * the wrapper.
     */
    String recommendCode;

    /**
     * Holds the user id returned by a successful member lookup, as text. It goes into the
     * wrapper's member id.
     */
    private String recommentUserId;

    RegisterOriginResultModel registerOriginResultModel;

    RegisterActivityResultModel registerActivityResultModel;

    /**
     * Context and view go to BasePresenter, which supplies the ctxRef and view used by the
     * subscribers below.
     */
    @Inject
    public RegisterStepOnePresenter(@ActivityContext Context context, RegisterStepOneContract.View view) {
        super(context, view);
    }

    @Override
    public void updateSelectedCountryInfo(RegionInfoModel countryInfo) {
        this.countryInfo = countryInfo;
    }

    /**
     * The list is fetched and mapped on the io thread, then delivered to the view on the main
     * thread with a placeholder entry added first.
     */
    @Override
    public void getRegisterOriginInfo() {
        loginRegisterReposity.getRegisterOriginInfo()
                .map(new Function<RegisterOriginResultModel, RegisterOriginResultModel>() {
                    @Override
                    public RegisterOriginResultModel apply(RegisterOriginResultModel registerOriginResultModel) throws Exception {
                        // The placeholder gets names but no item value here.
                        // updateRegisterOriginInfo therefore recognises it by its item name,
                        // "Please Select", compared case-insensitively.
                        RegisterOriginInfoModel registerOriginInfoModel = new RegisterOriginInfoModel();
                        registerOriginInfoModel.setItemName("Please Select");
                        registerOriginInfoModel.setItemNameZh("请选择");
                        registerOriginInfoModel.setItemNameFr("Please Select");
                        // Inserting at index 0 shifts the real entries down by one, so the first
                        // row the view shows is the placeholder. getData() must return a list that
                        // accepts add; otherwise the exception reaches onError.
                        registerOriginResultModel.getData().add(0,registerOriginInfoModel);
                        return registerOriginResultModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RegisterOriginResultModel>(ctxRef.get()){

                    // The loading dialog opens here and is dismissed in both onNext and onError.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(RegisterOriginResultModel registerOriginResultModel) {
                        dimissLoadingDialog();
                        view.getRegisterOriginInfoSuccess(registerOriginResultModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        view.getRegisterOriginInfoError(e);
                    }
                });
    }

    /**
     * Called when the "CD" origin is picked. It uses the same fetch, prepend and deliver pattern
     * as the origin list, then switches the view into its activity state.
     */
    @Override
    public void getRegisterActivityInfo() {
        loginRegisterReposity.getRegisterActivityInfo()
                .map(new Function<RegisterActivityResultModel, RegisterActivityResultModel>() {
                    @Override
                    public RegisterActivityResultModel apply(RegisterActivityResultModel activityResultModule) throws Exception {
                        RegisterActivityInfoModel registerActivityInfoModel = new RegisterActivityInfoModel();
                        registerActivityInfoModel.setActivityNameEn("Please Select");
                        registerActivityInfoModel.setActivityNameZh("请选择");
                        // The -1 id marks the placeholder. updateRegisterActivityInfo, however,
                        // detects it by its English name.
                        registerActivityInfoModel.setId(-1L);
                        activityResultModule.getData().add(0, registerActivityInfoModel);
                        return activityResultModule;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RegisterActivityResultModel>(ctxRef.get()){

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(RegisterActivityResultModel activityResultModule) {
                        dimissLoadingDialog();
                        view.showActivityState();
                        view.getRegisterActivityInfoSuccess(activityResultModule);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // Clearing all three selections returns the screen to a plain state. A
                        // later Next press then takes the null-type path (mobile lookup only)
                        // instead of demanding an activity.
                        registerOriginType = null;
                        selectedActivity = null;
                        selectedRegisterOrigin = null;

                        view.showNormalState();
                        view.getRegisterActivityInfoFailed(e);
                    }
                });
    }


    /**
     * Picks the origin type from the item value, compared case-insensitively: "tj" or "TJ" gives
     * FRIEND, "CD" gives ACTIVITY, the placeholder name gives null, and anything else gives
     * NORMAL. Every branch ends by showing the item name on the view.
     */
    @Override
    public void updateRegisterOriginInfo(RegisterOriginInfoModel selectedRegisterOrigin) {
        this.selectedRegisterOrigin = selectedRegisterOrigin;

        if ("TJ".equalsIgnoreCase(selectedRegisterOrigin.getItemValue())) {
            registerOriginType = RegisterOriginType.FRIEND;

            view.showFriendInvitedState();

        } else if ("CD".equalsIgnoreCase(selectedRegisterOrigin.getItemValue())) {
            // The type is set before the asynchronous activity load. If that load fails, its
            // onError resets the type to null.
            registerOriginType = RegisterOriginType.ACTIVITY;

            // get activcity info
            getRegisterActivityInfo();

        }else if (selectedRegisterOrigin.getItemName().equalsIgnoreCase("please select")) {
            log.d("NORMAL - default");
            registerOriginType = null;

            view.resetRegisterStateInfo();
            view.hideAllRegisterOriginState();

        } else {
            log.d("NORMAL - exact");
            registerOriginType = RegisterOriginType.NORMAL;

            view.resetRegisterStateInfo();
            view.hideAllRegisterOriginState();

            this.selectedRegisterOrigin = selectedRegisterOrigin;

        }

        view.updateRegisterOriginView(selectedRegisterOrigin.getItemName());

    }

    /**
     * Prefers the chosen country's prefix. Otherwise it reads the view's prefix label and removes
     * every "+", so "+255" becomes "255".
     */
    @Override
    public String getPrefix() {
        if (countryInfo != null) {
            return countryInfo.getPhonePrefix();
        } else {
            return view.getTvNumberPhonePrefix().getText().toString().replace("+", ""); // default
        }
    }

    /**
     * Returns null when the field is empty or holds only whitespace; otherwise it returns the text
     * trimmed at both ends, so " 712345678 " becomes "712345678".
     */
    @Override
    public String getMobileNumber() {
        String mobile = view.getEtUrPhonenumber().getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            return null;
        }

        if (TextUtils.isEmpty(mobile.trim())) {
            return null;
        }

        return mobile.trim();
    }

    /**
     * Builds "prefix number" with a single space, then removes a leading "86 ". For example, prefix "255"
     * and number "712345678" give "255 712345678", while prefix "86" and "13800000000" give just
     * "13800000000".
     */
    @Override
    public String getFullMobileNumber() {
        String mobileNumber = getMobileNumber();

        if (TextUtils.isEmpty(mobileNumber)) {
            return null;
        }


        String fullMobile = getPrefix() + " " + mobileNumber;
        // The check needs the space, so only a prefix of exactly "86" is dropped. A prefix "860"
        // gives "860 712345678" unchanged.
        fullMobile = fullMobile.startsWith("86 ") ? fullMobile.substring(3) : fullMobile;

        LoggerUtils.d(TAG, "full mobile number : " + fullMobile);

        return fullMobile;
    }

    /**
     * Returns the raw field text without trimming.
     */
    private String getInputMemberId() {

        return view.getEtMemberId().getText().toString();
    }

    /**
     * The placeholder is recognised by its English name, compared case-insensitively, and stored
     * as null so the ACTIVITY check rejects it. getActivityNameEn() must not be null.
     */
    @Override
    public void updateRegisterActivityInfo(RegisterActivityInfoModel selectedActivity) {
        if (selectedActivity.getActivityNameEn().equalsIgnoreCase("please select")) {
            this.selectedActivity = null;
        } else {
            this.selectedActivity = selectedActivity;
        }
    }

    /**
     * Password recovery needs only a non-empty number. The lookup then decides whether an SMS is
     * sent.
     */
    @Override
    public void checkInputStateForNext_ForgetPasswrod() {
        String mobile = getFullMobileNumber();


        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("Please input mobile number.");
            return;
        }


        queryRegisterAccount(getFullMobileNumber());
    }

    /**
     * Runs the checks for the current origin before looking up the mobile number; each failed
     * check shows a toast and stops. For FRIEND the lookup is deferred until checkMemberIDValid
     * succeeds.
     */
    @Override
    public void checkInputStateForNext_Register() {
        String mobile = getFullMobileNumber();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("Please input mobile number.");
            return;
        }

        if (registerOriginType == null) {
            queryRegisterAccount(getFullMobileNumber());
            return;
        }

        // Only NORMAL, FRIEND and ACTIVITY are handled; any other RegisterOriginType value ends in
        // the IllegalStateException below.
        switch (registerOriginType) {
            case NORMAL:
                queryRegisterAccount(getFullMobileNumber());
                break;
            case FRIEND:
                // Only an empty string is rejected here, so an id made of spaces passes to the
                // server lookup.
                memberId = getInputMemberId();
                if (TextUtils.isEmpty(memberId)) {
                    ToastUtils.show("Please enter inviter info.");
                    return;
                }

                checkMemberIDValid();

                break;
            case ACTIVITY:
                if (selectedActivity == null) {
                    ToastUtils.show("Please select activity code.");
                    return;
                }

                // Read from the view only at this point, so the code in the wrapper is whatever
                // was typed when Next was pressed.
                recommendCode = view.getEtRecommendCode().getText().toString().trim();
                if (TextUtils.isEmpty(recommendCode)) {
                    ToastUtils.show("Please enter recommend code.");
                    return;
                }

                queryRegisterAccount(getFullMobileNumber());
                break;

            default:
                throw new IllegalStateException("register origin type error.");
        }

    }

    /**
     * Re-reads the inviter id and, for recommended type 0 outside prefix "86", turns a phone
     * number into "prefix number" form. With prefix "255", both "0712345678" and "712345678"
     * become "255 712345678". With prefix "86" or another recommended type, the id is sent as
     * typed.
     */
    @Override
    public void checkMemberIDValid() {

        String memberId = getInputMemberId();

        String th_prefix = view.getCurrentCountryPhonePrefix();
        // outside China, a phone-number member id gets the country prefix + space, without its leading 0
        if (view.getRecommendedType()==0) {
            if (!"86".equals(th_prefix)) {
                if (memberId.startsWith("0")) {
                    memberId = th_prefix + " " + memberId.substring(1, memberId.length());
                } else {
                    memberId = th_prefix + " " + memberId;
                }
            }
        }

        // Next is disabled while the lookup runs and enabled again in onNext and onError.
        loginRegisterReposity.selectUserById(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<UserQueryByIdResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.disableNext();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(UserQueryByIdResultBean data) {
                        view.enableNext();
                        dimissLoadingDialog();
                        // A code of 1 means the member exists. Its id is kept and the mobile
                        // lookup starts; any other code only shows a toast.
                        if (data.getCode() == 1) {
                            // String concatenation converts the id to text, so a null id would
                            // become "null".
                            recommentUserId = data.getData() + "";
                            queryRegisterAccount(getFullMobileNumber());
                        }else {
                            ToastUtils.show("Member ID is invalid.");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.enableNext();
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    // Each of these error overrides shows the error's message as a toast after the
                    // base handling.
                    @Override
                    public void onServerError(Throwable serverError) {
                        super.onServerError(serverError);
                        ToastUtils.show(serverError.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable otherError) {
                        super.onOtherError(otherError);
                        ToastUtils.show(otherError.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable networkError) {
                        super.onNetworkError(networkError);
                        ToastUtils.show(networkError.getMessage());
                    }
                });
    }

    /**
     * Looks up the number and decides whether to send an SMS. Registration needs code 0 (number
     * unknown). Password recovery needs code 1 with user data, and that user's id goes into the
     * wrapper.
     */
    @Override
    public void queryRegisterAccount(String mobileNumber) {
        loginRegisterReposity.selectUserByMobile(mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<UserQueryInfoResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        view.disableNext();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(UserQueryInfoResultModel userQueryInfoResultModel) {
                        dimissLoadingDialog();
                        view.enableNext();

                        // A fresh wrapper is made for each response, so no value carries over from
                        // an earlier attempt.
                        MessageRegisterParamWrapper wrapper = new MessageRegisterParamWrapper();
                        if (view.getType() == 0) {
                            if (userQueryInfoResultModel.getCode() == 0) {
                                sendSMSCheckCode(wrapper);
                            } else {
                                // 手机号已经存在，请直接登陆
                                ToastUtils.show("Mobile number is already registered.");
                            }
                        } else {
                            // 忘记密码
                            if (userQueryInfoResultModel.getCode() == 1 && userQueryInfoResultModel.getData() != null) {
                                wrapper.setId(String.valueOf(userQueryInfoResultModel.getData().getId()));
                                sendSMSCheckCode(wrapper);
                            } else {
                                ToastUtils.show("Mobile number is not registered.");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.enableNext();
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void sendSMSCheckCode(MessageRegisterParamWrapper messageRegisterParamWrapper) {
        // The SMS is requested for the number built from the view's current text. The response
        // then passes main thread → io → main thread: the first hop records the prefix, the io
        // step checks and fills the wrapper, and the last hop updates the UI.
        smsRemoteReposity.sendSMSCheckCode(getFullMobileNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<SMSCheckCodeResultBean>() {
                    @Override
                    public void accept(SMSCheckCodeResultBean smsCheckCodeResultBean) throws Exception {
                        phonePrefix = getPrefix();
                    }
                })
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<SMSCheckCodeResultBean>() {
                    @Override
                    public void accept(SMSCheckCodeResultBean smsCheckCodeResultBean) throws Exception {
                        // Success requires code 1 and a non-empty captcha key. Otherwise the
                        // ServerException carries the server's message (or "Server error.") to
                        // onError, which shows it as a toast.
                        if (smsCheckCodeResultBean == null || smsCheckCodeResultBean.getCode() != 1 || TextUtils.isEmpty(smsCheckCodeResultBean.getCaptchaKey())) {
                            if (smsCheckCodeResultBean != null) {
                                throw new ServerException(smsCheckCodeResultBean.getMessage());
                            } else {
                                throw new ServerException("Server error.");
                            }

                        }

                        // The wrapper collects every selection made on this screen, so later
                        // changes to these fields do not affect an event that has already been
                        // posted.
                        messageRegisterParamWrapper.setType(view.getType());
                        messageRegisterParamWrapper.setMemberId(recommentUserId);
                        messageRegisterParamWrapper.setSelectedRegisterOrigin(selectedRegisterOrigin);
                        messageRegisterParamWrapper.setSelectedActivity(selectedActivity);

                        // check current country info :
                        if (countryInfo == null) {
                            // from country site
                            RegionInfoModel regionInfoModel = new RegionInfoModel();
                            CountrySiteInfoModel countrySiteInfoModel = countrySiteInfoReposity.getSelectedCountrySiteInfo();
                            regionInfoModel.setCountryCode(countrySiteInfoModel.getCountryCode());
                            regionInfoModel.setPhonePrefix(countrySiteInfoModel.getPhonePrefix());
                            messageRegisterParamWrapper.setCountryInfo(regionInfoModel);
                        }else {
                            messageRegisterParamWrapper.setCountryInfo(countryInfo);
                        }


                        messageRegisterParamWrapper.setRecommendCode(recommendCode);
                        messageRegisterParamWrapper.setRegisterOriginType(registerOriginType);
                        messageRegisterParamWrapper.setCaptchaKey(smsCheckCodeResultBean.getCaptchaKey());
                        // The mobile number is rebuilt from the view at this moment, not taken
                        // from the request above.
                        messageRegisterParamWrapper.setMobile(getFullMobileNumber());

                        // A sticky post keeps the wrapper available to a subscriber that registers
                        // later, such as the step-two screen.
                        EventBus.getDefault().postSticky(messageRegisterParamWrapper);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SMSCheckCodeResultBean>(ctxRef.get()){

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(SMSCheckCodeResultBean smsCheckCodeResultBean) {
                        dimissLoadingDialog();
                        // Runs only after the sticky post, so step two can read the wrapper as
                        // soon as it starts.
                        view.switchToRegisterStepTwoSmsValidation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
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


    @Override
    public RegisterOriginType getRegisterOriginType() {
        return registerOriginType;
    }

    @Override
    public void setRegisterOriginType(RegisterOriginType registerOriginType) {
        this.registerOriginType = registerOriginType;
    }

    @Override
    public RegisterOriginInfoModel getSelectedRegisterOrigin() {
        return selectedRegisterOrigin;
    }

    @Override
    public void setSelectedRegisterOrigin(RegisterOriginInfoModel selectedRegisterOrigin) {
        this.selectedRegisterOrigin = selectedRegisterOrigin;
    }

    @Override
    public RegisterActivityInfoModel getSelectedActivity() {
        return selectedActivity;
    }

    @Override
    public void setSelectedActivity(RegisterActivityInfoModel selectedActivity) {
        this.selectedActivity = selectedActivity;
    }

    @Override
    public RegionInfoModel getCountryInfo() {
        return countryInfo;
    }


    @Override
    public void setCountryInfo(RegionInfoModel countryInfo) {
        this.countryInfo = countryInfo;
    }

    /**
     * The lifecycle callbacks below are empty. Nothing is saved in onSaveInstanceState or restored
     * in onCreate, so the selection fields last only as long as this instance.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle saveInstanceState) {

    }

    @Override
    public void onDestroy() {
    }


}
