/*
 * Drives a form step that either registers an account or changes a password, chosen by
 * view.getType(): type 0 registers, and any other value edits the password. initView must run
 * first. It wires text-change streams that keep userName, password and repassword current and
 * toggle the submit button, and it subscribes to submit taps that call register. register
 * validates those fields on the main thread, then sends a register or editPassword request on an
 * io thread, using the MessageRegisterParamWrapper given earlier to updateRegisterParam. It
 * reports the result through the view and toasts. The lifecycle callbacks do nothing.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.common.types.RegisterOriginType;
import com.ralsavan.country.seller.constract.RegisterStepThreeDetailContract;
import com.ralsavan.country.seller.data.model.RegisterActivityInfoModel;
import com.ralsavan.country.seller.data.model.RegisterOriginInfoModel;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.data.model.UserQueryInfoResultModel;
import com.ralsavan.country.seller.data.model.message.MessageRegisterParamWrapper;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

@PerActivity
public class RegisterStepThreeDetailPresenter extends BasePresenter<RegisterStepThreeDetailContract.View>
        implements RegisterStepThreeDetailContract.Presenter {

    private static final String TAG = "RegisterStepThreeDetailPresenter";

    /**
     * Set by updateRegisterParam. register reads it in both branches, so it must be supplied
     * before the user submits; otherwise the NullPointerException from the flatMap reaches
     * onError.
     */
    private MessageRegisterParamWrapper messageRegisterParamWrapper;

    /**
     * These hold the latest text of each field. They are written only by the combineLatest
     * functions in initView and read by register. userName stays null in password-edit mode
     * because only the two password fields are observed there.
     */
    private String userName;
    private String password;
    private String repassword;

    /**
     * Filled by the members injector after construction, so it cannot be used inside the
     * constructor.
     */
    @Inject
    ILoginRegisterReposity loginRegisterReposity;

    @Inject
    public RegisterStepThreeDetailPresenter(@ActivityContext Context context, RegisterStepThreeDetailContract.View view) {
        super (context, view);
    }

    @Override
    public void updateRegisterParam(MessageRegisterParamWrapper messageRegisterParamWrapper) {
        this.messageRegisterParamWrapper = messageRegisterParamWrapper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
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
    public void initView() {
        // Type 0 shows a username field plus both password fields; any other type shows only the
        // password fields.
        if (view.getType() == 0) {
            // combineLatest emits nothing until all three fields have sent at least one
            // after-text-change event, then recomputes on every later change. For example, "bob",
            // "" and "x" gives false and disables submit, while "bob", "pw" and "x" gives true.
            // Length and match checks are left to register.
            Observable.combineLatest(view.getUserNameEnter(), view.getPassword(), view.getRetypePassword(), new Function3<TextViewAfterTextChangeEvent, TextViewAfterTextChangeEvent, TextViewAfterTextChangeEvent, Boolean>() {
                @Override
                public Boolean apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent, TextViewAfterTextChangeEvent textViewAfterTextChangeEvent2, TextViewAfterTextChangeEvent textViewAfterTextChangeEvent3) {
                    userName = textViewAfterTextChangeEvent.getEditable().toString();
                    password = textViewAfterTextChangeEvent2.getEditable().toString();
                    repassword = textViewAfterTextChangeEvent3.getEditable().toString();
                    return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(repassword);
                }
            }).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    log.d(aBoolean + ":" + userName);
                    view.getBtUrSubmit().setEnabled(aBoolean);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Same gating, but with only the two password fields.
            Observable.combineLatest(view.getPassword(), view.getRetypePassword(), new BiFunction<TextViewAfterTextChangeEvent, TextViewAfterTextChangeEvent, Boolean>() {
                @Override
                public Boolean apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent, TextViewAfterTextChangeEvent textViewAfterTextChangeEvent2) {
                    password = textViewAfterTextChangeEvent.getEditable().toString();
                    repassword = textViewAfterTextChangeEvent2.getEditable().toString();
                    return !TextUtils.isEmpty(password) && !TextUtils.isEmpty(repassword);
                }
            }).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    log.d(aBoolean + ":" + userName);
                    view.getBtUrSubmit().setEnabled(aBoolean);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }

        // throttleLast passes on only the last tap in each 300 ms window, so taps at 0, 100 and
        // 250 ms start a single register call. Taps are observed on the main thread because
        // register touches the view.
        view.getSubmitObservable().throttleLast(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                register();
            }
        });

    }

    @Override
    public void register() {

        // Starts from a single TRUE. The validation map runs on the main thread because it shows
        // toasts. observeOn(io) then moves the filter and the network request off the main thread,
        // and the subscriber gets results back on the main thread.
        Observable.just(Boolean.TRUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean) {
                // Checks run in order and stop at the first failure with a single toast. For
                // example, the password "abc12" (5 characters) fails the length check, while
                // "abc123" passes it and must then equal repassword. A username is required only
                // in register mode.
                if (view.getType() == 0 && TextUtils.isEmpty(userName)) {
                    ToastUtils.show("Please enter username.");
                    return Boolean.FALSE;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("Please enter password.");
                    return Boolean.FALSE;
                }

                // Lengths from 6 through 20 inclusive pass this check.
                if (password.length() < 6 || password.length() > 20) {
                    ToastUtils.show("Your password must be at least 6 and less than 20 characters.");
                    return Boolean.FALSE;
                }

                if (TextUtils.isEmpty(repassword)) {
                    ToastUtils.show("Please retype password.");
                    return Boolean.FALSE;
                }
                if (!password.equals(repassword)) {
                    ToastUtils.show("Retype password is not matched");
                    return Boolean.FALSE;
                }

                return Boolean.TRUE;
            }
        }).observeOn(Schedulers.io()).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                // A FALSE from validation is dropped here, so no request is sent and the stream
                // simply completes, which runs onComplete.
                return aBoolean;
            }
        }).flatMap(new Function<Boolean, Observable<? extends BaseResultBean>>() {
            @Override
            public Observable<? extends BaseResultBean> apply(Boolean aBoolean) {
                // Register mode gathers the country code, username, password, user binding and
                // mobile number, plus origin details from the wrapper.
                if (view.getType() == 0) {
                    String countryCode = messageRegisterParamWrapper.getCountryInfo().getCountryCode();
                    String userName = RegisterStepThreeDetailPresenter.this.userName;
                    String password = RegisterStepThreeDetailPresenter.this.password;
                    UserBindBean userBind = view.getUserBind();
                    String phoneNumber = messageRegisterParamWrapper.getMobile();

                    RegisterOriginType registerOriginType = messageRegisterParamWrapper.getRegisterOriginType();
                    RegisterOriginInfoModel selectedRegisterOrigin = messageRegisterParamWrapper.getSelectedRegisterOrigin();
                    RegisterActivityInfoModel selectedActivity = messageRegisterParamWrapper.getSelectedActivity();

                    String referrerMemberId = null;
                    String originTypeCode = null;
                    String activityCode = null;
                    String recommendCode = null;
                    // With no origin type, all four codes stay null. Otherwise
                    // selectedRegisterOrigin must be non-null: FRIEND also adds the referrer
                    // member id, and ACTIVITY also needs selectedActivity and adds the activity
                    // and recommend codes. Any other enum constant throws, and the stream delivers
                    // that to onError.
                    if (registerOriginType != null) {
                        switch (registerOriginType) {
                            case NORMAL:
                                originTypeCode = selectedRegisterOrigin.getItemValue();
                                break;
                            case FRIEND:
                                originTypeCode = selectedRegisterOrigin.getItemValue();
                                referrerMemberId = messageRegisterParamWrapper.getMemberId();
                                break;
                            case ACTIVITY:
                                originTypeCode = selectedRegisterOrigin.getItemValue();
                                activityCode = selectedActivity.getActivityCode();
                                recommendCode = messageRegisterParamWrapper.getRecommendCode();
                                break;
                            default:
                                throw new RuntimeException("registerOriginType error : " + registerOriginType.toString());
                        }
                    }
                    return loginRegisterReposity.register(countryCode, referrerMemberId, userName, phoneNumber, password, activityCode, originTypeCode, recommendCode, userBind);
                } else {
                    // Password-edit mode sends only the wrapper's id and the new password, with
                    // the last two arguments passed as null.
                    return loginRegisterReposity.editPassword(messageRegisterParamWrapper.getId(), RegisterStepThreeDetailPresenter.this.password, null, null);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
            // Shows the loading dialog and disables submit while the request is in flight, so the
            // button cannot be tapped again.
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
                view.getBtUrSubmit().setEnabled(false);
            }

            // Also reached when validation failed and nothing was sent, so the dialog is hidden
            // and submit re-enabled in that case too.
            @Override
            public void onComplete() {
                dimissLoadingDialog();
                view.getBtUrSubmit().setEnabled(true);
            }

            // The result type tells the two modes apart: a UserQueryInfoResultModel counts as a
            // registration, and anything else is treated as a password change. In both cases the
            // screen is closed.
            @Override
            public void onNext(BaseResultBean baseResultBean) {
                dimissLoadingDialog();
                view.getBtUrSubmit().setEnabled(true);
                if (baseResultBean instanceof UserQueryInfoResultModel) {
                    view.registerSuccess();
                    ToastUtils.show("Register successfully.");
                } else {
                    ToastUtils.show("Edit password successfully.");
                }
                view.finish();
            }

            // super.onError runs first, so the base subscriber's own handling comes before the
            // dialog is hidden, submit is re-enabled and the message is toasted. Exceptions thrown
            // while building the request, such as an unknown origin type, also end up here.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dimissLoadingDialog();
                view.getBtUrSubmit().setEnabled(true);
                ToastUtils.show(e.getMessage());
            }

            // These hooks only pass through to BaseHttpSubscriber.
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
        });
    }


    /**
     * Both loading-dialog methods pass straight through to BasePresenter.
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
