/*
 * Serves the buy-demand screen's pages from a map keyed by the page index written as text, with
 * the titles in a parallel array. The pager asks getCount first and then calls getItem and
 * getPageTitle only for positions below it, so both lookups stay inside the map and the array.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.seller.framework.base.BaseFragment;

import java.util.Map;

/**
 * Pages of the buy-demand screen: page i is the fragment stored under the key "i", titled
 * pageTitles[i].
 */
public class BuyDemandManageFragmentPagerAdapter extends FragmentPagerAdapter {

    private final Map<String, BaseFragment> mapFragments;
    private final String[] pageTitles;

    public BuyDemandManageFragmentPagerAdapter(FragmentManager fm, Map<String, BaseFragment> mapFragments, String[] pageTitles) {
        super(fm);
        this.mapFragments = mapFragments;
        this.pageTitles = pageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // The key is the position as text, so page 0 is stored under "0"; a missing key gives null
        // from the map rather than an exception.
        return mapFragments.get(position + "");
    }

    @Override
    public int getCount() {
        // The smaller size wins. For example, 3 titles and 2 fragments give 2 pages, so
        // getPageTitle never indexes past the title array.
        return Math.min(pageTitles.length, mapFragments.size());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
