/*
 * Supplies a four-page pager of delivery lists, one ArrangeDeliveryListFragment per
 * ArrangeDeliveryListType, in the order ALL, NOT_ARRANGED, PARTIAL_ARRANGED and ARRANGED. Page
 * titles come from the same types in the same order. Fragments are created on request, and
 * FragmentStatePagerAdapter may drop and recreate them as the user pages.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsavan.country.seller.common.types.ArrangeDeliveryListType;
import com.ralsavan.country.seller.presentation.view.fragment.ArrangeDeliveryListFragment;

public class ArrangeDeliveryFragmentAdapter extends FragmentStatePagerAdapter {
    public ArrangeDeliveryFragmentAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        // This count must match the cases in getItem and getPageTitle, which throw
        // IllegalArgumentException for any other position.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:

                fragment = ArrangeDeliveryListFragment.newInstance(ArrangeDeliveryListType.ALL);
                break;
            case 1:

                fragment = ArrangeDeliveryListFragment.newInstance(ArrangeDeliveryListType.NOT_ARRANGED);
                break;
            case 2:

                fragment = ArrangeDeliveryListFragment.newInstance(ArrangeDeliveryListType.PARTIAL_ARRANGED);
                break;
            case 3:

                fragment = ArrangeDeliveryListFragment.newInstance(ArrangeDeliveryListType.ARRANGED);
                break;
            default:
                throw new IllegalArgumentException("Product mg fragment position error : " + position);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Each display name is used as a format string with a count of 0, so a name with a
                // number placeholder shows 0 here, while a name without one is shown unchanged.
                return String.format(ArrangeDeliveryListType.ALL.getDisplayName(), 0);
            case 1:
                return String.format(ArrangeDeliveryListType.NOT_ARRANGED.getDisplayName(), 0);
            case 2:
                return String.format(ArrangeDeliveryListType.PARTIAL_ARRANGED.getDisplayName(), 0);
            case 3:
                return String.format(ArrangeDeliveryListType.ARRANGED.getDisplayName(), 0);
            default:
                throw new IllegalArgumentException("Product mg fragment position error : " + position);
        }
    }
}
