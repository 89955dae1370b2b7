/*
 * Wraps each order call of the injected data source in an RxJava pipeline that checks the server's
 * reply and, for some calls, converts it with one of the injected mappers. Each method takes the
 * Observable the data source returns. It adds a doOnNext check that throws ServerException when
 * the reply is null or its code is not 1. For the list, count, detail, edit and delivery lookups,
 * it then maps the entity to a model. The fields are filled by field injection after the empty
 * constructor runs, so they must be set before any method is called.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.entity.OrderCountResultBean;
import com.ralsavan.country.seller.data.entity.OrderDetailsResultEntity;
import com.ralsavan.country.seller.data.entity.OrderEditInfoParamEntity;
import com.ralsavan.country.seller.data.entity.OrderListResultEntity;
import com.ralsavan.country.seller.data.entity.OrderToDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.entity.OrderToEditOrDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.mapper.OrderDetailsResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderEditOrderParamMapper;
import com.ralsavan.country.seller.data.mapper.OrderListResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderToDeliveryOrderResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderToEditOrderResultMapper;
import com.ralsavan.country.seller.data.model.DeliveryResultBean;
import com.ralsavan.country.seller.data.model.OrderDeliveryParamModel;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderEditInfoParamModel;
import com.ralsavan.country.seller.data.model.OrderListParamsModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.data.repository.datasource.IOrderMGDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.litesuits.android.log.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class OrderMGReposityImpl implements IOrderMGReposity {

    /**
     * Source of every remote call here; each method delegates to the data-source method of the
     * same name and builds on the Observable it returns.
     */
    @Inject
    IOrderMGDataSource orderMGDataSource;

    /**
     * Shared by getOrderCount and getOrderList, which both convert an OrderListResultEntity with
     * map0, so the count call yields the same model type as the list call.
     */
    @Inject
    OrderListResultMapper orderListResultMapper;

    @Inject
    OrderDetailsResultMapper orderDetailsResultMapper;

    /**
     * Used in the opposite direction from the other mappers: map1 turns an OrderEditInfoParamModel
     * into the entity that confirmOrder and editOrder send.
     */
    @Inject
    OrderEditOrderParamMapper orderEditInfoParamMapper;

    /**
     * Converts the reply of toEdit, the only method that uses it.
     */
    @Inject
    OrderToEditOrderResultMapper orderToEditOrderResultMapper;

    /**
     * Converts the reply of toDelivery, the only method that uses it.
     */
    @Inject
    OrderToDeliveryOrderResultMapper orderToDeliveryOrderResultMapper;

    /**
     * Does no setup; the fields stay null until OrderMGReposityImpl_MembersInjector fills them,
     * which the factory does right after calling this constructor.
     */
    @Inject
    public OrderMGReposityImpl() {
    }

    @Override
    public Observable<OrderListResultModel> getOrderCount(OrderListParamsModel orderListParamsModel) {
        return orderMGDataSource.getOrderCount(orderListParamsModel)
                .doOnNext(new Consumer<OrderListResultEntity>() {
                    @Override
                    public void accept(OrderListResultEntity orderListResultEntity) {
                        // Runs for each emitted reply before map, so map0 only sees a non-null
                        // entity with code 1. Any other code, for example 0, makes the throw end
                        // the stream with an onError carrying ServerException instead of an item.
                        if (orderListResultEntity == null || orderListResultEntity.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }

                    }
                }).map(new Function<OrderListResultEntity, OrderListResultModel>() {
                    @Override
                    public OrderListResultModel apply(OrderListResultEntity orderListResultEntity) {
                        // map0 builds the model the subscriber receives; getOrderList makes the
                        // same call on its reply.
                        return orderListResultMapper.map0(orderListResultEntity);
                    }
                });
    }

    @Override
    public Observable<OrderListResultModel> getOrderList(OrderListParamsModel orderListParamsModel) {
        return orderMGDataSource.getOrderList(orderListParamsModel)
                .doOnNext(new Consumer<OrderListResultEntity>() {
                    @Override
                    public void accept(OrderListResultEntity orderListResultEntity) {
                        // Same check as getOrderCount: the list is mapped only when the reply code
                        // equals 1.
                        if (orderListResultEntity == null || orderListResultEntity.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }

                    }
                }).map(new Function<OrderListResultEntity, OrderListResultModel>() {
                    @Override
                    public OrderListResultModel apply(OrderListResultEntity orderListResultEntity) {
                        return orderListResultMapper.map0(orderListResultEntity);
                    }
                });
    }

    @Override
    public Observable<BaseResultBean> cancelOrder(Long oid) {
        // No mapper here: once its code is 1, the BaseResultBean reply is passed through
        // unchanged, so subscribers get the raw bean.
        return orderMGDataSource.cancelOrder(oid).doOnNext(new Consumer<BaseResultBean>() {
            @Override
            public void accept(BaseResultBean baseResultBean) {
                if (baseResultBean == null || baseResultBean.getCode() != 1) {
                    throw new ServerException("Server error.");
                }
            }
        });
    }

    @Override
    public Observable<BaseResultBean> deleteOrder(Long oid) {
        // Same pass-through and code-1 check as cancelOrder.
        return orderMGDataSource.deleteOrder(oid).doOnNext(new Consumer<BaseResultBean>() {
            @Override
            public void accept(BaseResultBean baseResultBean) {
                if (baseResultBean == null || baseResultBean.getCode() != 1) {
                    throw new ServerException("Server error.");
                }
            }
        });
    }

    @Override
    public Observable<OrderDetailsResultModel> getOrderDetail(Long oid) {
        // The detail reply is checked before mapping, so a reply with a code other than 1 reaches
        // subscribers as an error and is never mapped.
        return orderMGDataSource.getOrderDetail(oid).doOnNext(new Consumer<OrderDetailsResultEntity>() {
            @Override
            public void accept(OrderDetailsResultEntity orderDetailsResultEntity) {
                if (orderDetailsResultEntity == null || orderDetailsResultEntity.getCode() != 1) {
                    throw new ServerException("Server error.");
                }
            }
        }).map(new Function<OrderDetailsResultEntity, OrderDetailsResultModel>() {
            @Override
            public OrderDetailsResultModel apply(OrderDetailsResultEntity orderDetailsResultEntity) {
                return orderDetailsResultMapper.map0(orderDetailsResultEntity);
            }
        });
    }

    @Override
    public Observable<BaseResultBean> confirmOrder(OrderEditInfoParamModel orderEditInfoParamModel) {
        // The model is converted when confirmOrder is called, not when the Observable is
        // subscribed, so an exception from map1 goes straight to the caller instead of arriving as
        // onError.
        OrderEditInfoParamEntity orderEditInfoParamEntity = orderEditInfoParamMapper.map1(orderEditInfoParamModel);
        return orderMGDataSource.confirmOrder(orderEditInfoParamEntity)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) {
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<BaseResultBean> editOrder(OrderEditInfoParamModel orderEditInfoParamModel) {
        // Same eager conversion as confirmOrder; the two build the entity with the same map1 call
        // and differ only in the data-source method they reach.
        OrderEditInfoParamEntity orderEditInfoParamEntity = orderEditInfoParamMapper.map1(orderEditInfoParamModel);
        return orderMGDataSource.editOrder(orderEditInfoParamEntity)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) {
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<OrderToEditOrDeliveryOrderResultModel> toEdit(Long oid) {
        // The reply is checked, then converted with orderToEditOrderResultMapper.
        return orderMGDataSource.toEdit(oid).doOnNext(new Consumer<OrderToEditOrDeliveryOrderResultEntity>() {
            @Override
            public void accept(OrderToEditOrDeliveryOrderResultEntity orderToEditOrDeliveryOrderResultEntity) {
                if (orderToEditOrDeliveryOrderResultEntity == null || orderToEditOrDeliveryOrderResultEntity.getCode() != 1) {
                    throw new ServerException("Server error.");
                }
            }
        }).map(new Function<OrderToEditOrDeliveryOrderResultEntity, OrderToEditOrDeliveryOrderResultModel>() {
            @Override
            public OrderToEditOrDeliveryOrderResultModel apply(OrderToEditOrDeliveryOrderResultEntity orderToEditOrDeliveryOrderResultEntity) {
                return orderToEditOrderResultMapper.map0(orderToEditOrDeliveryOrderResultEntity);
            }
        });
    }

    @Override
    public Observable<OrderToDeliveryOrderResultModel> toDelivery(Long oid, Long temType) {
        // temType is passed on to the data source unchanged, together with oid.
        return orderMGDataSource.toDelivery(oid, temType).doOnNext(new Consumer<OrderToDeliveryOrderResultEntity>() {
            @Override
            public void accept(OrderToDeliveryOrderResultEntity orderToDeliveryOrderResultEntity) {
                if (orderToDeliveryOrderResultEntity == null || orderToDeliveryOrderResultEntity.getCode() != 1) {
                    // Logs before throwing, so this is the only check here that leaves a log
                    // entry; the failure still reaches subscribers as ServerException.
                    Log.e("toDelivery","orderToDeliveryOrderResultEntity==null || orderToDeliveryOrderResultEntity.getCode() != 1满足");
                    throw new ServerException("Server error.");
                }
            }
        }).map(new Function<OrderToDeliveryOrderResultEntity, OrderToDeliveryOrderResultModel>() {
            @Override
            public OrderToDeliveryOrderResultModel apply(OrderToDeliveryOrderResultEntity orderToDeliveryOrderResultEntity) {
                return orderToDeliveryOrderResultMapper.map0(orderToDeliveryOrderResultEntity);
            }
        });
    }

    @Override
    public Observable<BaseResultBean> delivery(OrderDeliveryParamModel paramModel) {
        // Unlike confirmOrder and editOrder, the parameter model goes to the data source as it is,
        // with no mapper in between.
        return orderMGDataSource.delivery(paramModel)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) {
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<DeliveryResultBean> deliveryNoWarehouse(OrderDeliveryParamModel paramModel) {
        // The reply is a DeliveryResultBean rather than a BaseResultBean; only its code is
        // checked, and it is returned without mapping.
        return orderMGDataSource.deliveryNoWarehouse(paramModel)
                .doOnNext(new Consumer<DeliveryResultBean>() {
                    @Override
                    public void accept(DeliveryResultBean baseResultBean) {
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<OrderCountResultBean> getAllOrderCounts(Long userId) {
        // Returns the counts bean as received after the code check; unlike getOrderCount, it takes
        // only a user id and uses no mapper.
        return orderMGDataSource.getAllOrderCounts(userId)
                .doOnNext(new Consumer<OrderCountResultBean>() {
                    @Override
                    public void accept(OrderCountResultBean baseResultBean) {
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }
}
