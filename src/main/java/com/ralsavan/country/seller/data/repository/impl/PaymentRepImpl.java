/*
 * Adapts a payment data source to the repository interface by turning each remote call's raw
 * entity into a model for callers. Every operation runs one pipeline. The injected data source
 * returns an Observable, and a doOnNext step rejects any result whose code is not 1 by throwing
 * ServerException. For all operations except paying, a matching mapper's map0 then converts the
 * entity that passed. The fields are filled by member injection after the empty constructor runs,
 * so they must be set before any method is called. No state is shared between calls beyond those
 * injected collaborators.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.entity.ConfirmOnlineMPesaPaymentResultEntity;
import com.ralsavan.country.seller.data.entity.GetDetailsForCashCheckResultEntity;
import com.ralsavan.country.seller.data.entity.QuoteOrPlaceDetailsResultEntity;
import com.ralsavan.country.seller.data.entity.SelectBankPaymentServicerResultEntity;
import com.ralsavan.country.seller.data.entity.SelectPaymentServicerResultEntity;
import com.ralsavan.country.seller.data.entity.ToOnlineMPesaPaymentResultEntity;
import com.ralsavan.country.seller.data.entity.ToPayResultEntity;
import com.ralsavan.country.seller.data.entity.TransactionPasswordResultEntity;
import com.ralsavan.country.seller.data.mapper.ConfirmOnlineMPesaPaymentResultMapper;
import com.ralsavan.country.seller.data.mapper.GetdetailsForCashCheckResultMapper;
import com.ralsavan.country.seller.data.mapper.QuoteOrPlaceDetailsResultMapper;
import com.ralsavan.country.seller.data.mapper.SelectBankPaymentServicerResultMapper;
import com.ralsavan.country.seller.data.mapper.SelectPaymentServicerResultMapper;
import com.ralsavan.country.seller.data.mapper.ToOnlineMPesaPaymentResultMapper;
import com.ralsavan.country.seller.data.mapper.ToPayResultMapper;
import com.ralsavan.country.seller.data.mapper.TransactionPasswordResultMapper;
import com.ralsavan.country.seller.data.model.ConfirmOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.data.model.GetDetailsForCashCheckResultModel;
import com.ralsavan.country.seller.data.model.QuoteOrPlaceDetailsResultModel;
import com.ralsavan.country.seller.data.model.SelectBankPaymentServicerResultModel;
import com.ralsavan.country.seller.data.model.SelectPaymentServicerResultModel;
import com.ralsavan.country.seller.data.model.ToOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.data.model.ToPayResultModel;
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps one mapper per result type, and each mapper is read by exactly one method. Adding an
 * operation therefore means adding a field here and a matching provider in
 * PaymentRepImpl_MembersInjector.
 */
public class PaymentRepImpl implements IPaymentReposity {

    /**
     * Every method calls this first, so if it is still null the first call fails with
     * NullPointerException before any Observable is built.
     */
    @Inject
    IPaymentDataSource paymentDataSource;

    /**
     * Read only by toPay, to convert an entity that passed the code check.
     */
    @Inject
    ToPayResultMapper toPayResultMapper;

    /**
     * Read only by checkAssetPassword.
     */
    @Inject
    TransactionPasswordResultMapper transactionPasswordResultMapper;

    /**
     * Read only by selectServicerByPaymentType.
     */
    @Inject
    SelectPaymentServicerResultMapper selectPaymentServicerResultMapper;

    /**
     * Read only by getDetails4CashOrCheck.
     */
    @Inject
    GetdetailsForCashCheckResultMapper getdetailsForCashCheckResultMapper;

    /**
     * Read only by selectBankOrPlaceForPaymentServicer.
     */
    @Inject
    SelectBankPaymentServicerResultMapper selectBankPaymentServicerResultMapper;

    /**
     * Read only by getQuoteOrPlaceDetails.
     */
    @Inject
    QuoteOrPlaceDetailsResultMapper quoteOrPlaceDetailsResultMapper;

    /**
     * Read only by onlinePayment.
     */
    @Inject
    ToOnlineMPesaPaymentResultMapper toOnlineMPesaPaymentResultMapper;

    /**
     * Read only by confirmPayment.
     */
    @Inject
    ConfirmOnlineMPesaPaymentResultMapper confirmOnlineMPesaPaymentResultMapper;

    /**
     * Empty so Dagger can construct the object. All fields stay null until a members injector
     * runs, so an instance made with plain new must be injected before any method is used.
     */
    @Inject
    public PaymentRepImpl() {
    }

