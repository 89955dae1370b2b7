/*
 * Declares payment calls, each returning an RxJava Observable of its result type. They cover the
 * asset password check, paying, to-pay info, quote or place details, servicer selection by payment
 * type, online payment and its confirmation, and details for cash or check.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.ConfirmOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.data.model.GetDetailsForCashCheckResultModel;
import com.ralsavan.country.seller.data.model.QuoteOrPlaceDetailsResultModel;
import com.ralsavan.country.seller.data.model.SelectBankPaymentServicerResultModel;
import com.ralsavan.country.seller.data.model.SelectPaymentServicerResultModel;
import com.ralsavan.country.seller.data.model.ToOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.data.model.ToPayResultModel;
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface IPaymentReposity {
    Observable<TransactionPasswordResultModel> checkAssetPassword(Long userId, String payPassword);
    /**
     * Mixes primitive and boxed ids. empId and userId are long and cannot be null, while quoId and
     * placeId are Long and may be. The total is a double, and payType is an int.
     */
    Observable<BaseResultBean> paying(long empId, double orderTotal, int payType, Long quoId, Long placeId, long userId, List<String> imageUrlList);
    Observable<ToPayResultModel> toPay(Long orderId, Integer orderType, Long userId);
    Observable<QuoteOrPlaceDetailsResultModel> getQuoteOrPlaceDetails(long quoId, double orderTotal);
    Observable<SelectPaymentServicerResultModel> selectServicerByPaymentType(int paymentType);
    Observable<ToOnlineMPesaPaymentResultModel> onlinePayment(long orderId,  String txMsisdn, long userId);
    /**
     * quoId is an int here but a long in getQuoteOrPlaceDetails, so a caller holding a long must
     * cast it down.
     */
    Observable<GetDetailsForCashCheckResultModel> getDetails4CashOrCheck(int quoId, long userId, double orderTotal);
    Observable<SelectBankPaymentServicerResultModel> selectBankOrPlaceForPaymentServicer(int paymentType, long userId);
    /**
     * The amount is passed as a String, not as the double used for order totals in the other
     * payment calls.
     */
    Observable<ConfirmOnlineMPesaPaymentResultModel> confirmPayment(long userId, String amount);


}
