/*
 * A state pager adapter with two product-selection pages. Page 0 is SelectProductsAllFragment and
 * page 1 is SelectProductsFeaturedFragment. Their titles are read once from string resources
 * through UIUtils at construction. The page count is the title array length, so the pager asks
 * only for positions 0 and 1.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.fragment.SelectProductsAllFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectProductsFeaturedFragment;

public class SelectProductsNavigationAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;

    public SelectProductsNavigationAdapter(FragmentManager fm) {
        super(fm);
        // Title 0 is the all-products text for the all-products page, and title 1 is the featured
        // text for the featured page; any reordering has to keep titles and getItem together.
        titles = new String[]{
                UIUtils.getString(R.string.all_products_tx),
                UIUtils.getString(R.string.featured_tx)
        };
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets a different status: the all-products page receives CONFIRMING and the
        // featured page receives ALL. The default case builds another all-products page with ALL,
        // and it is reached only if getCount grows past two.
        switch (position) {
            case 0:
                return SelectProductsAllFragment.newInstance(OrderStatusType.CONFIRMING);
            case 1:
                return SelectProductsFeaturedFragment.newInstance(OrderStatusType.ALL);
            default:
                return SelectProductsAllFragment.newInstance(OrderStatusType.ALL);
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
