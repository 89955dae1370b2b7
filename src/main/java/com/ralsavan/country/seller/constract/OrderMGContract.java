/*
 * Declares the contract for the order management host page, which holds an order category popup
 * under its title. The view builds and shows the popup from category models and shows a fragment
 * for the chosen order status. The presenter fetches counts per status, reacts to a category pick
 * and updates the counts.
 */
package com.ralsavan.country.seller.constract;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.entity.OrderListFilterBean;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.OrderCatPopupListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderMGContract extends BaseStateConstract{

    public interface View extends BaseStateConstract.View<Presenter>{

        TextView getTvTitleText();

        void initCatPopup(ArrayList<OrderCatModel> orderCats, List<BaseAdapterItem> subList);

        void showFragment(OrderStatusType orderStatusType);

        void onTitleClicked();

        OrderListFilterBean getOrderListFilter();

        void onTitleBack();

        void updateOrderCount(OrderListResultModel orderListResultModel);

        void showCatPop();

        /**
         * The popup and its adapter are exposed so the presenter can reach them directly rather
         * than only through view callbacks.
         */
        PopupWindow getOrderCatPopup();

        OrderCatPopupListAdapter getPopupListAdapter();

        ArrayList<OrderCatModel> getOrderCatModels();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

        void getOrderCount(OrderStatusType orderStatusType);

        /**
         * Returns a boolean to the view's back handling; the interface leaves it to the
         * implementer which value means the press was consumed.
         */
        boolean onBackPressedIntercept();

        void initCatPop(OrderStatusType orderStatusType);

        void handleOrderCatSelected(OrderCatModel orderCatModel);

        void onUpdateOrderCatCount(OrderListAllStateCountModel countModel);
    }
}
