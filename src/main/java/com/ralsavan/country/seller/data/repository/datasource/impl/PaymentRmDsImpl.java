/*
 * Sends the payment-related POST requests of the seller app to the mall API and returns each reply
 * as an RxJava Observable. Every request method uses the same sequence on the inherited
 * retrofitCore builder: reset it, set the mall base URL and endpoint path, add body fields, build
 * the body, call the matching PaymentService method, and compose the result with
 * HttpErrorHandleTransformer. All methods share one retrofitCore, so its reset has to come first
 * in each method, and one request must be fully built before the next begins. PaymentService
 * itself comes from initService.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import android.text.TextUtils;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.ConfirmOnlineMPesaPaymentResultEntity;
import com.ralsavan.country.seller.data.entity.GetDetailsForCashCheckResultEntity;
import com.ralsavan.country.seller.data.entity.QuoteOrPlaceDetailsResultEntity;
import com.ralsavan.country.seller.data.entity.SelectBankPaymentServicerResultEntity;
import com.ralsavan.country.seller.data.entity.SelectPaymentServicerResultEntity;
import com.ralsavan.country.seller.data.entity.ToOnlineMPesaPaymentResultEntity;
import com.ralsavan.country.seller.data.entity.ToPayResultEntity;
import com.ralsavan.country.seller.data.entity.TransactionPasswordResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.PaymentService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Remote implementation of the payment data source, typed on PaymentService so that the inherited
 * service field exposes the endpoints called below.
 */
public class PaymentRmDsImpl extends BaseRemoteDataSource<PaymentService> implements IPaymentDataSource {

    /**
     * The constructor is empty because retrofitCore is supplied afterwards through
     * injectDependence, which PaymentRmDsImpl_MembersInjector calls when the factory builds the
     * object.
     */
    @Inject
    public PaymentRmDsImpl(){

    }

    @Override
    public Observable<ToPayResultEntity> toPay(Long orderId, Integer bizType, Long userId) {
        // Clears the URL, method and body fields left by the previous request on the shared
        // builder, so that an optional key such as orderCode cannot carry over into this call.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("pay/"));
        retrofitCore.putBody("id", orderId);
        retrofitCore.putBody("type", bizType);
        retrofitCore.putBody("userId", userId);
        Observable<ToPayResultEntity> observable = service.toPay(retrofitCore.buildPostObjectData());
        // Every method in this class composes the same transformer, so HTTP errors reach callers
        // in one uniform form.
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<TransactionPasswordResultEntity> checkAssetPassword(Long userId, String transactionPassword) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("assetPassword/checkAssetPassword"));
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("password", transactionPassword);
        Observable<TransactionPasswordResultEntity> observable = service.checkAssetPassword(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    /**
     * Builds a multipart request that carries the JSON fields together with optional bill image
     * files. The quote and place ids are sent according to paymentType. For example, paymentType 2
     * with quote 5 and place 9 sends both ids, paymentType 1 sends only quote 5, and paymentType 4
     * sends neither.
     */
    @Override
    public Observable<BaseResultBean> paying(long userId, double payingAmount, int paymentType, Long collectingQuoteId, Long collectingPlaceId, long orderId, List<String> billImgPaths) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("collectingOrder/paying"));

        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("payingAmount", payingAmount);
        retrofitCore.putBody("paymentType", paymentType);

        //paymentType为0或1时只传collectingQuoteId，为2或3时同时传collectingQuoteId和collectingPlaceId
        if(paymentType == 1){
            retrofitCore.putBody("collectingQuoteId", collectingQuoteId);

        }else if(paymentType == 2 || paymentType == 3){
            retrofitCore.putBody("collectingQuoteId", collectingQuoteId);
            retrofitCore.putBody("collectingPlaceId", collectingPlaceId);

        }else if(paymentType == 0){
            retrofitCore.putBody("collectingQuoteId", collectingQuoteId);
        }

