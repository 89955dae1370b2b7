/*
 * Declares the contract for a host page that switches between address fragments. The view
 * navigates to add, edit, home-delivery list or self-pick list screens and reports the supplier
 * user and address mode, while the presenter adds nothing beyond the base presenter.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryAddressMainPresenter;

public class OrderDeliveryAddressMainContract {

    public interface View extends IBaseStateView<OrderDeliveryAddressMainPresenter> {

        String TAG_NOW_USER_ID ="tag_now_user_id";
        String TAG_SUPPLIER_ID ="tag_supplier_id";
        String TAG_ADDRESS_TYPE ="tag_address_type";


        /**
         * These are plain int codes rather than an enum, so nothing in the type system keeps
         * getTypeAddress to these three values.
         */
        int TYPE_ADDRESS_HOME_DELIVERY =0;
        int TYPE_ADDRESS_SELF_PICK =1;
        int TYPE_ADDRESS_HOME_DELIVERY_MANAGEMENT=2;

        void toAddressAddFragment();

        void toAddressEditFragment();

        void toAddressListHomeDeliveryFragment();

        void toAddressListSelfPickFragment();

        long getSupplierUserId();

        int getTypeAddress();

        void onTitleBack(android.view.View view);

    }

    public interface Presenter extends IBasePresenter<View> {

    }
}
