/*
 * Fills the injected fields of an OrderMGReposityImpl from six providers, one per field. The
 * instance method injectMembers sets all six at once, and the factory calls it right after
 * construction. Each static inject method sets a single field from a provider passed in. Every
 * field is read from its provider at injection time, so what an instance receives depends on how
 * that provider is scoped.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.mapper.OrderDetailsResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderEditOrderParamMapper;
import com.ralsavan.country.seller.data.mapper.OrderListResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderToDeliveryOrderResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderToEditOrderResultMapper;
import com.ralsavan.country.seller.data.repository.datasource.IOrderMGDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMGReposityImpl_MembersInjector
    implements MembersInjector<OrderMGReposityImpl> {
  /**
   * The provider is only held here; get is not called until a repository is injected.
   */
  private final Provider<IOrderMGDataSource> orderMGDataSourceProvider;

  private final Provider<OrderListResultMapper> orderListResultMapperProvider;

  private final Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider;

  private final Provider<OrderEditOrderParamMapper> orderEditInfoParamMapperProvider;

  private final Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider;

  private final Provider<OrderToDeliveryOrderResultMapper>
      orderToDeliveryOrderResultMapperProvider;

  /**
   * Stores the providers in the same order as the fields they feed; create passes them straight
   * through.
   */
  public OrderMGReposityImpl_MembersInjector(
      Provider<IOrderMGDataSource> orderMGDataSourceProvider,
      Provider<OrderListResultMapper> orderListResultMapperProvider,
      Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider,
      Provider<OrderEditOrderParamMapper> orderEditInfoParamMapperProvider,
      Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider,
      Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider) {
    this.orderMGDataSourceProvider = orderMGDataSourceProvider;
    this.orderListResultMapperProvider = orderListResultMapperProvider;
    this.orderDetailsResultMapperProvider = orderDetailsResultMapperProvider;
    this.orderEditInfoParamMapperProvider = orderEditInfoParamMapperProvider;
    this.orderToEditOrderResultMapperProvider = orderToEditOrderResultMapperProvider;
    this.orderToDeliveryOrderResultMapperProvider = orderToDeliveryOrderResultMapperProvider;
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static MembersInjector<OrderMGReposityImpl> create(
      Provider<IOrderMGDataSource> orderMGDataSourceProvider,
      Provider<OrderListResultMapper> orderListResultMapperProvider,
      Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider,
      Provider<OrderEditOrderParamMapper> orderEditInfoParamMapperProvider,
      Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider,
      Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider) {
    return new OrderMGReposityImpl_MembersInjector(
        orderMGDataSourceProvider,
        orderListResultMapperProvider,
        orderDetailsResultMapperProvider,
        orderEditInfoParamMapperProvider,
        orderToEditOrderResultMapperProvider,
        orderToDeliveryOrderResultMapperProvider);
  }

  @Override
  public void injectMembers(OrderMGReposityImpl instance) {
    // Rejects a null target with an explicit NullPointerException before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line calls get on its provider, so with unscoped providers every injected repository
    // gets its own data source and mappers. If a provider throws, the fields assigned after it
    // stay unset.
    instance.orderMGDataSource = orderMGDataSourceProvider.get();
    instance.orderListResultMapper = orderListResultMapperProvider.get();
    instance.orderDetailsResultMapper = orderDetailsResultMapperProvider.get();
    instance.orderEditInfoParamMapper = orderEditInfoParamMapperProvider.get();
    instance.orderToEditOrderResultMapper = orderToEditOrderResultMapperProvider.get();
    instance.orderToDeliveryOrderResultMapper = orderToDeliveryOrderResultMapperProvider.get();
  }

  /**
   * Sets only the data source and leaves the mappers as they were. Unlike injectMembers, it does
   * not check instance for null, so a null instance fails at the field assignment.
   */
  public static void injectOrderMGDataSource(
      OrderMGReposityImpl instance, Provider<IOrderMGDataSource> orderMGDataSourceProvider) {
    instance.orderMGDataSource = orderMGDataSourceProvider.get();
  }

  /**
   * Same single-field pattern as injectOrderMGDataSource, applied to the list mapper.
   */
  public static void injectOrderListResultMapper(
      OrderMGReposityImpl instance, Provider<OrderListResultMapper> orderListResultMapperProvider) {
    instance.orderListResultMapper = orderListResultMapperProvider.get();
  }

  public static void injectOrderDetailsResultMapper(
      OrderMGReposityImpl instance,
      Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider) {
    instance.orderDetailsResultMapper = orderDetailsResultMapperProvider.get();
  }

  /**
   * Sets the mapper that confirmOrder and editOrder use to build their request entity.
   */
  public static void injectOrderEditInfoParamMapper(
      OrderMGReposityImpl instance,
      Provider<OrderEditOrderParamMapper> orderEditInfoParamMapperProvider) {
    instance.orderEditInfoParamMapper = orderEditInfoParamMapperProvider.get();
  }

  public static void injectOrderToEditOrderResultMapper(
      OrderMGReposityImpl instance,
      Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider) {
    instance.orderToEditOrderResultMapper = orderToEditOrderResultMapperProvider.get();
  }

  /**
   * Last of the single-field setters; together they cover the same six fields as injectMembers.
   */
  public static void injectOrderToDeliveryOrderResultMapper(
      OrderMGReposityImpl instance,
      Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider) {
    instance.orderToDeliveryOrderResultMapper = orderToDeliveryOrderResultMapperProvider.get();
  }
}
