/*
 * Handles SMS code verification: the presenter starts a countdown, sends and checks the code, and
 * takes updated register params. The view supplies the countdown Observable, the timer button, the
 * typed code and the switch to the detail step.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;

import com.ralsavan.country.seller.data.model.message.MessageRegisterParamWrapper;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import io.reactivex.Observable;

public class RegisterStepTwoVerifyContract extends BaseStateConstract{

    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void startCountDown();
        void sendSMSCheckCode();
        void checkSMSCheckCode();
        void updateRegisterParam(MessageRegisterParamWrapper messageRegisterParamWrapper);
    }

    public interface View extends BaseStateConstract.View<Presenter> {
        Button getBtSmsTime();
        Observable<Integer> createCountDownObservable();
        String getCheckCodeEnter();
        void switchToRegisterStepThreeDetail();
        void onTitleBack();

        void showRegisterMobileNumber(String fullNumber);
    }
}
