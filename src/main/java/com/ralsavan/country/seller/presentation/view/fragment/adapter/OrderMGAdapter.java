/*
 * Gives a fragment navigator six order-list pages, one for each order status in TYPES. Each
 * position is an index into TYPES: the status found there is passed to
 * OrderMGFragment.newInstance, its getOrderStatus string becomes the page tag, and the array
 * length is the page count.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.presentation.view.fragment.OrderMGFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

import javax.inject.Inject;

public class OrderMGAdapter
        implements FragmentNavigatorAdapter {

    /**
     * The array order fixes the page order, so position 0 is ALL and position 5 is
     * PENDING_DELIVERY. A position outside 0 to 5 throws ArrayIndexOutOfBoundsException at the
     * array read, before the switch runs.
     */
    private OrderStatusType[] TYPES = {
            OrderStatusType.ALL,
            OrderStatusType.CONFIRMING,
            OrderStatusType.COMPLETED,
            OrderStatusType.CANCELLED,
            OrderStatusType.PENDING_PAYMENT,
            OrderStatusType.PENDING_DELIVERY,
    };

    @Inject
    public OrderMGAdapter() {
    }

    @Override
    public Fragment onCreateFragment(int position) {
        Fragment fragment;
        switch (TYPES[position]) {
            case ALL:
                fragment = OrderMGFragment.newInstance(OrderStatusType.ALL);
                break;
            case CONFIRMING:
                fragment = OrderMGFragment.newInstance(OrderStatusType.CONFIRMING);
                break;
            case COMPLETED:
                fragment = OrderMGFragment.newInstance(OrderStatusType.COMPLETED);
                break;
            case CANCELLED:
                fragment = OrderMGFragment.newInstance(OrderStatusType.CANCELLED);
                break;
            case PENDING_PAYMENT:
                fragment = OrderMGFragment.newInstance(OrderStatusType.PENDING_PAYMENT);
                break;
            case PENDING_DELIVERY:
                fragment = OrderMGFragment.newInstance(OrderStatusType.PENDING_DELIVERY);
                break;
            default:
                // Reached only if TYPES holds a status that has no case here.
                throw new IllegalStateException("Fragemnt position error.");
        }
        return fragment;
    }

    @Override
    public String getTag(int position) {
        // Tags come from the status rather than the position, so each page's tag stays with its
        // status if TYPES is reordered.
        return TYPES[position].getOrderStatus();
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }
}
