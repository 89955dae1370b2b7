/*
 * A state pager adapter with two pages. Page 0 is SelectIndustryFragment given ALL, and page 1 is
 * SelectedIndustryFragment given CONFIRMING. Both titles are built once in the constructor, and
 * the count is the title array length, so the pager asks only for positions 0 and 1.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.presentation.view.fragment.OrderMGFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectIndustryFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectedIndustryFragment;

public class SelectIndustryNavigationAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;

    public SelectIndustryNavigationAdapter(FragmentManager fm) {
        super(fm);
        // Each status name is used as a format pattern with 0 as its only argument, so any
        // placeholder in the name shows 0. These titles are never rebuilt afterwards.
        titles = new String[]{
                String.format(OrderStatusType.ALL.getOrderStatusName(), 0),
                String.format(OrderStatusType.CONFIRMING.getOrderStatusName(), 0)
        };
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return SelectIndustryFragment.newInstance(OrderStatusType.ALL);
            case 1:
                return SelectedIndustryFragment.newInstance(OrderStatusType.CONFIRMING);
            default:
                // Reached only if the count grows past two without a matching case here.
                return OrderMGFragment.newInstance(OrderStatusType.ALL);
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past 1 throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
