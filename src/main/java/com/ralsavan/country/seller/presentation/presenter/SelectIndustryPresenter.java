/*
 * Drives the order-category popup on a seller screen. It builds the list of status categories,
 * reacts when a category is picked, and writes per-status order counts into the models the view
 * holds. Stream work runs on the computation scheduler, and each view call made from a subscriber
 * or from a doOnNext placed after observeOn happens on the Android main thread.
 * handleOrderCatSelected and onUpdateOrderCatCount both work on the list the view returns from
 * getOrderCatModels, and both refresh the popup adapter afterwards.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.constract.SelectIndustryContract;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import io.reactivex.Observable;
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

@PerActivity
public class SelectIndustryPresenter extends BasePresenter<SelectIndustryContract.View> implements SelectIndustryContract.Presenter{

    /**
     * Prefix for every log line from this presenter.
     */
    private static final String TAG = "SelectIndustryPresenter";

    /**
     * Category models built by initCatPop, sorted and with every count starting at 0; this stays
     * null until o1 in initCatPop has emitted.
     */
    private List<OrderCatModel> initCatModels;
    /**
     * The same models as initCatModels, copied by o2 into a BaseAdapterItem list; onComplete hands
     * both lists to the view together.
     */
    private List<BaseAdapterItem> initBaseItems;

    /**
     * Dagger builds this with the activity Context and the screen's view, and both go straight to
     * BasePresenter.
     */
    @Inject
    public SelectIndustryPresenter(@ActivityContext Context context, SelectIndustryContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Consumes the back press (returns true) only when the category popup exists and is showing,
     * after calling showCatPop on the view; otherwise it returns false so normal back handling
     * runs.
     */
    @Override
    public boolean onBackPressedIntercept() {
        if (view.getOrderCatPopup() != null && view.getOrderCatPopup().isShowing()) {
            view.showCatPop();
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void initCatPop(final OrderStatusType curOrderStatusType) {
        // o1 turns each OrderStatusType except PENDING_DELIVERY and PENDING_PAYMENT into a model
        // with count 0, selected only if it equals curOrderStatusType. For example, passing
        // COMPLETED selects just that model, while passing PENDING_PAYMENT selects none because
        // that status is filtered out first.
        Observable o1 = Observable.fromArray(OrderStatusType.values()).filter(new Predicate<OrderStatusType>() {
            @Override
            public boolean test(OrderStatusType orderStatusType) throws Exception {
                return orderStatusType != OrderStatusType.PENDING_DELIVERY && orderStatusType != OrderStatusType.PENDING_PAYMENT;
            }
        }).map(new Function<OrderStatusType, OrderCatModel>() {
            @Override
            public OrderCatModel apply(OrderStatusType orderStatusType) {
                OrderCatModel item = new OrderCatModel();
                item.setStatusType(orderStatusType);
                item.setPosition(orderStatusType.getPosition());
                item.setCount(0);
                item.setSelected(orderStatusType == curOrderStatusType);
                return item;
            }
        }).toList().toObservable().doOnNext(new Consumer<List<OrderCatModel>>() {
            @Override
            public void accept(List<OrderCatModel> orderCatModels) {
                // Sorting relies on OrderCatModel's natural ordering, and the sorted list is
                // stored so that o2 and onComplete can use it.
                Collections.sort(orderCatModels);
                initCatModels = orderCatModels;
            }
        });

        // Deferred so that it reads initCatModels only after o1 has filled it
        Observable o2 = Observable.defer(new Callable<Observable<List<OrderCatModel>>>() {
            @Override
            public Observable<List<OrderCatModel>> call() {
                return Observable.just(initCatModels);
            }
        }).flatMap(new Function<List<OrderCatModel>, Observable<OrderCatModel>>() {
            @Override
            public Observable<OrderCatModel> apply(List<OrderCatModel> orderCatModels) {
                return Observable.fromIterable(orderCatModels);
            }
        }).reduce(new ArrayList<BaseAdapterItem>(), new BiFunction<ArrayList<BaseAdapterItem>, OrderCatModel, ArrayList<BaseAdapterItem>>() {
            @Override
            public ArrayList<BaseAdapterItem> apply(ArrayList<BaseAdapterItem> baseAdapterItems, OrderCatModel orderCatModel) {
                ArrayList<BaseAdapterItem> newList = baseAdapterItems;
                newList.add(orderCatModel);
                return newList;
            }
        }).toObservable().doOnNext(new Consumer<ArrayList<BaseAdapterItem>>() {
            @Override
            public void accept(ArrayList<BaseAdapterItem> baseAdapterItems) {
                initBaseItems = baseAdapterItems;
            }
        });

        // concat subscribes to o2 only after o1 completes, and that order is what lets the
        // deferred read see the filled initCatModels. The lists reach the view through the fields,
        // so onNext only logs.
        Observable.concat(o1, o2)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<? extends BaseAdapterItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("wjx", TAG + "-- Observable.concat--" + "onStart");
                    }

                    @Override
                    public void onNext(List<? extends BaseAdapterItem> list) {
                        Log.i("wjx", TAG + "-- Observable.concat--" + "onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("wjx", TAG + "-- Observable.concat--" + "onError");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("wjx", TAG + "-- Observable.concat--" + "onCompleted");
                        // Both fields are set by the time concat completes. An error in either
                        // stage goes to onError instead, which only logs, and the popup is then
                        // never initialised.
                        view.initCatPopup((ArrayList) initCatModels, initBaseItems);
                    }
                });

    }

    @Override
    public void handleOrderCatSelected(final OrderCatModel item) {
        // Defer reads the view's models when the stream is subscribed, on the computation thread.
        // Each model has its selected flag rewritten by comparing status types, so only models
        // whose status type equals the picked item's pass the filter.
        Observable.defer(new Callable<Observable<OrderCatModel>>() {
            @Override
            public Observable<OrderCatModel> call() {
                return Observable.fromIterable(view.getOrderCatModels());
            }
        }).doOnNext(new Consumer<OrderCatModel>() {
            @Override
            public void accept(OrderCatModel orderCatModel) {
                orderCatModel.setSelected(item.getStatusType() == orderCatModel.getStatusType());
            }
        }).filter(new Predicate<OrderCatModel>() {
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
                    public void onError(Throwable e) {
                        LoggerUtils.d(TAG, "onError :" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(OrderCatModel o) {
                        LoggerUtils.d(TAG, "onNext :");
                        // Shows the fragment that matches the chosen model's status type.
                        view.showFragment(o.getStatusType());
                    }
                });
    }

    @Override
    public void onUpdateOrderCatCount(final OrderListAllStateCountModel stateCountModel) {
        // Iterates the view's models on the computation thread and overwrites each count from
        // stateCountModel by status type. UNCOMPLETED, PENDING_DELIVERY and PENDING_PAYMENT all
        // take the uncompleted count.
        Observable.fromIterable(view.getOrderCatModels()).doOnNext(new Consumer<OrderCatModel>() {
            @Override
            public void accept(OrderCatModel orderCatModel) {
                switch (orderCatModel.getStatusType()) {
                    case ALL:
                        orderCatModel.setCount(stateCountModel.getAllCount());
                        break;
                    case CONFIRMING:
                        orderCatModel.setCount(stateCountModel.getConfirmingCount());
                        break;
                    case PENDING_PAYMENT:
                        orderCatModel.setCount(stateCountModel.getUncompletedCount());
                        break;
                    case PENDING_DELIVERY:
                    case UNCOMPLETED:
                        orderCatModel.setCount(stateCountModel.getUncompletedCount());
                        break;
                    case UNCONFIRMED_DELIVERY:
                        orderCatModel.setCount(stateCountModel.getNotReceivingCount());
                        break;
                    case COMPLETED:
                        orderCatModel.setCount(stateCountModel.getCompletedCount());
                        break;
                    case CANCELLED:
                        orderCatModel.setCount(stateCountModel.getCancelledCount());
                        break;
                    case REFUND:
                        // The count map has no refund count, so refund keeps its count.
                        break;
                    // Any status type without a case here throws. That ends the stream through
                    // onError, which is empty, so the adapter is not refreshed.
                    default :
                        throw new IllegalStateException("Order status type error : " + orderCatModel);
                }
            }
        }).toList().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).toObservable().subscribe(new Observer<List<OrderCatModel>>() {
            @Override
            public void onComplete() {

                view.getPopupListAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<OrderCatModel> list) {
                // nothing
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
