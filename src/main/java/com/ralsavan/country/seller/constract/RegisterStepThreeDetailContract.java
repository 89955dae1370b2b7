/*
 * Runs the final registration step with username and password fields. The view exposes RxBinding
 * after-text-change streams for the username, password and retyped password, plus a submit click
 * stream. The presenter registers and accepts updated MessageRegisterParamWrapper data.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;

import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.data.model.message.MessageRegisterParamWrapper;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;

import kotlin.Unit;

public class RegisterStepThreeDetailContract extends BaseStateConstract {

    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void initView();

        void register();

        void updateRegisterParam(MessageRegisterParamWrapper messageRegisterParamWrapper);
    }

    public interface View extends BaseStateConstract.View<Presenter> {
        UserBindBean getUserBind();

        void finish();

        Button getBtUrSubmit();

        int getType();

        Observable<TextViewAfterTextChangeEvent> getUserNameEnter();

        Observable<TextViewAfterTextChangeEvent> getPassword();

        Observable<TextViewAfterTextChangeEvent> getRetypePassword();

        /**
         * Typed as kotlin.Unit because RxBinding3 click streams emit Unit rather than a value.
         */
        Observable<Unit> getSubmitObservable();

        void registerSuccess();

        void onTitleBack();
    }
}
