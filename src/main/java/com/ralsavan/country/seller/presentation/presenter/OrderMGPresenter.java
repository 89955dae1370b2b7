/*
 * Drives the order management screen. It asks the repository for order counts filtered by the
 * checked origin tab, the chosen status and the view's optional filter. It also builds the sorted
 * category list for the status popup, switches the shown fragment when a category is picked, and
 * copies per-status totals into the category models. Each Rx chain does its work off the main
 * thread and touches the view in callbacks after observeOn(mainThread). handleOrderCatSelected and
 * onUpdateOrderCatCount mutate, in place, whatever models the view returns from getOrderCatModels.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderOriginType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.RoleType;
import com.ralsavan.country.seller.constract.OrderMGContract;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.OrderListParamsModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * One instance per activity scope, so the cached popup lists live as long as that scope.
 */
@PerActivity
public class OrderMGPresenter extends BasePresenter<OrderMGContract.View> implements OrderMGContract.Presenter {

    /**
     * Assigned by the members injector after the constructor returns, so it is null during
     * construction; getOrderCount is its only user here.
     */
    @Inject
    IOrderMGReposity orderReposity;

    /**
     * Sorted category models built by the first stage of initCatPop; null until that stage runs,
     * then read by the deferred second stage and handed to the view on completion.
     */
    private List<OrderCatModel> initCatModels;
    /**
     * The same models widened to BaseAdapterItem by the second stage of initCatPop, for the popup
     * adapter.
     */
    private List<BaseAdapterItem> initBaseItems;

    @Inject
    public OrderMGPresenter(@ActivityContext Context ctx, OrderMGContract.View view) {
        super(ctx, view);
    }

