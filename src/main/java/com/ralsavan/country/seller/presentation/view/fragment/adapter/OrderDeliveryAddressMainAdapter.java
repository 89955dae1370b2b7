/*
 * Gives a fragment navigator four pages for order addresses: a home-delivery address list, adding
 * an address, editing an address and a self-pickup place list. Each position constant indexes
 * TAGS, and onCreateFragment builds the matching fragment. setAddressId must be called before the
 * edit page is created, because that page reads the stored id.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.seller.presentation.view.fragment.OrderDeliveryAddressAddFragment;
import com.ralsavan.country.seller.presentation.view.fragment.OrderDeliveryAddressListFragment;
import com.ralsavan.country.seller.presentation.view.fragment.OrderPickupPlaceAddressListFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

public class OrderDeliveryAddressMainAdapter implements FragmentNavigatorAdapter {

    public static final int FRAGMENT_POSITION_ADDRESS_LIST_HOME_DELIVERY = 0;
    public static final int FRAGMENT_POSITION_ADDRESS_ADD = 1;
    public static final int FRAGMENT_POSITION_ADDRESS_EDIT = 2;
    public static final int FRAGMENT_POSITION_ADDRESS_LIST_SELF_PICK = 3;

    private String[] TAGS={
            "order_delivery_address_list_home_delivery",
            "order_delivery_address_add",
            "order_delivery_address_edit",
            "order_delivery_address_list_self_pick"
    };

    /**
     * Starts at 0 and is read only when the edit fragment is built, so it must be set before that
     * position is requested.
     */
    private long addressId;

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case FRAGMENT_POSITION_ADDRESS_LIST_HOME_DELIVERY:
                return OrderDeliveryAddressListFragment.newInstance();
            case FRAGMENT_POSITION_ADDRESS_ADD:
                return OrderDeliveryAddressAddFragment.newInstance();
            case FRAGMENT_POSITION_ADDRESS_EDIT:
                // Edit reuses the add fragment in edit mode for the stored addressId.
                return OrderDeliveryAddressAddFragment.newEditInstance(addressId);
            case FRAGMENT_POSITION_ADDRESS_LIST_SELF_PICK:
                return OrderPickupPlaceAddressListFragment.newInstance();
            default:
                // Any position outside 0 to 3 returns null instead of a fragment.
                return null;
        }
    }

    @Override
    public String getTag(int position) {
        // TAGS entries line up with the position constants, so each page keeps its own fragment
        // tag.
        return TAGS[position];
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }
}
