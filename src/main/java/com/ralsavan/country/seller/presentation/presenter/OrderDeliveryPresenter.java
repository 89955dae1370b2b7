/*
 * Drives the order delivery screen: initDeliveryInfo fetches the order to deliver, turns it into
 * an ordered list of adapter rows and hands that list to the view. When the user confirms,
 * checkDeliveryDataEnter runs validation observables against the rows now in the view's adapter.
 * If all pass, it starts buildAndPostDelivery, which copies the row values into one
 * OrderDeliveryParamModel and sends it through the repository. Date and carrier rows exist, and
 * are checked and sent, only when the order's isPickup flag is 1. The fetched order and the
 * request model live in fields shared by these steps, so initDeliveryInfo has to deliver before
 * any check or post runs. Validation failures travel as IllegalArgumentException messages that end
 * up in a toast.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderDeliveryContract;
import com.ralsavan.country.seller.data.model.MessageGoodsEditUpdate;
import com.ralsavan.country.seller.data.model.OrderDeliveryCarrierSelectionModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryParamModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryParamModel.DeliveryListModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryParamModel.ItemsJsonArrayModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel.ItemsModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtBuyerSupplierInfoForDeliveryModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryCarrierModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryDateModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtFooterForDeliveryEditModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtGoodsItemForDeliveryEditModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtOrderInfoForDeliveryModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtProductTitleModel;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.OrderDeliveryListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryCarrierInfoDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryDateDelegate;
import com.litesuits.android.log.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scoped to one activity; the fields below carry the fetched order and the request model from one
 * call to the next, so the steps have to be called on the same instance.
 */
@PerActivity
public class OrderDeliveryPresenter extends BasePresenter<OrderDeliveryContract.View> implements OrderDeliveryContract.Presenter {
    /**
     * Log tag passed to log.d for the request and error output of the post.
     */
    private static final String TAG = OrderDeliveryPresenter.class.getSimpleName();
    /**
     * Injected repository; toDelivery supplies the order to show and delivery sends the assembled
     * request, both as observables that this class schedules itself.
     */
    @Inject
    IOrderMGReposity orderMGReposity;
    /**
     * Null until the first initDeliveryInfo result arrives. Every list row is given this same
     * object, so changes made through a row, such as the Temp quantities or the express fee, are
     * what the checks and the post later read.
     */
    private OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel;
    private final String DELIVERYLIST_PARAM = "deliveryList";
    /**
     * Built once per presenter and reused by every post; the items array is cleared on each build,
     * while the other fields keep their last value until overwritten.
     */
    private OrderDeliveryParamModel orderDeliveryParamModel;
    /**
     * Replaced by a new list on each initDeliveryInfo result and then handed to the view.
     */
    private List<BaseAdapterItem> dataList;
    private OrderDeliveryListAdapter orderDeliveryListAdapter;

    /**
     * Creates the request model up front, because the build step writes into it directly without
     * creating one.
     */
    @Inject
    public OrderDeliveryPresenter(@ActivityContext Context context, OrderDeliveryContract.View view) {
        super(context, view);
        orderDeliveryParamModel = new OrderDeliveryParamModel();
    }