    /**
     * The lifecycle callbacks are empty; work starts only when the view calls the contract methods
     * below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }


    /**
     * Assembles a count request from the logged-in user, the origin tab recorded in
     * OrderMGActivity.nowCheckID and the view's optional filter. The filter overrides part of what
     * the tab chose. The result then goes to the view.
     */
    @Override
    public void getOrderCount(OrderStatusType curOrderStatusType) {
        OrderListParamsModel paramModel = new OrderListParamsModel();
        // Requires UserInfo to hold a user, since its id is read without a null check.
        paramModel.setUserId(UserInfo.getInstance().getUserInfo().getId());
        // Default role; only the social tab replaces it below.
        paramModel.setRoleType(RoleType.SUPPLIER.getRoleType());

        OrderListParamsModel.OrderBean order = new OrderListParamsModel.OrderBean();
        // The checked radio button picks the origin set as a comma-joined string; if no branch
        // matches, origins stay unset.
        if (com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity.nowCheckID == R.id.rb_from_unline) {
            order.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() + ","
                    + OrderOriginType.ORDER_MAKE_FLASH_SALE.getOriginType() + ","
                    + OrderOriginType.ORDER_BILL_GROUP_DEAL.getOriginType());
        } else if (com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity.nowCheckID == R.id.rb_from_social) {
            order.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() + ","
                    + OrderOriginType.ORDER_BILL_AMP_NORMAL.getOriginType());
            // The social tab also queries as the AMP supplier role instead of the plain supplier
            // role.
            paramModel.setRoleType(RoleType.AMP_SUPPLIER.getRoleType());
        } else if (com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity.nowCheckID == R.id.rb_from_offline) {
            order.setOrderOrigins(OrderOriginType.ORDER_BILL_NORMAL.getOriginType() + "");
        }

        // Start from the chosen status, then remap the three pending sub-statuses to UNCOMPLETED
        // plus an uncompletedType string. For example, PENDING_DELIVERY is sent as UNCOMPLETED
        // with uncompletedType "pendingDelivery". Other statuses keep the value set here.
        order.setOrderStatus(curOrderStatusType.getOrderStatus());
        switch (curOrderStatusType) {
            case PENDING_PAYMENT:
                order.setOrderStatus(OrderStatusType.UNCOMPLETED.getOrderStatus());
                order.setUncompletedType("pendingPayment");
                break;
            case PENDING_DELIVERY:
                order.setOrderStatus(OrderStatusType.UNCOMPLETED.getOrderStatus());
                order.setUncompletedType("pendingDelivery");
                break;
            case UNCONFIRMED_DELIVERY:
                order.setOrderStatus(OrderStatusType.UNCOMPLETED.getOrderStatus());
                order.setUncompletedType("pendingReceiving");
                break;
        }

        // Without a filter, the time range, order code and user name stay unset.
        if (view.getOrderListFilter() != null) {
            order.setBeginTime(view.getOrderListFilter().getBeginTime());
            order.setEndTime(view.getOrderListFilter().getEndTime());

            order.setOrderCode(view.getOrderListFilter().getOrderCode());
            order.setUserName(view.getOrderListFilter().getUserName());

            // Only on the unline tab does the filter's origin replace the tab's three-origin list.
            // A null origin falls back to the fixed list "0,2,8"; otherwise only the selected
            // origin is sent.
            if (com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity.nowCheckID == R.id.rb_from_unline) {
                order.setOrderOrigins(view.getOrderListFilter().getOrderOriginType() == null ? "0,2,8" : view.getOrderListFilter().getOrderOriginType().getOriginType() + "");
            }
        }

        paramModel.setOrder(order);

        // The result check runs on the io thread inside doOnNext. A missing result or a code other
        // than 1 becomes an error there, so onNext never updates the view with it.
        orderReposity.getOrderCount(paramModel)
                .doOnNext(new Consumer<OrderListResultModel>() {
                    @Override
                    public void accept(OrderListResultModel orderListResultModel) {
                        if (orderListResultModel == null || orderListResultModel.getCode() != 1) {
                            throw new ServerException("Server error : get order list failed.");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<OrderListResultModel>(ctxRef.get()) {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(OrderListResultModel orderListResultModel) {
                        // Runs on the main thread, where the view can be touched.
                        view.updateOrderCount(orderListResultModel);
                    }
                });
    }

    @Override
    public boolean onBackPressedIntercept() {
        if (view.getOrderCatPopup() != null && view.getOrderCatPopup().isShowing()) {
            view.showCatPop();
            return true;
        }
        return false;
    }

    @Override
    public void initCatPop(final OrderStatusType curOrderStatusType) {
        Observable.concat(Observable.fromArray(OrderStatusType.values())
                        .filter(new Predicate<OrderStatusType>() {
                            @Override
                            public boolean test(OrderStatusType orderStatusType) throws Exception {
                                // The two pending sub-statuses get no popup entry;
                                // UNCONFIRMED_DELIVERY still does.
                                return orderStatusType != OrderStatusType.PENDING_DELIVERY
                                        && orderStatusType != OrderStatusType.PENDING_PAYMENT;
                            }
                        })
                        .map(new Function<OrderStatusType, OrderCatModel>() {
                            @Override
                            public OrderCatModel apply(OrderStatusType orderStatusType) {
                                OrderCatModel orderCatModel = new OrderCatModel();
                                orderCatModel.setStatusType(orderStatusType);
                                orderCatModel.setPosition(orderStatusType.getPosition());
                                // Counts start at zero; onUpdateOrderCatCount fills them later.
                                orderCatModel.setCount(0);
                                orderCatModel.setSelected(orderStatusType == curOrderStatusType);
                                return orderCatModel;
                            }
                        })
                        .toList()
                        .toObservable()
                        .doOnNext(new Consumer<List<OrderCatModel>>() {
                            @Override
                            public void accept(List<OrderCatModel> orderCatModels) {
                                // Sorts in place by OrderCatModel's natural ordering before
                                // caching, so the second stage and the view see the sorted order.
                                Collections.sort(orderCatModels);
                                initCatModels = orderCatModels;
                            }
                        }),

                Observable.defer(new Callable<ObservableSource<List<OrderCatModel>>>() {
                    @Override
                    public ObservableSource<List<OrderCatModel>> call() throws Exception {
                        return Observable.just(initCatModels);
                    }
                })
                        .flatMap(new Function<List<OrderCatModel>, Observable<OrderCatModel>>() {
                            @Override
                            public Observable<OrderCatModel> apply(List<OrderCatModel> orderCatModels) {
                                return Observable.fromIterable(orderCatModels);
                            }
                        })
                        .reduce(new ArrayList<BaseAdapterItem>(), new BiFunction<ArrayList<BaseAdapterItem>, OrderCatModel, ArrayList<BaseAdapterItem>>() {
                            @Override
                            public ArrayList<BaseAdapterItem> apply(ArrayList<BaseAdapterItem> baseAdapterItems, OrderCatModel orderCatModel) {
                                baseAdapterItems.add(orderCatModel);
                                return baseAdapterItems;
                            }
                        })
                        .toObservable()
                        .doOnNext(new Consumer<ArrayList<BaseAdapterItem>>() {
                            @Override
                            public void accept(ArrayList<BaseAdapterItem> baseAdapterItems) {
                                initBaseItems = baseAdapterItems;
                            }
                        })
        )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<List<? extends BaseAdapterItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<? extends BaseAdapterItem> orderCatModels) {
                    }

                    // Errors are dropped here, so on failure the view receives no popup lists.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The cast relies on toList collecting into an ArrayList.
                        view.initCatPopup((ArrayList<OrderCatModel>) initCatModels, initBaseItems);
                    }
                });
    }

    @Override
    public void handleOrderCatSelected(final OrderCatModel item) {
        // Deferred so the view's list is read at subscription, on the computation thread chosen
        // below.
        Observable.defer(new Callable<Observable<OrderCatModel>>() {
            @Override
            public Observable<OrderCatModel> call() {
                return Observable.fromIterable(view.getOrderCatModels());
            }
        })
                .doOnNext(new Consumer<OrderCatModel>() {
                    @Override
                    public void accept(OrderCatModel orderCatModel) {
                        // Every model is rewritten, which clears the previous selection; only
                        // models whose status equals the item's stay selected.
                        orderCatModel.setSelected(item.getStatusType() == orderCatModel.getStatusType());
                    }
                })
                .filter(new Predicate<OrderCatModel>() {
                    @Override
                    public boolean test(OrderCatModel orderCatModel) throws Exception {
                        return orderCatModel.isSelected();
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<OrderCatModel>() {
                    @Override
                    public void accept(OrderCatModel orderCatModel) {
                        view.getPopupListAdapter().notifyDataSetChanged();
                        view.showCatPop();
                    }
                })
                .subscribe(new BaseHttpSubscriber<OrderCatModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(OrderCatModel orderCatModel) {
                        view.showFragment(orderCatModel.getStatusType());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onUpdateOrderCatCount(final OrderListAllStateCountModel stateCount) {
        // The view's list is fetched on the calling thread while this chain is assembled;
        // iterating and counting happen later on the computation thread.
        Observable.fromIterable(view.getOrderCatModels())
                .doOnNext(new Consumer<OrderCatModel>() {
                    @Override
                    public void accept(OrderCatModel orderCatModel) {
                        switch (orderCatModel.getStatusType()) {
                            // The pending and uncompleted statuses show the uncompleted total.
                            case UNCOMPLETED:
                            case PENDING_PAYMENT: {
                                orderCatModel.setCount(stateCount.getUncompletedCount());
                                break;
                            }
                            // The same count as the status's own tab.
                            case UNCONFIRMED_DELIVERY: {
                                orderCatModel.setCount(stateCount.getNotReceivingCount());
                                break;
                            }
                            case PENDING_DELIVERY: {
                                orderCatModel.setCount(stateCount.getUncompletedCount());
                                break;
                            }
                            case ALL: {
                                orderCatModel.setCount(stateCount.getAllCount());
                                break;
                            }
                            case CONFIRMING: {
                                orderCatModel.setCount(stateCount.getConfirmingCount());
                                break;
                            }
                            case COMPLETED: {
                                orderCatModel.setCount(stateCount.getCompletedCount());
                                break;
                            }
                            case CANCELLED: {
                                orderCatModel.setCount(stateCount.getCancelledCount());
                                break;
                            }
                            // The count map has no refund count, so refund keeps its count.
                            case REFUND: {
                                break;
                            }
                            // Any status without a case here throws; onError ignores it, so the
                            // adapter is not refreshed and models before the failing one keep
                            // their new counts.
                            default:
                                throw new IllegalStateException("Order status type error : " + orderCatModel);
                        }
                    }
                })
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OrderCatModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<OrderCatModel> orderCatModels) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                        // The models were changed in place, so notifying the adapter is enough;
                        // the list collected for onNext goes unused.
                        view.getPopupListAdapter().notifyDataSetChanged();
                    }
                });
    }
}
