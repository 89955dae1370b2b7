/*
 * Contract for confirming or modifying an order. The presenter loads order details by id, turns
 * the response into a list of adapter items and hands it to getOrderDetailSuccessfully. The view's
 * operation type tells which action the confirm button performs. Success comes back through
 * confirmOrModifyOrderSuccesssfully.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;

import com.ralsavan.country.seller.common.types.OrderOperationType;
import com.ralsavan.country.seller.data.model.MessageGoodsEditUpdate;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.constract.BaseConstract;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.OrderConfirmModifyListAdapter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * The outer class extends BaseConstract, while the nested interfaces use BaseStateConstract's View
 * and Presenter.
 */
public class OrderConfirmOrModifyContract extends BaseConstract {

    public interface View extends BaseStateConstract.View<OrderConfirmOrModifyContract.Presenter>{

        RxAppCompatActivity getRxAppCompatActivity();

        void onTitleBack();

        Button getBtConfirmModify();

        OrderConfirmModifyListAdapter getConfirmModifyListAdapter();

        Long getOrderId();

        void getOrderDetailSuccessfully(List<BaseAdapterItem> data);

        OrderOperationType getOrderOptType();

        void confirmOrModifyOrderSuccesssfully();

    }

    public interface Presenter extends BaseStateConstract.Presenter<OrderConfirmOrModifyContract.View>{

        void getOrderDetail(Long orderId);

        void getOrderDetail2(Long orderId);

        /**
         * There are two mapping paths: initViewData maps an order-details response and
         * initViewData2 maps an edit-or-delivery response. Each returns an Observable of the same
         * adapter item list.
         */
        Observable<List<BaseAdapterItem>> initViewData(Observable<OrderDetailsResultModel> orderDetailsObservable);

        Observable<List<BaseAdapterItem>> initViewData2(Observable<OrderToEditOrDeliveryOrderResultModel> orderToEditOrDeliveryOrderObservable);

        void confirmOrModifyOrder();

        /**
         * These refresh the shown order after goods or logistics fees are edited; both take the
         * same MessageGoodsEditUpdate.
         */
        void updateOrderInfoAfterEditGoodsInfo(MessageGoodsEditUpdate data);

        void updateOrderInfoAfterEditLogisticsFeeInfo(MessageGoodsEditUpdate data);
    }

}
