/*
 * Declares the contract for a payment method page. The view exposes an icon and text view for each
 * of six methods, extra balance and shortfall labels for credit and wallet, an amount input, and
 * the totals. The presenter decides which methods are available and sufficient, reads the entered
 * amount and starts payment.
 */
package com.ralsavan.country.seller.constract;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralsavan.country.seller.data.model.ToPayResultModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class PaymentContract extends BaseStateConstract{

    public interface View extends BaseStateConstract.View<Presenter>{

        void onTitleBack();

        Long getUserId_2();

        Long getOrderId();

        AppCompatImageView getIvMyCredit();

        AppCompatImageView getIvMyWallet();

        AppCompatImageView getIvPayCash();

        AppCompatImageView getIvPayBank();

        AppCompatImageView getIvPayCheck();

        AppCompatImageView getIvPayOnline();

        AppCompatTextView getTvMyCredit();

        AppCompatTextView getTvMyWallet();

        AppCompatTextView getTvMyCreditCurrent();

        AppCompatTextView getTvMyWalletCurrent();

        AppCompatTextView getTvMyCreditNotEnough();

        AppCompatTextView getTvMyWalletNotEnough();

        AppCompatTextView getTvPayCash();

        AppCompatTextView getTvPayBank();

        AppCompatTextView getTvPayCheck();

        AppCompatTextView getTvPayOnline();

        EditText getEtAmountLeast();

        TextView getTvTotalAmount();

        TextView getTvPaidAmount();

        TextView getTvPaymentPercent();

        Double getTotalAmount();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

        void initPaymentInfo();

        /**
         * Availability and sufficiency are asked separately for credit and wallet, matching the
         * view's separate current-balance and not-enough labels.
         */
        boolean isCreditAvailable();

        boolean isWalletAvailable();

        void onPaymentCredit();

        void onPaymentWallet();

        ToPayResultModel getToPayResultModel();

        boolean isCreditEnough();

        boolean isWalletEnough();

        /**
         * Returns a primitive double, while the view's getTotalAmount returns a boxed Double that
         * can be null.
         */
        double getInputPayment();

        boolean checkInputPayment();

        void toPayment();
    }
}
