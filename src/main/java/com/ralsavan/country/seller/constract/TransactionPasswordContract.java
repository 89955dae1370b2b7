/*
 * Declares the contract for setting a transaction password. The view exposes the raw input strings
 * for the password, its confirmation, the verification code and the mobile number and prefix, plus
 * the send-code TextView, the set-password Button and a TransactionPasswordViewModel. The
 * presenter sends and verifies the code, runs its pre-checks, then sets the password and reports
 * the TransactionPasswordResultModel back.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel;
import com.ralsavan.country.seller.di.module.TransactionPasswordViewModel;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import io.reactivex.Observable;

public class TransactionPasswordContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter>{

        String getTransactionPassword();

        String getConfirmPassword();

        String getVerificationCode();

        String getInputMobileNumber();

        String getInputMobilePrefix();

        TextView getTvSendVerificationCode();

        Button getBtSetPassword();

        TransactionPasswordViewModel getViewModel();

        void setTransactionPasswordSuccess(TransactionPasswordResultModel model);

        void noTransactionPassword();
    }
    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void init();

        void sendVerificationCode();

        Observable<BaseResultBean> verificateSentCodeObservable();


        void setTransactionPassword();

        /**
         * Both check methods emit Pair<Boolean, String> items, so a subscriber gets a flag and a
         * text together in one emission.
         */
        Observable<Pair<Boolean, String>> checkBeforeSendVerificationCode();

        Observable<Pair<Boolean, String>> checkBeforeSetTransactionPasswordObservable();
    }



}
