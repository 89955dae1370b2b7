/*
 * Declares the payment flow calls. They fetch quote or place details and cash or check details for
 * an order and price, check the asset password, and select a bank, place or servicer. They also
 * submit a payment, start an online payment, and confirm it. Prices travel as double, and the
 * interface does not extend IBaseDataSource.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.ConfirmOnlineMPesaPaymentResultEntity;
import com.ralsavan.country.seller.data.entity.GetDetailsForCashCheckResultEntity;
import com.ralsavan.country.seller.data.entity.QuoteOrPlaceDetailsResultEntity;
import com.ralsavan.country.seller.data.entity.SelectBankPaymentServicerResultEntity;
import com.ralsavan.country.seller.data.entity.SelectPaymentServicerResultEntity;
import com.ralsavan.country.seller.data.entity.ToOnlineMPesaPaymentResultEntity;
import com.ralsavan.country.seller.data.entity.ToPayResultEntity;
import com.ralsavan.country.seller.data.entity.TransactionPasswordResultEntity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface IPaymentDataSource {
    /**
     * Both detail lookups take the order id and price, and getDetails4CashOrCheck also takes an
     * int type.
     */
    Observable<QuoteOrPlaceDetailsResultEntity> getQuoteOrPlaceDetails(long orderId, double price);

    Observable<GetDetailsForCashCheckResultEntity> getDetails4CashOrCheck(int type, long orderId, double price);

    Observable<TransactionPasswordResultEntity> checkAssetPassword(Long userId, String assetPassword);


    /**
     * Carries a single orderId plus listOrderIds, so one call can name several orders.
     * assetPassword is a Long here but a String in checkAssetPassword.
     */
    Observable<BaseResultBean> paying(long orderId, double price, int paymentFlag, Long paymentAccountServicerId, Long assetPassword, long type, List<String> listOrderIds);

    //type:0：cash 1: check 2: mobile banking
    Observable<SelectBankPaymentServicerResultEntity> selectBankOrPlaceForPaymentServicer(int payType, long type);

    /**
     * Selects servicers by payment type alone, with no order or user argument.
     */
    Observable<SelectPaymentServicerResultEntity> selectServicerByPaymentType(int paymentType);

    /**
     * Takes the servicer id as a String, as confirmPayment does, while paying takes it as a Long.
     */
    Observable<ToOnlineMPesaPaymentResultEntity> onlinePayment(long assetPassword, String paymentAccountServicerId, long type);

    //-----------------------
    Observable<ToPayResultEntity> toPay(Long orderId, Integer type, Long payType);

    Observable<ConfirmOnlineMPesaPaymentResultEntity> confirmPayment(long type, String paymentAccountServicerId);
}
