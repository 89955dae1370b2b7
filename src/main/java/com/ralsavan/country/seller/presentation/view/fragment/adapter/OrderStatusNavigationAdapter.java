/*
 * Keeps two parallel lists, fragments and their order statuses. addFrag grows them together and
 * removeAllFrag empties them together, so index i of one always belongs to index i of the other.
 * The pager reads them through getCount, getItem and getPageTitle. Because getItemPosition always
 * answers POSITION_NONE, a notifyDataSetChanged after clearing and re-adding makes the pager
 * destroy and recreate every page, not reuse old ones.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.seller.common.types.OrderStatusType;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the order screen: one order-list fragment per status tab, added and cleared by the
 * screen when the order source changes. A tab's title is its status name with a count of 0 until
 * the screen writes the real counts into the tabs.
 */
public class OrderStatusNavigationAdapter extends FragmentStatePagerAdapter {

    /**
     * Parallel to mStatusList: the fragment at each index is the page for the status at the same
     * index.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<OrderStatusType> mStatusList = new ArrayList<>();

    private final Context context;
    private final ViewPager viewPager;
    private final TabLayout tabLayout;

    public OrderStatusNavigationAdapter(FragmentManager fm, Context context, ViewPager viewPager, TabLayout tabLayout) {
        super(fm);
        this.context = context;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public void addFrag(Fragment fragment, OrderStatusType orderStatusType) {
        mFragmentList.add(fragment);
        mStatusList.add(orderStatusType);
    }

    public void removeAllFrag() {
        mFragmentList.clear();
        mStatusList.clear();
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes through it must keep
     * mStatusList in step by hand.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Pages are rebuilt whenever the tab set changes, so every old page is dropped.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The status name is used as a format pattern with 0 as its argument. A name holding a %d
        // shows 0 there, and a name with no format specifier shows unchanged.
        return String.format(mStatusList.get(position).getOrderStatusName(), 0);
    }
}