    /**
     * Forwards the three ids unchanged, then validates and maps. If the entity has code 1, the
     * map0 result is emitted. If it has code 0, subscribers get onError with ServerException, map
     * is skipped for that item and the stream terminates.
     */
    @Override
    public Observable<ToPayResultModel> toPay(Long tradersOrderId, Integer paymentType, Long userId) {
        return paymentDataSource.toPay(tradersOrderId, paymentType, userId)
                .doOnNext(new Consumer<ToPayResultEntity>() {
                    @Override
                    public void accept(ToPayResultEntity toPayResultEntity) throws Exception {
                        // In RxJava, an exception thrown inside doOnNext becomes the stream's
                        // error signal. This check sits before map, so map0 only ever receives
                        // entities whose code is 1.
                        if (toPayResultEntity == null || toPayResultEntity.getCode() != 1) {
                            throw new ServerException("Server error");
                        }
                    }
                })
                .map(new Function<ToPayResultEntity, ToPayResultModel>() {
                    @Override
                    public ToPayResultModel apply(ToPayResultEntity toPayResultEntity) throws Exception {
                        // The mapper's result becomes the emitted value. RxJava 2 turns a null
                        // return from a map function into a NullPointerException error.
                        return toPayResultMapper.map0(toPayResultEntity);
                    }
                });
    }

    /**
     * Passes the user id and password string to the data source as given, with no local check on
     * them. It uses the same code-1 check and map step as toPay.
     */
    @Override
    public Observable<TransactionPasswordResultModel> checkAssetPassword(Long userId, String assestPwd) {
        return paymentDataSource.checkAssetPassword(userId, assestPwd)
                .doOnNext(new Consumer<TransactionPasswordResultEntity>() {
                    @Override
                    public void accept(TransactionPasswordResultEntity transactionPasswordResultEntity) throws Exception {
                        if (transactionPasswordResultEntity == null || transactionPasswordResultEntity.getCode() != 1) {
                            throw new ServerException("Server error");
                        }
                    }
                })
                .map(new Function<TransactionPasswordResultEntity, TransactionPasswordResultModel>() {
                    @Override
                    public TransactionPasswordResultModel apply(TransactionPasswordResultEntity transactionPasswordResultEntity) throws Exception {
                        return transactionPasswordResultMapper.map0(transactionPasswordResultEntity);
                    }
                });
    }

