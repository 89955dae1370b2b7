/*
 * Declares the contract for paying from credit or wallet. The view shows the balance, amount and
 * method, collects a transaction password, and offers a forget-password text and a pay button. The
 * presenter initialises the page, checks the password and pays.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.common.types.PaymentRoleType;
import com.ralsavan.country.seller.common.types.PaymentType;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class PaymentForCreditWalletContract extends BaseStateConstract{

    public interface View extends BaseStateConstract.View<Presenter>{

        void onTitleBack();

        void onPaySuccess();

        Long getUserId_2();

        Long getOrderId();

        PaymentRoleType getPaymentRoleType();

        /**
         * The rate comes back as a String while days, balance and payment are primitives, so only
         * the rate can be null.
         */
        String getRate();

        int getDays();

        double getBalance();

        double getPayment();

        TextView getTvOrderCurrentBalance();

        TextView getTvOrderPaymentAmount();

        TextView getTvOrderPaymentWay();

        EditText getEtTransactionPassword();

        TextView getTvForgetPassword();

        Button getBtPay();


        PaymentType getPaymentType();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

        void init();

        void checkAssetPassword();

        void payNow();

    }
}