        retrofitCore.putBody("orderId", orderId);
        // bizType is fixed at 2 for this request, whereas toPay takes its business type from the
        // caller and sends it under the key "type".
        retrofitCore.putBody("bizType", 2);

        // A null or empty billImgPaths leaves the map empty, so this method adds no file parts.
        // Otherwise every path is sent under the single part name "billImg".
        Map<String, List<String>> filePathMap = new HashMap<>();
        if (billImgPaths != null && billImgPaths.size() > 0) {
            filePathMap.put("billImg", billImgPaths);
        }

        MultipartBody multipartBody = retrofitCore.buildPostJsonAndFiles(filePathMap);
        Observable<BaseResultBean> serviceObservable = service.paying(multipartBody);
        return serviceObservable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<SelectPaymentServicerResultEntity> selectServicerByPaymentType(int paymentType) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("pay/selectServicerByPaymentType"));
        retrofitCore.putBody("paymentType", paymentType);
        Observable<SelectPaymentServicerResultEntity> observable = service.selectServicerByPaymentType(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<GetDetailsForCashCheckResultEntity> getDetails4CashOrCheck(int paymentType, long userId, double payingAmount) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("pay/getDetails4CashOrCheck"));
        retrofitCore.putBody("paymentType", paymentType);
        // The userId parameter is sent under the key providerUserId, and the amount is sent under
        // "paying" rather than "payingAmount".
        retrofitCore.putBody("providerUserId", userId);
        retrofitCore.putBody("paying", payingAmount);
        Observable<GetDetailsForCashCheckResultEntity> observable = service.getDetails4CashOrCheck(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<SelectBankPaymentServicerResultEntity> selectBankOrPlaceForPaymentServicer(int paymentType, long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("pay/selectByServicer"));
        retrofitCore.putBody("paymentType", paymentType);
        // Sends only the payment type and the provider user id; no amount is included in this
        // lookup.
        retrofitCore.putBody("providerUserId", userId);
        Observable<SelectBankPaymentServicerResultEntity> observable = service.selectBankOrPlaceForPaymentServicer(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<QuoteOrPlaceDetailsResultEntity> getQuoteOrPlaceDetails(long id, double payingAmount) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("pay/getQuoteOrPlaceDetails"));
        // The id is a single value whose meaning depends on what the caller selected; it goes out
        // with the amount under the key "paying".
        retrofitCore.putBody("id", id);
        retrofitCore.putBody("paying", payingAmount);
        Observable<QuoteOrPlaceDetailsResultEntity> observable = service.getQuoteOrPlaceDetails(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ToOnlineMPesaPaymentResultEntity> onlinePayment(long orderId, String transCode, long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("pay/onlinePayment"));
        retrofitCore.putBody("orderId", orderId);
        if(StringUtils.isNotEmpty(transCode)){
            // The transCode argument is sent under the body key "transAmount".
            retrofitCore.putBody("transAmount", transCode);
        }
        if(userId != 0){
            retrofitCore.putBody("userId", userId);
        }
        Observable<ToOnlineMPesaPaymentResultEntity> observable = service.onlinePayment(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ConfirmOnlineMPesaPaymentResultEntity> confirmPayment(long orderId, String orderCode) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("pay/confirmPayment"));
        retrofitCore.putBody("orderId", orderId);
        // TextUtils.isEmpty treats both null and "" as empty, so in either case only orderId is
        // sent.
        if(!TextUtils.isEmpty(orderCode)){
            retrofitCore.putBody("orderCode", orderCode);
        }
        Observable<ConfirmOnlineMPesaPaymentResultEntity> observable =
                service.confirmPayment(retrofitCore.buildPostObjectData());
        return observable.compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public PaymentService initService(RetrofitCore retrofitCore) {
        PaymentService service = retrofitCore.createMallService(PaymentService.class);
        return service;
    }
}