    /**
     * The only method with no mapper: the BaseResultBean itself is emitted once its code passes.
     * All seven arguments, including the images list, reach the data source in the same order and
     * unchanged.
     */
    @Override
    public Observable<BaseResultBean> paying(long id, double paying, int paymentType, Long stageId, Long placeForPay, long orderId, List<String> images) {
        return paymentDataSource.paying(id, paying, paymentType, stageId, placeForPay, orderId, images)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        // Only code 1 is accepted. For example, a code of 2 or -1 fails exactly
                        // like 0.
                        if (baseResultBean == null || baseResultBean.getCode() != 1)
                            throw new ServerException("Server error");
                    }
                });
    }

    /**
     * The server type is forwarded unchanged. A result with code 1 is converted by
     * selectPaymentServicerResultMapper.
     */
    @Override
    public Observable<SelectPaymentServicerResultModel> selectServicerByPaymentType(int serverType) {
        return paymentDataSource.selectServicerByPaymentType(serverType)
                .doOnNext(new Consumer<SelectPaymentServicerResultEntity>() {
                    @Override
                    public void accept(SelectPaymentServicerResultEntity selectPaymentServicerResultEntity) throws Exception {
                        if (selectPaymentServicerResultEntity == null || selectPaymentServicerResultEntity.getCode() != 1) {
                            throw new ServerException("Server error");
                        }
                    }
                })
                .map(new Function<SelectPaymentServicerResultEntity, SelectPaymentServicerResultModel>() {
                    @Override
                    public SelectPaymentServicerResultModel apply(SelectPaymentServicerResultEntity selectPaymentServicerResultEntity) throws Exception {
                        return selectPaymentServicerResultMapper.map0(selectPaymentServicerResultEntity);
                    }
                });
    }

    /**
     * The paying amount is passed through with no rounding or range check, so zero or a negative
     * value reaches the data source as is.
     */
    @Override
    public Observable<GetDetailsForCashCheckResultModel> getDetails4CashOrCheck(int paymentType, long tradersOrderId, double paying) {
        return paymentDataSource.getDetails4CashOrCheck(paymentType, tradersOrderId, paying)
                .doOnNext(new Consumer<GetDetailsForCashCheckResultEntity>() {
                    @Override
                    public void accept(GetDetailsForCashCheckResultEntity getDetailsForCashCheckResultEntity) throws Exception {
                        if (getDetailsForCashCheckResultEntity == null || getDetailsForCashCheckResultEntity.getCode() != 1) {
                            throw new ServerException("Server error");
                        }
                    }
                })
                .map(new Function<GetDetailsForCashCheckResultEntity, GetDetailsForCashCheckResultModel>() {
                    @Override
                    public GetDetailsForCashCheckResultModel apply(GetDetailsForCashCheckResultEntity getDetailsForCashCheckResultEntity) throws Exception {
                        return getdetailsForCashCheckResultMapper.map0(getDetailsForCashCheckResultEntity);
                    }
                });
    }

    /**
     * Forwards the payment type and order id. Rejection and mapping follow the same two steps as
     * the other methods.
     */
    @Override
    public Observable<SelectBankPaymentServicerResultModel> selectBankOrPlaceForPaymentServicer(int paymentType, long tradersOrderId) {
        return paymentDataSource.selectBankOrPlaceForPaymentServicer(paymentType, tradersOrderId)
                .doOnNext(new Consumer<SelectBankPaymentServicerResultEntity>() {
                    @Override
                    public void accept(SelectBankPaymentServicerResultEntity selectBankPaymentServicerResultEntity) throws Exception {
                        if (selectBankPaymentServicerResultEntity == null || selectBankPaymentServicerResultEntity.getCode() != 1) {
                            throw new ServerException("Server error");
                        }
                    }
                })
                .map(new Function<SelectBankPaymentServicerResultEntity, SelectBankPaymentServicerResultModel>() {
                    @Override
                    public SelectBankPaymentServicerResultModel apply(SelectBankPaymentServicerResultEntity selectBankPaymentServicerResultEntity) throws Exception {
                        return selectBankPaymentServicerResultMapper.map0(selectBankPaymentServicerResultEntity);
                    }
                });
    }

    /**
     * Order id and amount go to the data source unchanged. The entity is mapped only after its
     * code is checked.
     */
    @Override
    public Observable<QuoteOrPlaceDetailsResultModel> getQuoteOrPlaceDetails(long tradersOrderId, double paying) {
        return paymentDataSource.getQuoteOrPlaceDetails(tradersOrderId, paying)
                .doOnNext(new Consumer<QuoteOrPlaceDetailsResultEntity>() {
                    @Override
                    public void accept(QuoteOrPlaceDetailsResultEntity quoteOrPlaceDetailsResultEntity) throws Exception {
                        if (quoteOrPlaceDetailsResultEntity == null || quoteOrPlaceDetailsResultEntity.getCode() != 1) {
                            throw new ServerException("Server error");
                        }
                    }
                })
                .map(new Function<QuoteOrPlaceDetailsResultEntity, QuoteOrPlaceDetailsResultModel>() {
                    @Override
                    public QuoteOrPlaceDetailsResultModel apply(QuoteOrPlaceDetailsResultEntity quoteOrPlaceDetailsResultEntity) throws Exception {
                        return quoteOrPlaceDetailsResultMapper.map0(quoteOrPlaceDetailsResultEntity);
                    }
                });
    }

    /**
     * The amount arrives as a String and is handed on without parsing, so its format is left for
     * the data source to handle.
     */
    @Override
    public Observable<ToOnlineMPesaPaymentResultModel> onlinePayment(long orderId, String transAmount, long userId) {
        return paymentDataSource.onlinePayment(orderId, transAmount, userId)
                .doOnNext(new Consumer<ToOnlineMPesaPaymentResultEntity>() {
                    @Override
                    public void accept(ToOnlineMPesaPaymentResultEntity toOnlineMPesaPaymentResultEntity) throws Exception {
                        if (toOnlineMPesaPaymentResultEntity == null || toOnlineMPesaPaymentResultEntity.getCode() != 1) {
                            throw new ServerException("Server error");
                        }
                    }
                })
                .map(new Function<ToOnlineMPesaPaymentResultEntity, ToOnlineMPesaPaymentResultModel>() {
                    @Override
                    public ToOnlineMPesaPaymentResultModel apply(ToOnlineMPesaPaymentResultEntity toOnlineMPesaPaymentResultEntity) throws Exception {
                        return toOnlineMPesaPaymentResultMapper.map0(toOnlineMPesaPaymentResultEntity);
                    }
                });
    }

    /**
     * Forwards the order id and transaction id. A result with any code other than 1 ends the
     * stream with ServerException instead of a model.
     */
    @Override
    public Observable<ConfirmOnlineMPesaPaymentResultModel> confirmPayment(long orderId, String transactionId) {
        return paymentDataSource.confirmPayment(orderId, transactionId)
                .doOnNext(new Consumer<ConfirmOnlineMPesaPaymentResultEntity>() {
                    @Override
                    public void accept(ConfirmOnlineMPesaPaymentResultEntity confirmOnlineMPesaPaymentResultEntity) throws Exception {
                        if (confirmOnlineMPesaPaymentResultEntity == null || confirmOnlineMPesaPaymentResultEntity.getCode() != 1) {
                            throw new ServerException("Server error");
                        }
                    }
                })
                .map(new Function<ConfirmOnlineMPesaPaymentResultEntity, ConfirmOnlineMPesaPaymentResultModel>() {
                    @Override
                    public ConfirmOnlineMPesaPaymentResultModel apply(ConfirmOnlineMPesaPaymentResultEntity confirmOnlineMPesaPaymentResultEntity) throws Exception {
                        return confirmOnlineMPesaPaymentResultMapper.map0(confirmOnlineMPesaPaymentResultEntity);
                    }
                });
    }
}
