/*
 * Pages one DeliveryNoticesListFragment per DeliveryNoticesListType, so the pager's count, pages
 * and titles all follow the order of the enum's values().
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsavan.country.seller.common.types.DeliveryNoticesListType;
import com.ralsavan.country.seller.presentation.view.fragment.DeliveryNoticesListFragment;

/**
 * One page of delivery notices per DeliveryNoticesListType, in the order of the type's index; the
 * titles start with a count of 0 until the list reports the counts.
 */
public class DeliveryNoticesFragmentAdapter extends FragmentStatePagerAdapter {

    public DeliveryNoticesFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return DeliveryNoticesListType.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; position indexes values() and must stay below
        // getCount.
        return DeliveryNoticesListFragment.newInstance(DeliveryNoticesListType.values()[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The display name acts as a format string with the argument 0, so a %d in it reads 0 and
        // any other name is shown unchanged.
        return String.format(DeliveryNoticesListType.values()[position].getDisplayName(), 0);
    }
}
