package com.ralsavan.country.seller.constract;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.OrderCatPopupListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the View/Presenter pair for a screen whose title opens a category popup over order
 * statuses. The view owns the widgets (title TextView, PopupWindow, popup adapter) and swaps
 * fragments per OrderStatusType. The presenter builds the popup, applies per-status counts and
 * reacts to a chosen category.
 */
public class SelectIndustryContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter> {
        /**
         * Takes the category models and their adapter items as two separate lists, so the caller
         * must keep them consistent.
         */
        void initCatPopup(ArrayList<OrderCatModel> data, List<BaseAdapterItem> catBaseData);

        void onTitleClicked();

        void onTitleBack();

        TextView getTvTitleText();

        PopupWindow getOrderCatPopup();

        void showCatPop();

        OrderCatPopupListAdapter getPopupListAdapter();

        void showFragment(OrderStatusType type);

        ArrayList<OrderCatModel> getOrderCatModels();

        void updateOrderCount(OrderListResultModel remoteFetchedOrderModel);
    }

    public interface Presenter extends BaseStateConstract.Presenter<SelectIndustryContract.View> {
        void initCatPop(OrderStatusType currentType);

        /**
         * Same signature as OrderOptionListener.onUpdateOrderCatCount in the fragment contracts,
         * so counts from a fragment can be forwarded here.
         */
        void onUpdateOrderCatCount(OrderListAllStateCountModel orderListAllStateCountModel);

        void handleOrderCatSelected(OrderCatModel value);

        /**
         * Returns a boolean so the host's back handling can branch on whether the presenter
         * handled the press.
         */
        boolean onBackPressedIntercept();
    }

}
