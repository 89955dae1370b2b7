/*
 * Pages one DeliveryListFragment per DeliveryListStatusType, so the pager's count, pages and
 * titles all follow the order of the enum's values().
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsavan.country.seller.common.types.DeliveryListStatusType;
import com.ralsavan.country.seller.presentation.view.fragment.DeliveryListFragment;

/**
 * One page of delivery lists per DeliveryListStatusType, in the order of the type's index; the
 * titles start with a count of 0 until the list reports the counts.
 */
public class DeliveryListFragmentAdapter extends FragmentStatePagerAdapter {

    public DeliveryListFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return DeliveryListStatusType.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; position indexes values(), so it must stay below
        // getCount.
        return DeliveryListFragment.newInstance(DeliveryListStatusType.values()[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The display name is used as a format string with the single argument 0: a %d in it shows
        // 0, and a name without a specifier is shown unchanged.
        return String.format(DeliveryListStatusType.values()[position].getDisplayName(), 0);
    }
}
