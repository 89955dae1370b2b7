/*
 * Fills the injected fields of PaymentRepImpl from providers. The constructor, or create, stores
 * one provider per field. injectMembers then calls get on each provider in field order and writes
 * the result straight into the instance, which works because those fields are package-private and
 * this class shares their package. The static inject methods each set a single field from a given
 * provider. Each injection asks every provider again, so whether objects are shared between
 * repositories depends on the providers passed in.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.mapper.ConfirmOnlineMPesaPaymentResultMapper;
import com.ralsavan.country.seller.data.mapper.GetdetailsForCashCheckResultMapper;
import com.ralsavan.country.seller.data.mapper.QuoteOrPlaceDetailsResultMapper;
import com.ralsavan.country.seller.data.mapper.SelectBankPaymentServicerResultMapper;
import com.ralsavan.country.seller.data.mapper.SelectPaymentServicerResultMapper;
import com.ralsavan.country.seller.data.mapper.ToOnlineMPesaPaymentResultMapper;
import com.ralsavan.country.seller.data.mapper.ToPayResultMapper;
import com.ralsavan.country.seller.data.mapper.TransactionPasswordResultMapper;
import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Its provider fields are final and never changed after construction, so one injector can fill
 * many PaymentRepImpl objects.
 */
public final class PaymentRepImpl_MembersInjector
    implements MembersInjector<PaymentRepImpl> {
  /**
   * Supplies the data source that every repository method calls first.
   */
  private final Provider<IPaymentDataSource> paymentDataSourceProvider;

  private final Provider<ToPayResultMapper> toPayResultMapperProvider;

  private final Provider<TransactionPasswordResultMapper>
      transactionPasswordResultMapperProvider;

  private final Provider<SelectPaymentServicerResultMapper>
      selectPaymentServicerResultMapperProvider;

  private final Provider<GetdetailsForCashCheckResultMapper>
      getdetailsForCashCheckResultMapperProvider;

  private final Provider<SelectBankPaymentServicerResultMapper>
      selectBankPaymentServicerResultMapperProvider;

  private final Provider<QuoteOrPlaceDetailsResultMapper>
      quoteOrPlaceDetailsResultMapperProvider;

  private final Provider<ToOnlineMPesaPaymentResultMapper>
      toOnlineMPesaPaymentResultMapperProvider;

  private final Provider<ConfirmOnlineMPesaPaymentResultMapper>
      confirmOnlineMPesaPaymentResultMapperProvider;

  /**
   * Takes the providers in the order the fields are declared in PaymentRepImpl. It does not check
   * them for null, so a null provider fails only when injectMembers calls get on it.
   */
  public PaymentRepImpl_MembersInjector(
      Provider<IPaymentDataSource> paymentDataSourceProvider,
      Provider<ToPayResultMapper> toPayResultMapperProvider,
      Provider<TransactionPasswordResultMapper> transactionPasswordResultMapperProvider,
      Provider<SelectPaymentServicerResultMapper> selectPaymentServicerResultMapperProvider,
      Provider<GetdetailsForCashCheckResultMapper> getdetailsForCashCheckResultMapperProvider,
      Provider<SelectBankPaymentServicerResultMapper>
          selectBankPaymentServicerResultMapperProvider,
      Provider<QuoteOrPlaceDetailsResultMapper> quoteOrPlaceDetailsResultMapperProvider,
      Provider<ToOnlineMPesaPaymentResultMapper> toOnlineMPesaPaymentResultMapperProvider,
      Provider<ConfirmOnlineMPesaPaymentResultMapper>
          confirmOnlineMPesaPaymentResultMapperProvider) {
    this.paymentDataSourceProvider = paymentDataSourceProvider;
    this.toPayResultMapperProvider = toPayResultMapperProvider;
    this.transactionPasswordResultMapperProvider = transactionPasswordResultMapperProvider;
    this.selectPaymentServicerResultMapperProvider = selectPaymentServicerResultMapperProvider;
    this.getdetailsForCashCheckResultMapperProvider =
        getdetailsForCashCheckResultMapperProvider;
    this.selectBankPaymentServicerResultMapperProvider =
        selectBankPaymentServicerResultMapperProvider;
    this.quoteOrPlaceDetailsResultMapperProvider = quoteOrPlaceDetailsResultMapperProvider;
    this.toOnlineMPesaPaymentResultMapperProvider =
        toOnlineMPesaPaymentResultMapperProvider;
    this.confirmOnlineMPesaPaymentResultMapperProvider =
        confirmOnlineMPesaPaymentResultMapperProvider;
  }

  /**
   * Builds a new injector on each call and caches nothing, so two calls give two separate
   * injectors that hold the same providers.
   */
  public static MembersInjector<PaymentRepImpl> create(
      Provider<IPaymentDataSource> paymentDataSourceProvider,
      Provider<ToPayResultMapper> toPayResultMapperProvider,
      Provider<TransactionPasswordResultMapper> transactionPasswordResultMapperProvider,
      Provider<SelectPaymentServicerResultMapper> selectPaymentServicerResultMapperProvider,
      Provider<GetdetailsForCashCheckResultMapper> getdetailsForCashCheckResultMapperProvider,
      Provider<SelectBankPaymentServicerResultMapper>
          selectBankPaymentServicerResultMapperProvider,
      Provider<QuoteOrPlaceDetailsResultMapper> quoteOrPlaceDetailsResultMapperProvider,
      Provider<ToOnlineMPesaPaymentResultMapper> toOnlineMPesaPaymentResultMapperProvider,
      Provider<ConfirmOnlineMPesaPaymentResultMapper>
          confirmOnlineMPesaPaymentResultMapperProvider) {
    return new PaymentRepImpl_MembersInjector(
        paymentDataSourceProvider,
        toPayResultMapperProvider,
        transactionPasswordResultMapperProvider,
        selectPaymentServicerResultMapperProvider,
        getdetailsForCashCheckResultMapperProvider,
        selectBankPaymentServicerResultMapperProvider,
        quoteOrPlaceDetailsResultMapperProvider,
        toOnlineMPesaPaymentResultMapperProvider,
        confirmOnlineMPesaPaymentResultMapperProvider);
  }

  /**
   * Sets all nine fields one after another. If a provider throws, the fields set before it keep
   * their new values and the later fields are left as they were.
   */
  @Override
  public void injectMembers(PaymentRepImpl instance) {
    // Rejects a null target with NullPointerException carrying this message before any provider is
    // asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // get is called once per injection, so injecting two repositories asks this provider twice.
    instance.paymentDataSource = paymentDataSourceProvider.get();
    instance.toPayResultMapper = toPayResultMapperProvider.get();
    instance.transactionPasswordResultMapper = transactionPasswordResultMapperProvider.get();
    instance.selectPaymentServicerResultMapper =
        selectPaymentServicerResultMapperProvider.get();
    instance.getdetailsForCashCheckResultMapper =
        getdetailsForCashCheckResultMapperProvider.get();
    instance.selectBankPaymentServicerResultMapper =
        selectBankPaymentServicerResultMapperProvider.get();
    instance.quoteOrPlaceDetailsResultMapper =
        quoteOrPlaceDetailsResultMapperProvider.get();
    instance.toOnlineMPesaPaymentResultMapper =
        toOnlineMPesaPaymentResultMapperProvider.get();
    instance.confirmOnlineMPesaPaymentResultMapper =
        confirmOnlineMPesaPaymentResultMapperProvider.get();
  }

  /**
   * Sets only paymentDataSource and leaves the mappers as they were, so on a new instance they
   * stay null. A null instance fails with NullPointerException on the field write, since this
   * method has no null check.
   */
  public static void injectPaymentDataSource(
      PaymentRepImpl instance, Provider<IPaymentDataSource> paymentDataSourceProvider) {
    instance.paymentDataSource = paymentDataSourceProvider.get();
  }

  /**
   * Sets only the mapper that toPay reads.
   */
  public static void injectToPayResultMapper(
      PaymentRepImpl instance, Provider<ToPayResultMapper> toPayResultMapperProvider) {
    instance.toPayResultMapper = toPayResultMapperProvider.get();
  }

  /**
   * Sets only the mapper that checkAssetPassword reads.
   */
  public static void injectTransactionPasswordResultMapper(
      PaymentRepImpl instance,
      Provider<TransactionPasswordResultMapper> transactionPasswordResultMapperProvider) {
    instance.transactionPasswordResultMapper = transactionPasswordResultMapperProvider.get();
  }

  /**
   * Sets only the mapper that selectServicerByPaymentType reads.
   */
  public static void injectSelectPaymentServicerResultMapper(
      PaymentRepImpl instance,
      Provider<SelectPaymentServicerResultMapper>
          selectPaymentServicerResultMapperProvider) {
    instance.selectPaymentServicerResultMapper =
        selectPaymentServicerResultMapperProvider.get();
  }

  /**
   * Sets only the mapper that getDetails4CashOrCheck reads.
   */
  public static void injectGetdetailsForCashCheckResultMapper(
      PaymentRepImpl instance,
      Provider<GetdetailsForCashCheckResultMapper>
          getdetailsForCashCheckResultMapperProvider) {
    instance.getdetailsForCashCheckResultMapper =
        getdetailsForCashCheckResultMapperProvider.get();
  }

  /**
   * Sets only the mapper that selectBankOrPlaceForPaymentServicer reads.
   */
  public static void injectSelectBankPaymentServicerResultMapper(
      PaymentRepImpl instance,
      Provider<SelectBankPaymentServicerResultMapper>
          selectBankPaymentServicerResultMapperProvider) {
    instance.selectBankPaymentServicerResultMapper =
        selectBankPaymentServicerResultMapperProvider.get();
  }

  /**
   * Sets only the mapper that getQuoteOrPlaceDetails reads.
   */
  public static void injectQuoteOrPlaceDetailsResultMapper(
      PaymentRepImpl instance,
      Provider<QuoteOrPlaceDetailsResultMapper> quoteOrPlaceDetailsResultMapperProvider) {
    instance.quoteOrPlaceDetailsResultMapper = quoteOrPlaceDetailsResultMapperProvider.get();
  }

  /**
   * Sets only the mapper that onlinePayment reads.
   */
  public static void injectToOnlineMPesaPaymentResultMapper(
      PaymentRepImpl instance,
      Provider<ToOnlineMPesaPaymentResultMapper>
          toOnlineMPesaPaymentResultMapperProvider) {
    instance.toOnlineMPesaPaymentResultMapper =
        toOnlineMPesaPaymentResultMapperProvider.get();
  }

  /**
   * Sets only the mapper that confirmPayment reads. Like the other single-field setters, it asks
   * the provider for a new value each time it is called.
   */
  public static void injectConfirmOnlineMPesaPaymentResultMapper(
      PaymentRepImpl instance,
      Provider<ConfirmOnlineMPesaPaymentResultMapper>
          confirmOnlineMPesaPaymentResultMapperProvider) {
    instance.confirmOnlineMPesaPaymentResultMapper =
        confirmOnlineMPesaPaymentResultMapperProvider.get();
  }
}
