/*
 * Declares the payment calls as a Retrofit interface; each method POSTs its body to a path under
 * the base URL and returns an Observable that issues the request on subscription and emits the
 * parsed reply entity.
 */
package com.ralsavan.country.seller.data.service;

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

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for receiving payment for an order: the payment options, bank/check/cash
 * evidence, the transaction password check and the online (M-Pesa) payment. Paths are the ones
 * the data source sets as the method name.
 */
public interface PaymentService {

    /**
     * The path keeps its trailing slash, so the request goes to the base URL plus "pay/" exactly.
     */
    @POST("pay/")
    Observable<ToPayResultEntity> toPay(@Body Object paramsMap);

    @POST("assetPassword/checkAssetPassword")
    Observable<TransactionPasswordResultEntity> checkAssetPassword(@Body Object paramsMap);

    /**
     * A MultipartBody is a RequestBody, so Retrofit sends it as built, with its own multipart
     * content type, instead of passing it to the converter; the caller assembles the parts.
     */
    @POST("collectingOrder/paying")
    Observable<BaseResultBean> paying(@Body MultipartBody body);

    @POST("pay/selectServicerByPaymentType")
    Observable<SelectPaymentServicerResultEntity> selectServicerByPaymentType(@Body Object paramsMap);

    @POST("pay/getDetails4CashOrCheck")
    Observable<GetDetailsForCashCheckResultEntity> getDetails4CashOrCheck(@Body Object paramsMap);

    /**
     * Unlike selectServicerByPaymentType, this call's reply parses into
     * SelectBankPaymentServicerResultEntity.
     */
    @POST("pay/selectByServicer")
    Observable<SelectBankPaymentServicerResultEntity> selectBankOrPlaceForPaymentServicer(@Body Object paramsMap);

    @POST("pay/getQuoteOrPlaceDetails")
    Observable<QuoteOrPlaceDetailsResultEntity> getQuoteOrPlaceDetails(@Body Object paramsMap);

    @POST("pay/onlinePayment")
    Observable<ToOnlineMPesaPaymentResultEntity> onlinePayment(@Body Object paramsMap);

    @POST("pay/confirmPayment")
    Observable<ConfirmOnlineMPesaPaymentResultEntity> confirmPayment(@Body Object paramsMap);
}
