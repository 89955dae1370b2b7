/*
 * Declares the contract for a page that ships an order. The view supplies the order id, the
 * delivery list adapter and its widgets, and shows pickers for carrier, delivery man and date. The
 * presenter loads delivery info, validates the entered data and posts the delivery. Validation is
 * split into per-part Boolean observables plus an overall check, and the posted result reaches the
 * view as the same BaseResultBean type that the posting observable emits.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;

import com.ralsavan.country.seller.data.model.MessageGoodsEditUpdate;
import com.ralsavan.country.seller.data.model.OrderDeliveryALPSelectionModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryCarrierModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryDateModel;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.constract.BaseConstract;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.OrderDeliveryListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryCarrierInfoDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryDateDelegate;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.List;

public class OrderDeliveryContract extends BaseConstract {

    public interface View extends BaseStateConstract.View<Presenter>{

        OrderDeliveryListAdapter getDeliveryListAdapter();

        /**
         * Exposes the RxLifecycle activity so the presenter can tie its streams to the activity's
         * lifecycle.
         */
        RxAppCompatActivity getRxAppCompatActivity();

        boolean getWarehouseEnabled();

        /**
         * This is a boxed Long, so it may be null, and unboxing a null value throws a
         * NullPointerException.
         */
        Long getOrderId();

        Button getBtDelivery();

        void onTitleBack();

        void showDeliveryManForALPSelectionView(OrderAdtDeliveryCarrierModel orderAdtDeliveryCarrierModel);

        void showDeliveryManForInnerSelectionView(OrderAdtDeliveryCarrierModel orderAdtDeliveryCarrierModel);

        void showDeliveryManForOtherSelectionView(OrderAdtDeliveryCarrierModel itemAdapter);

        void showDeliveryCarrierSelectionView(OrderAdtDeliveryCarrierModel dataItem);

        void showDeliveryDateSelectionView(OrderAdtDeliveryDateModel dataItem);

        void deliveryOrderSuccessfully(BaseResultBean result);

        void getOrderDeliveryInfoSuccessfully(List<BaseAdapterItem> dataList);

        /**
         * Weak references let the presenter reach the carrier and date view holders without
         * keeping them alive. get() returns null once a holder has been collected, so callers must
         * check for null.
         */
        WeakReference<OrderAdtDeliveryCarrierInfoDelegate.ViewHolder> getDeliveryCarrierViewHolderRef();

        WeakReference<OrderAdtDeliveryDateDelegate.ViewHolder> getDeliveryDateViewHolderRef();

        void handleOrderDeliveryALPSelection(OrderDeliveryALPSelectionModel orderDeliveryALPSelectionModel);
    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

        void buildAndPostDelivery();

        Observable<BaseResultBean> buildAndPostOrderDeliveryParamData();

        Observable<Boolean> checkDeliveryDataEnterObservable();

        void checkDeliveryDataEnter();

        OrderToDeliveryOrderResultModel getOrderToDeliveryOrderResultModel();

        void updateOrderInfoAfterEditLogisticsFeeInfo(MessageGoodsEditUpdate messageGoodsEditUpdate);

        /**
         * Each of these four checks emits a Boolean for one part of the form, separately from the
         * combined checkDeliveryDataEnterObservable.
         */
        Observable<Boolean> checkDeliveryGoodsItemObservable();

        Observable<Boolean> checkDeliveryCarrierObservable();

        Observable<Boolean> checkDeliveryLogisticsFeeObservable();

        Observable<Boolean> checkDeliveryDateObservable();

        void initDeliveryInfo(Long orderId);
    }
}