    /**
     * Fetches the order for the current user and converts it into rows in a fixed order: order
     * info, buyer and supplier, product title, one row per goods item, footer, and then, for
     * pickup orders, the delivery date and carrier rows. The rows are built on the io scheduler
     * and delivered to the view on the main thread.
     */
    @Override
    public void initDeliveryInfo(Long orderId) {
        // The user id is read once, on the calling thread, before the request is subscribed.
        long userId = UserInfo.getInstance().getUserInfo().getId();
        orderMGReposity.toDelivery(orderId, userId).subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<OrderToDeliveryOrderResultModel>() {
                    @Override
                    public void accept(OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel) throws Exception {

                        // Stored before any row is built, so the field and every row point to the
                        // same result object.
                        OrderDeliveryPresenter.this.orderToDeliveryOrderResultModel = orderToDeliveryOrderResultModel;
                        // A fresh list per result keeps rows from an earlier call out of the new
                        // one.
                        dataList = new ArrayList<>();

                        //order info model
                        OrderAdtOrderInfoForDeliveryModel orderAdtOrderInforModel = new OrderAdtOrderInfoForDeliveryModel();
                        orderAdtOrderInforModel.orderToDeliveryOrderResultModel = OrderDeliveryPresenter.this.orderToDeliveryOrderResultModel;
                        dataList.add(orderAdtOrderInforModel);

                        //buyer and supplier info model
                        OrderAdtBuyerSupplierInfoForDeliveryModel buyerSupplierInfoModel = new OrderAdtBuyerSupplierInfoForDeliveryModel();
                        buyerSupplierInfoModel.orderToDeliveryOrderResultModel = OrderDeliveryPresenter.this.orderToDeliveryOrderResultModel;
                        dataList.add(buyerSupplierInfoModel);

                        //Product bar model
                        OrderAdtProductTitleModel productTitleModel = new OrderAdtProductTitleModel();
                        // The title row is a plain separator and takes no reference to the order.
                        dataList.add(productTitleModel);

                        //Order goods items list model
                        for (OrderToDeliveryOrderResultModel.ItemsModel itemsModel : orderToDeliveryOrderResultModel.getItems()) {
                            OrderAdtGoodsItemForDeliveryEditModel orderAdtGoodsItemForDeliveryEditModel = new OrderAdtGoodsItemForDeliveryEditModel();
                            orderAdtGoodsItemForDeliveryEditModel.orderToDeliveryOrderResultModel = OrderDeliveryPresenter.this.orderToDeliveryOrderResultModel;
                            orderAdtGoodsItemForDeliveryEditModel.itemsModel = itemsModel;
                            dataList.add(orderAdtGoodsItemForDeliveryEditModel);
                        }

                        //Footer model
                        OrderAdtFooterForDeliveryEditModel orderAdtFooterForDeliveryEditModel = new OrderAdtFooterForDeliveryEditModel();
                        orderAdtFooterForDeliveryEditModel.orderToDeliveryOrderResultModel = OrderDeliveryPresenter.this.orderToDeliveryOrderResultModel;
                        dataList.add(orderAdtFooterForDeliveryEditModel);

                        //isPickup=1 ; Delivery date info model
                        if (orderToDeliveryOrderResultModel.getOrder().getIsPickup() == 1) {
                            OrderAdtDeliveryDateModel deliveryDateModel = new OrderAdtDeliveryDateModel();
                            deliveryDateModel.orderToDeliveryOrderResultModel = OrderDeliveryPresenter.this.orderToDeliveryOrderResultModel;
                            dataList.add(deliveryDateModel);

                            //isPickup=1 ; Delivery carrier info model
                            OrderAdtDeliveryCarrierModel carrierModel = new OrderAdtDeliveryCarrierModel();
                            carrierModel.orderToDeliveryOrderResultModel = OrderDeliveryPresenter.this.orderToDeliveryOrderResultModel;
                            dataList.add(carrierModel);

                        }

                    }
                })
                .map(new Function<OrderToDeliveryOrderResultModel, List<BaseAdapterItem>>() {
                    // Returns the field filled by the doOnNext above for this same emission rather
                    // than using its argument; the order of the two operators is what makes the
                    // list complete here.
                    @Override
                    public List<BaseAdapterItem> apply(OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel) throws Exception {
                        return dataList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(ctxRef.get()) {
                    // onStart shows the loading dialog, and onNext and onError dismiss it.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                        dimissLoadingDialog();
                        view.showDataView();
                        view.getOrderDeliveryInfoSuccessfully(baseAdapterItems);
                    }

                    // onError hides the dialog after the base handling; the more specific error
                    // callbacks below add logging or an error view.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dimissLoadingDialog();
                    }

                    // Server and other errors are only logged here beyond the base handling; of
                    // these callbacks, only onNetworkError switches the view to the
                    // STATE_ERROR_NET error state.
                    @Override
                    public void onServerError(Throwable throwable) {
                        super.onServerError(throwable);
                        Log.e("onServerError", "ViewStateType.STATE_ERROR_SERVER");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onOtherError(Throwable throwable) {
                        super.onOtherError(throwable);
                        Log.e("onOtherError", "ViewStateType.onOtherError");
                    }

                    // Nothing to do on completion, since onNext has already dismissed the dialog.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateOrderInfoAfterEditLogisticsFeeInfo(MessageGoodsEditUpdate messageGoodsEditUpdate) {

    }

    /**
     * Receives MessageGoodsEditUpdate events on the main thread while the presenter is registered,
     * which is between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageOrderGoodsDeliveryEditUpdate(MessageGoodsEditUpdate messageGoodsEditUpdate) {
        log.d("onMessageOrderGoodsDeliveryEditUpdate : \n" + GsonUtils.fromJsonObjectToJsonString(messageGoodsEditUpdate, true));
        // Only editType 4, the logistics edit, is forwarded; every other type is logged above and
        // otherwise ignored.
        switch (messageGoodsEditUpdate.editType) {
            //update Logistics
            case 4:
                log.d("logistics edit:");
                updateOrderInfoAfterEditLogisticsFeeInfo(messageGoodsEditUpdate);
                break;
            default:
                break;
        }
    }


    /**
     * Older form of the date and carrier checks that reads the view holders directly instead of
     * the adapter's models; checkDeliveryDataEnter uses the per-row observables below.
     */
    @Override
    @Deprecated
    public Observable<Boolean> checkDeliveryDataEnterObservable() {

        return Observable.just(true)
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The holder comes from a reference held by the view, and the date check
                        // fails when the delivery time text is empty.
                        OrderAdtDeliveryDateDelegate.ViewHolder holder = view.getDeliveryDateViewHolderRef().get();

                        if (TextUtils.isEmpty(holder.tvDeliveryTime.getText().toString())) {
                            throw new IllegalArgumentException("Please select delivery date.");
                        }

                        // This check fails only when the text field is empty and the model value
                        // is below 0, so a model value of 0 with an empty field passes.
                        if (TextUtils.isEmpty(holder.etExpectedDeliveryDay.getText().toString())
                                && holder.itemModel.expectedDeliveryDay < 0) {
                            throw new IllegalArgumentException("Please enter ecpected delivery days.");
                        }


                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean check) throws Exception {
                        OrderAdtDeliveryCarrierInfoDelegate.ViewHolder holder = view.getDeliveryCarrierViewHolderRef().get();
                        // The selected carrier option's position decides which fields must be
                        // present, by the same rules as checkDeliveryCarrierObservable.
                        int infoType = holder.itemModel.selectedCarrierOption.getPosition();
                        ZzhDeliveryQuotaListModel innerDeliveryman;
                        switch (infoType) {
                            case 0:
                                throw new IllegalArgumentException("Please select carrier.");

                            case 1:
                                innerDeliveryman = holder.itemModel.selectedInnerDeliveryMan;
                                if (innerDeliveryman == null) {
                                    throw new IllegalArgumentException("Please select inner deliveryman.");
                                } else if (innerDeliveryman.getAvailableDeliveryQuota() < holder.itemModel.orderToDeliveryOrderResultModel.getOrder().getOrderTotalAmount()) {
                                    throw new IllegalArgumentException("The deliveryman's credit line is less than the total order amount, please choose other deliverymen or carriers.");
                                }
                                break;
                            case 2:
                                if (holder.itemModel.selectedALP == null) {
                                    throw new IllegalArgumentException("Please select ralsavan logistics partner.");
                                }
                                break;
                            case 3:
                                if (TextUtils.isEmpty(holder.itemModel.carrier)) {
                                    throw new IllegalArgumentException("Please enter carrier.");
                                }
                                if (TextUtils.isEmpty(holder.itemModel.mobile)) {
                                    throw new IllegalArgumentException("Please enter mobile.");
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Validates the first delivery date row in the adapter and emits true if it passes. With no
     * such row it emits nothing and completes, which makes any zip it is part of complete without
     * a value.
     */
    @Override
    public Observable<Boolean> checkDeliveryDateObservable() {

        // The item list is fetched when the observable is built, but it is iterated only on
        // subscription, which checkDeliveryDataEnter does on the io scheduler.
        return Observable.fromIterable(view.getDeliveryListAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                        return baseAdapterItem instanceof OrderAdtDeliveryDateModel;
                    }
                })
                .take(1L)
                .map(new Function<BaseAdapterItem, OrderAdtDeliveryDateModel>() {
                    @Override
                    public OrderAdtDeliveryDateModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                        return (OrderAdtDeliveryDateModel) baseAdapterItem;
                    }
                })
                .doOnNext(new Consumer<OrderAdtDeliveryDateModel>() {
                    @Override
                    public void accept(OrderAdtDeliveryDateModel orderAdtDeliveryDateModel) throws Exception {

                        // An empty or null date string fails, as does any negative day count; 0
                        // days passes.
                        if (TextUtils.isEmpty(orderAdtDeliveryDateModel.deliveryDate)) {
                            throw new IllegalArgumentException("Please select delivery date.");
                        }

                        if (orderAdtDeliveryDateModel.expectedDeliveryDay < 0) {
                            throw new IllegalArgumentException("Please enter ecpected delivery days.");
                        }

                    }
                })
                .map(new Function<OrderAdtDeliveryDateModel, Boolean>() {
                    @Override
                    public Boolean apply(OrderAdtDeliveryDateModel orderAdtDeliveryDateModel) throws Exception {
                        return true;
                    }
                })
                ;
    }


    /**
     * Validates the first carrier row and emits true when the selected option is complete; as with
     * the date check, no carrier row means no emission.
     */
    @Override
    public Observable<Boolean> checkDeliveryCarrierObservable() {

        return Observable.fromIterable(view.getDeliveryListAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                        return baseAdapterItem instanceof OrderAdtDeliveryCarrierModel;
                    }
                })
                .take(1L)
                .map(new Function<BaseAdapterItem, OrderAdtDeliveryCarrierModel>() {
                    @Override
                    public OrderAdtDeliveryCarrierModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                        return (OrderAdtDeliveryCarrierModel) baseAdapterItem;
                    }
                })
                .doOnNext(new Consumer<OrderAdtDeliveryCarrierModel>() {
                    @Override
                    public void accept(OrderAdtDeliveryCarrierModel orderAdtDeliveryCarrierModel) throws Exception {
                        OrderDeliveryCarrierSelectionModel selectedOption = orderAdtDeliveryCarrierModel.selectedCarrierOption;
                        // A missing selection and position 0 both fail with the same message.
                        if (selectedOption == null) {
                            throw new IllegalArgumentException("Please select carrier.");
                        }
                        int infoType = selectedOption.getPosition();
                        ZzhDeliveryQuotaListModel innerDeliveryman;
                        // Position 1 needs an inner deliveryman, 2 a logistics partner, and 3 a
                        // typed carrier name and mobile; any other position passes without checks.
                        switch (infoType) {
                            case 0:
                                throw new IllegalArgumentException("Please select carrier.");
                            case 1:
                                innerDeliveryman = orderAdtDeliveryCarrierModel.selectedInnerDeliveryMan;
                                if (innerDeliveryman == null) {
                                    throw new IllegalArgumentException("Please select inner deliveryman.");
                                } else if (innerDeliveryman.getAvailableDeliveryQuota() < orderAdtDeliveryCarrierModel.orderToDeliveryOrderResultModel.getOrder().getOrderTotalAmount()) {
                                    throw new IllegalArgumentException("The deliveryman's credit line is less than the total order amount, please choose other deliverymen or carriers.");
                                }
                                break;
                            case 2:
                                if (orderAdtDeliveryCarrierModel.selectedALP == null) {
                                    throw new IllegalArgumentException("Please select ralsavan logistics partner.");
                                }
                                break;
                            case 3:
                                if (TextUtils.isEmpty(orderAdtDeliveryCarrierModel.carrier)) {
                                    throw new IllegalArgumentException("Please enter carrier.");
                                }
                                if (TextUtils.isEmpty(orderAdtDeliveryCarrierModel.mobile)) {
                                    throw new IllegalArgumentException("Please enter mobile.");
                                }
                                break;
                        }
                    }
                })
                .map(new Function<OrderAdtDeliveryCarrierModel, Boolean>() {
                    @Override
                    public Boolean apply(OrderAdtDeliveryCarrierModel orderAdtDeliveryDateModel) throws Exception {
                        return true;
                    }
                })
                ;
    }


    /**
     * Checks every goods row, not just the first, and emits a single true once all of them have
     * passed.
     */
    @Override
    public Observable<Boolean> checkDeliveryGoodsItemObservable() {

        return Observable.fromIterable(view.getDeliveryListAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                        return baseAdapterItem instanceof OrderAdtGoodsItemForDeliveryEditModel;
                    }
                })
                .map(new Function<BaseAdapterItem, OrderAdtGoodsItemForDeliveryEditModel>() {
                    @Override
                    public OrderAdtGoodsItemForDeliveryEditModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                        return (OrderAdtGoodsItemForDeliveryEditModel) baseAdapterItem;
                    }
                })
                .doOnNext(new Consumer<OrderAdtGoodsItemForDeliveryEditModel>() {
                    @Override
                    public void accept(OrderAdtGoodsItemForDeliveryEditModel orderAdtGoodsItemForDeliveryEditModel) throws Exception {
                        // The item's deliveringQuantity is the upper bound; the Temp values are
                        // the ones under test and the ones the post later sends.
                        int goodsTotalQuantity = orderAdtGoodsItemForDeliveryEditModel.itemsModel.getDeliveringQuantity();
                        int newTotalQuantity = orderAdtGoodsItemForDeliveryEditModel.itemsModel.getDeliveringQuantityTemp();
                        double newWeightSum = orderAdtGoodsItemForDeliveryEditModel.itemsModel.getTotalWeightTemp();
                        double newVolumeSum = orderAdtGoodsItemForDeliveryEditModel.itemsModel.getTotalVolumeTemp();
                        if (newTotalQuantity < 0) {
                            throw new IllegalArgumentException("Quantity entered should be at least 0.");
                        }
                        // Both bounds are inclusive. With a deliveringQuantity of 10, entering 10
                        // passes and entering 11 fails with "Quantity entered should be less than
                        // 10."
                        if (newTotalQuantity > goodsTotalQuantity) {
                            throw new IllegalArgumentException("Quantity entered should be less than " + goodsTotalQuantity + ".");
                        }
                        if (newWeightSum < 0.0D) {
                            throw new IllegalArgumentException("Weight entered should be at least 0.");
                        }
                        if (newVolumeSum < 0.0D) {
                            throw new IllegalArgumentException("Volume entered should be at least 0.");
                        }
                    }
                })
                .toList()
                .map(new Function<List<OrderAdtGoodsItemForDeliveryEditModel>, Boolean>() {
                    @Override
                    public Boolean apply(List<OrderAdtGoodsItemForDeliveryEditModel> goodsList) throws Exception {
                        return true;
                    }
                })
                .toObservable()
                ;
    }

    /**
     * Checks that the footer's express fee is not negative and emits true.
     */
    @Override
    public Observable<Boolean> checkDeliveryLogisticsFeeObservable() {
        return Observable.fromIterable(view.getDeliveryListAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                        return baseAdapterItem instanceof OrderAdtFooterForDeliveryEditModel;
                    }
                })
                .map(new Function<BaseAdapterItem, OrderAdtFooterForDeliveryEditModel>() {
                    @Override
                    public OrderAdtFooterForDeliveryEditModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                        return (OrderAdtFooterForDeliveryEditModel) baseAdapterItem;
                    }
                })
                .take(1L)
                .doOnNext(new Consumer<OrderAdtFooterForDeliveryEditModel>() {
                    @Override
                    public void accept(OrderAdtFooterForDeliveryEditModel orderAdtFooterForDeliveryEditModel) throws Exception {
                        // The fee is read from the shared order through the footer row: -0.01
                        // fails and 0.0 passes.
                        double logisticsfee = orderAdtFooterForDeliveryEditModel.orderToDeliveryOrderResultModel.getOrder().getExpressFeeTemp();
                        if (logisticsfee < 0.0D) {
                            throw new IllegalArgumentException("Please enter logistics fee and should be at least 0.");
                        }
                    }
                })
                .toList()
                .map(new Function<List<OrderAdtFooterForDeliveryEditModel>, Boolean>() {
                    @Override
                    public Boolean apply(List<OrderAdtFooterForDeliveryEditModel> orderAdtGoodsItemForDeliveryEditModel) throws Exception {
                        return true;
                    }
                })
                .toObservable()
                ;
    }


    /**
     * Runs the checks and, when they pass, starts the post from onNext. An isPickup of 1 runs all
     * four checks; any other value runs only the goods and fee checks, since those orders have no
     * date or carrier rows.
     */
    @Override
    public void checkDeliveryDataEnter() {

        // All four observables are built, but only the ones in the zip chosen below are ever
        // subscribed.
        Observable<Boolean> goodsItemObservable = checkDeliveryGoodsItemObservable();
        Observable<Boolean> logisticsFeeObservable = checkDeliveryLogisticsFeeObservable();
        Observable<Boolean> deliveryDateObservable = checkDeliveryDateObservable();
        Observable<Boolean> deliveryCarrierObservable = checkDeliveryCarrierObservable();

        // zip waits for one value from each check and combines them. A thrown check ends the whole
        // chain with that exception, and a check that emits nothing makes zip complete without a
        // value.
        Observable<Boolean> checkIsPickUpObservable = Observable.zip(goodsItemObservable, logisticsFeeObservable, deliveryDateObservable, deliveryCarrierObservable, new Function4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4) throws Exception {
                return aBoolean && aBoolean2 && aBoolean3 && aBoolean4;
            }
        });
        Observable<Boolean> checkNoPickUpObservable = Observable.zip(goodsItemObservable, logisticsFeeObservable, new BiFunction<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean, Boolean aBoolean2) throws Exception {
                return aBoolean && aBoolean2;
            }
        });

        // Reads the order set by initDeliveryInfo, so that request must have returned before this
        // is called.
        Observable<Boolean> finalObservable = orderToDeliveryOrderResultModel.getOrder().getIsPickup() == 1 ? checkIsPickUpObservable : checkNoPickUpObservable;

        // The checks run on the io scheduler and report on the main thread, where the button and
        // the dialog are touched.
        finalObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    private boolean postStarted;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // While the button is disabled, taps do not start another check; onError,
                        // onComplete or the post turns it back on.
                        view.getBtDelivery().setEnabled(false);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        log.d("check success : " + aBoolean + "\n : " + GsonUtils.fromJsonObjectToJsonString(orderToDeliveryOrderResultModel, true));
                        // The post starts its own subscription from inside onNext. Because of
                        // that, the post re-enables the button and dismisses the dialog once
                        // the server reply has been handled.
                        postStarted = true;
                        buildAndPostDelivery();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check re-enables the button, hides the dialog and shows the
                        // exception's message, for example "Please select carrier."
                        view.getBtDelivery().setEnabled(true);
                        dimissLoadingDialog();
                        log.d("check failed.");
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // postStarted is still false here only when zip finished without a value,
                        // such as a pickup order whose list lacks a date row. The button and
                        // dialog are then restored here instead of by the post.
                        if (!postStarted) {
                            view.getBtDelivery().setEnabled(true);
                            dimissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Copies the current row values into orderDeliveryParamModel and returns an observable that,
     * once every source has written its part, sends that model through orderMGReposity.delivery.
     * Nothing is written or sent until the returned observable is subscribed, apart from the items
     * array, which is cleared right away.
     */
    @Override
    public Observable<BaseResultBean> buildAndPostOrderDeliveryParamData() {

        Observable<OrderAdtDeliveryDateModel> deliveryDateObservable = null;
        Observable<OrderAdtDeliveryCarrierModel> carrierObservable = null;

        // Date and carrier sources are built only for pickup orders; otherwise they stay null, and
        // that selects the two-source zip at the end.
        if (orderToDeliveryOrderResultModel.getOrder().getIsPickup() == 1) {

            deliveryDateObservable = Observable.fromIterable(view.getDeliveryListAdapter().getItems())
                    .filter(new Predicate<BaseAdapterItem>() {
                        @Override
                        public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                            return baseAdapterItem instanceof OrderAdtDeliveryDateModel;
                        }
                    })
                    .takeLast(1)
                    .map(new Function<BaseAdapterItem, OrderAdtDeliveryDateModel>() {
                        @Override
                        public OrderAdtDeliveryDateModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                            return (OrderAdtDeliveryDateModel) baseAdapterItem;
                        }
                    })
                    .doOnNext(new Consumer<OrderAdtDeliveryDateModel>() {
                        @Override
                        public void accept(OrderAdtDeliveryDateModel orderAdtDeliveryDateModel) throws Exception {
                            // Writes into the first entry of the delivery list, so the model's
                            // list must already hold one entry when this runs.
                            DeliveryListModel deliveryListModel = orderDeliveryParamModel.getDeliveryList().get(0);
                            deliveryListModel.setOrderCode(orderToDeliveryOrderResultModel.getOrder().getOrderCode());

                            if (orderToDeliveryOrderResultModel.getOrder().getIsPickup() == 1) {
                                deliveryListModel.setDeliveryDate(orderAdtDeliveryDateModel.deliveryDate);
                                deliveryListModel.setDeliveryDays(orderAdtDeliveryDateModel.expectedDeliveryDay);
                            }

                            // The date and the day count go both to the list entry and to the
                            // top-level send fields; the days become a string, so 3 is sent as
                            // "3".
                            orderDeliveryParamModel.setSendDate(orderAdtDeliveryDateModel.deliveryDate);
                            orderDeliveryParamModel.setSendDays(orderAdtDeliveryDateModel.expectedDeliveryDay + "");
                            orderDeliveryParamModel.setIsWarehouseEnabled(orderAdtDeliveryDateModel.isWarehouseEnabled);

                            orderDeliveryParamModel.setOrderCode(orderToDeliveryOrderResultModel.getOrder().getOrderCode());

                        }
                    })

            ;

            carrierObservable = Observable.fromIterable(view.getDeliveryListAdapter().getItems())
                    .filter(new Predicate<BaseAdapterItem>() {
                        @Override
                        public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                            return baseAdapterItem instanceof OrderAdtDeliveryCarrierModel;
                        }
                    })
                    .takeLast(1)
                    .map(new Function<BaseAdapterItem, OrderAdtDeliveryCarrierModel>() {
                        @Override
                        public OrderAdtDeliveryCarrierModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                            return (OrderAdtDeliveryCarrierModel) baseAdapterItem;
                        }
                    })
                    .doOnNext(new Consumer<OrderAdtDeliveryCarrierModel>() {
                        @Override
                        public void accept(OrderAdtDeliveryCarrierModel orderAdtDeliveryCarrierModel) throws Exception {
                            if (orderToDeliveryOrderResultModel.getOrder().getIsPickup() == 1) {
                                // Option position n maps to carrier type n minus 1. Position 1
                                // sends the inner deliveryman's subaccount id, 2 the logistics
                                // company id, and 3 the typed name and mobile; position 0 or any
                                // other value leaves the entry's carrier fields as they were.
                                DeliveryListModel deliveryListModel = orderDeliveryParamModel.getDeliveryList().get(0);
                                // carrier type: 0 inner deliveryman, 1 logistics partner, 2 external carrier
                                switch (orderAdtDeliveryCarrierModel.selectedCarrierOption.getPosition()) {
                                    case 0:
                                    default:
                                        break;
                                    case 1:
                                        deliveryListModel.setCarrierSubaccountId(orderAdtDeliveryCarrierModel.selectedInnerDeliveryMan.getSubaccountId());
                                        deliveryListModel.setCarrierType(0);
                                        break;
                                    case 2:
                                        deliveryListModel.setCarrierSubaccountId(orderAdtDeliveryCarrierModel.selectedALP.getLogisticsCompanysBean().getId());
                                        deliveryListModel.setCarrierType(1);
                                        break;
                                    case 3:
                                        deliveryListModel.setCarrierType(2);
                                        deliveryListModel.setCarrierName(orderAdtDeliveryCarrierModel.carrier);
                                        deliveryListModel.setCarrierMobile(orderAdtDeliveryCarrierModel.mobile);
                                        break;
                                }
                            }
                        }
                    })
            ;
        }

        // collect every goods item, starting from an empty list
        orderDeliveryParamModel.getItemsJsonArray().clear();

        // The clear above runs as soon as this method is called, while these adds run only on
        // subscription. Together they keep one request item per goods row even though the model is
        // reused across posts.
        Observable<List<OrderAdtGoodsItemForDeliveryEditModel>> goodsItemObservable = Observable.fromIterable(view.getDeliveryListAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                        return baseAdapterItem instanceof OrderAdtGoodsItemForDeliveryEditModel;
                    }
                })
                .map(new Function<BaseAdapterItem, OrderAdtGoodsItemForDeliveryEditModel>() {
                    @Override
                    public OrderAdtGoodsItemForDeliveryEditModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                        return (OrderAdtGoodsItemForDeliveryEditModel) baseAdapterItem;
                    }
                })
                .doOnNext(new Consumer<OrderAdtGoodsItemForDeliveryEditModel>() {
                    @Override
                    public void accept(OrderAdtGoodsItemForDeliveryEditModel orderAdtGoodsItemForDeliveryEditModel) throws Exception {
                        ItemsModel itemsModel = orderAdtGoodsItemForDeliveryEditModel.itemsModel;
                        // Each goods row becomes one request item carrying the order code, the
                        // item id, and its Temp quantity, weight and volume as strings.
                        ItemsJsonArrayModel itemsJsonArrayModel = new ItemsJsonArrayModel();
                        itemsJsonArrayModel.setOrderCode(orderToDeliveryOrderResultModel.getOrder().getOrderCode());

                        itemsJsonArrayModel.setGoodsPrice(itemsModel.getGoodsPrice() + "");
                        // String concatenation sets the format: a quantity of 5 becomes "5" and a
                        // weight of 2.5 becomes "2.5", while a whole weight of 2.0 keeps its ".0".
                        itemsJsonArrayModel.setDeliveringQuantity(itemsModel.getDeliveringQuantityTemp() + "");
                        itemsJsonArrayModel.setTotalWeight(itemsModel.getTotalWeightTemp() + "");
                        itemsJsonArrayModel.setTotalVolume(itemsModel.getTotalVolumeTemp() + "");
                        itemsJsonArrayModel.setId(itemsModel.getId() + "");

                        orderDeliveryParamModel.getItemsJsonArray().add(itemsJsonArrayModel);
                    }
                })
                .toList()
                .toObservable()
                .doOnNext(new Consumer<List<OrderAdtGoodsItemForDeliveryEditModel>>() {
                    @Override
                    public void accept(List<OrderAdtGoodsItemForDeliveryEditModel> orderAdtFooterForDeliveryEditModel) throws Exception {
                        // The user id is set after the whole goods list has been collected, once
                        // per build.
                        orderDeliveryParamModel.setUserId(UserInfo.getInstance().getUserInfo().getId());
                    }
                });


        // The last footer row supplies the goods amount, the express fee and the order code for
        // the first delivery list entry.
        Observable<OrderAdtFooterForDeliveryEditModel> footerObservable = Observable.fromIterable(view.getDeliveryListAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                        return baseAdapterItem instanceof OrderAdtFooterForDeliveryEditModel;
                    }
                })
                .map(new Function<BaseAdapterItem, OrderAdtFooterForDeliveryEditModel>() {
                    @Override
                    public OrderAdtFooterForDeliveryEditModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                        return (OrderAdtFooterForDeliveryEditModel) baseAdapterItem;
                    }
                })
                .takeLast(1)
                .doOnNext(new Consumer<OrderAdtFooterForDeliveryEditModel>() {
                    @Override
                    public void accept(OrderAdtFooterForDeliveryEditModel orderAdtFooterForDeliveryEditModel) throws Exception {

                        // Both amounts come from the Temp getters on the shared order; the fee is
                        // the same value the fee check validated.
                        double goodsTotalAmount = orderAdtFooterForDeliveryEditModel.orderToDeliveryOrderResultModel.getOrder().getGoodsTotalAmountTemp();
                        double deliveryLogisticFee = orderAdtFooterForDeliveryEditModel.orderToDeliveryOrderResultModel.getOrder().getExpressFeeTemp();


                        DeliveryListModel deliveryListModel = orderDeliveryParamModel.getDeliveryList().get(0);
                        // The goods amount and the express fee are sent with their full double
                        // values; for example, 1250.75 stays 1250.75.
                        deliveryListModel.setDeliveryGoodsAmount(goodsTotalAmount);
                        deliveryListModel.setDeliveryExpressFee(deliveryLogisticFee);
                        deliveryListModel.setOrderCode(orderAdtFooterForDeliveryEditModel.orderToDeliveryOrderResultModel.getOrder().getOrderCode());
                    }
                })
                ;


        // Both sources are non-null only when isPickup was 1 at the top of this method.
        if (deliveryDateObservable != null && carrierObservable != null) {
            // zip calls its function only after every source has emitted, so by then the date,
            // carrier, footer and goods writes have all been made. It then returns the shared
            // model itself rather than any of its arguments.
            return Observable.zip(deliveryDateObservable, carrierObservable, footerObservable, goodsItemObservable, new Function4<OrderAdtDeliveryDateModel, OrderAdtDeliveryCarrierModel, OrderAdtFooterForDeliveryEditModel, List<OrderAdtGoodsItemForDeliveryEditModel>, OrderDeliveryParamModel>() {
                @Override
                public OrderDeliveryParamModel apply(OrderAdtDeliveryDateModel orderAdtDeliveryDateModel, OrderAdtDeliveryCarrierModel orderAdtDeliveryCarrierModel, OrderAdtFooterForDeliveryEditModel orderAdtFooterForDeliveryEditModel, List<OrderAdtGoodsItemForDeliveryEditModel> orderAdtGoodsItemForDeliveryEditModelList) throws Exception {
                    return orderDeliveryParamModel;
                }
            })
                    .flatMap(new Function<OrderDeliveryParamModel, ObservableSource<BaseResultBean>>() {
                        @Override
                        public ObservableSource<BaseResultBean> apply(OrderDeliveryParamModel orderDeliveryParamModel) throws Exception {
                            // The request is made once per zip emission; if the date or carrier
                            // row is missing, zip emits nothing and no request is sent.
                            return orderMGReposity.delivery(orderDeliveryParamModel);
                        }
                    })
            ;

        } else {
            // Orders that are not pickup send only the footer and goods data; the date, send and
            // carrier fields are not touched on this path.
            return Observable.zip(footerObservable, goodsItemObservable, new BiFunction<OrderAdtFooterForDeliveryEditModel, List<OrderAdtGoodsItemForDeliveryEditModel>, OrderDeliveryParamModel>() {
                @Override
                public OrderDeliveryParamModel apply(OrderAdtFooterForDeliveryEditModel orderAdtFooterForDeliveryEditModel, List<OrderAdtGoodsItemForDeliveryEditModel> orderAdtGoodsItemForDeliveryEditModelList) throws Exception {
                    return orderDeliveryParamModel;
                }
            })
                    .flatMap(new Function<OrderDeliveryParamModel, ObservableSource<BaseResultBean>>() {
                        @Override
                        public ObservableSource<BaseResultBean> apply(OrderDeliveryParamModel orderDeliveryParamModel) throws Exception {
                            return orderMGReposity.delivery(orderDeliveryParamModel);
                        }
                    })

            ;
        }

    }

    /**
     * Subscribes to the built request on the io scheduler and handles the reply on the main
     * thread; it is called from the check's onNext after all checks have passed.
     */
    @Override
    public void buildAndPostDelivery() {
        buildAndPostOrderDeliveryParamData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is still showing from the check's onSubscribe, and this shows
                        // it again for the post.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean resultBean) {
                        // The logged JSON matches what was sent, because the zip passed on this
                        // same object.
                        String paramJson = GsonUtils.fromJsonObjectToJsonString(orderDeliveryParamModel, true);
                        log.d(TAG, "build delivery paramer data : \n" + paramJson);

                        // A non-empty errorInfo is shown as a toast, and the view's
                        // deliveryOrderSuccessfully is called with the result either way.
                        if (StringUtils.isNotEmpty(resultBean.getErrorInfo())) {
                            ToastUtils.show(resultBean.getErrorInfo());
                        }
                        view.deliveryOrderSuccessfully(resultBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure, the dialog is hidden and the button re-enabled, matching
                        // what onComplete does on the success path.
                        super.onError(throwable);
                        dimissLoadingDialog();
                        log.d(TAG, "build delivery paramer data error : \n" + throwable.getMessage());
                        view.getBtDelivery().setEnabled(true);

                    }

                    @Override
                    public void onServerError(Throwable throwable) {
                        // Server, network and other errors each show the throwable's message after
                        // the base handling.
                        super.onServerError(throwable);
                        ToastUtils.show(throwable.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ToastUtils.show(throwable.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable throwable) {
                        super.onOtherError(throwable);
                        ToastUtils.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Completion ends both the check and the post started from it: the button
                        // comes back and the dialog goes away.
                        view.getBtDelivery().setEnabled(true);
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * Returns null until initDeliveryInfo has delivered a result.
     */
    @Override
    public OrderToDeliveryOrderResultModel getOrderToDeliveryOrderResultModel() {

        return orderToDeliveryOrderResultModel;
    }

    /**
     * Registers for EventBus events. greenrobot EventBus throws if the same object is registered
     * twice, so this pairs with the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle bundle) {
        EventBus.getDefault().register(this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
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

    /**
     * Stops event delivery to onMessageOrderGoodsDeliveryEditUpdate once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delegates to BasePresenter; the subscribers in this class call this method and
     * dimissLoadingDialog to bracket each request.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }


}
