/*
 * Declares a minimal View/Presenter pair for a host with a clickable title, a popup and fragments
 * chosen by OrderStatusType. The presenter adds only a back-press hook returning a boolean.
 */
package com.ralsavan.country.seller.constract;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class SelectProductsContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter> {

        void onTitleClicked();

        void onTitleBack();

        TextView getTvTitleText();

        PopupWindow getOrderCatPopup();

        void showCatPop();

        /**
         * Switches content by OrderStatusType, the same enum the order-list contracts use.
         */
        void showFragment(OrderStatusType type);
    }

    public interface Presenter extends BaseStateConstract.Presenter<SelectProductsContract.View> {

        boolean onBackPressedIntercept();
    }

}
