/*
 * Defines the two sides of an online M-Pesa payment screen. The presenter fetches payment info and
 * confirms payment for an order, given a Long id and a String order type. The view's success
 * callbacks take the same HashMap and ToOnlineMPesaPaymentResultModel types that the presenter's
 * getters return.
 */
package com.ralsavan.country.seller.constract;

import android.text.SpannableString;
import android.widget.Button;

import com.ralsavan.country.seller.data.model.ConfirmOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.ToOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import java.util.HashMap;

public class PaymentForEpesaContract extends BaseStateConstract{

    public interface Presenter extends BaseStateConstract.Presenter<View> {
        CountrySiteInfoModel getCountrySiteInfoModel();
        void getOnlinePaymentInfo(Long orderId,String orderType);
        void confirmOnlinePayment(Long orderId,String orderType);
        /**
         * The keys are Integers in a HashMap, whose iteration order is not defined, so code that
         * shows entries in a fixed order should read them by key.
         */
        HashMap<Integer, SpannableString> getInitInfoMap();
        ToOnlineMPesaPaymentResultModel getToOnlineMPesaPaymentResultModel();
    }

    public interface View extends BaseStateConstract.View<Presenter> {
        void onTitleBack();
        Button getBtConfirmPayment();
        void confirmPaymentSuccessfully(ToOnlineMPesaPaymentResultModel resultModel,ConfirmOnlineMPesaPaymentResultModel result);
        void getOnlinePaymentInfoSuccessfully(HashMap<Integer, SpannableString> infoList, ToOnlineMPesaPaymentResultModel resultModel);
    }
}
