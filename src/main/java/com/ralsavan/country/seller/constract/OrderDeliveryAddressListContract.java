/*
 * Declares the view and presenter interfaces for a delivery address list page in a
 * model-view-presenter split. The presenter fetches the address list and reports back through the
 * view's success or failure callback. The view owns dialogs and navigation. Both sides also take
 * on the shared page-state contracts, and the presenter additionally takes the lifecycle-handler
 * contract.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.constract.base.BaseLifeCircleHandlerContract;
import com.ralsavan.country.seller.constract.base.BasePageStateContract;
import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.entity.AddressListResultEntity;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryAddressListPresenter;

public class OrderDeliveryAddressListContract {

    public interface View extends BasePageStateContract.View, IBaseStateView<OrderDeliveryAddressListPresenter> {

        String TAG_IS_FIRST_LOAD="tag_is_first_load";

        String TAG_ADDRESS_LIST_RESULT="tag_address_list_result";
        String TAG_ADDRESS_SELECT_ITEM_BEAN="tag_address_selected_item_bean";
        String TAG_ADDRESS_SELECT_OPERATION_ITEM_BEAN="TAG_ADDRESS_SELECT_OPERATION_ITEM_BEAN";

         void toAddNewAddress();

        /**
         * Receives both the item and its adapter position. The presenter's deleteAddress and
         * setDefaultAddress take no arguments, so the address chosen here has to be kept as state
         * between this dialog and that call.
         */
        void showDeleteAddressDialog(AddressEntity item, int position);

        void showSetDefaultAddressDialog(AddressEntity item, int position);

        void onGetAddressListSuccess(AddressListResultEntity addressListResultEntity);

        void onGetAddressListFailed(Exception e);

        void onTitleBack(android.view.View view);

    }

    public interface Presenter extends IBasePresenter<View> ,BasePageStateContract.Presenter, BaseLifeCircleHandlerContract.Presenter {

        void resetFirstLoad();

        void setFirstLoaded();

        void toGetAddressList();

        void setDefaultAddress();

        void deleteAddress();

        void toEditAddress();

        void editAddress();

    }
}
