/*
 * Supplies a fragment navigator with the two store tabs, an online store page for one supplier and
 * a physical stores page. The navigator asks getCount for the number of tabs, then
 * onCreateFragment and getTag for each position; the supplier id given to the constructor is
 * passed only to the online page.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.seller.presentation.view.fragment.OfflineShopFragment;
import com.ralsavan.country.seller.presentation.view.fragment.OnlineShopFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

public class EshopFragmentAdapter implements FragmentNavigatorAdapter {

    public static final int TAB_POSITION_WORK_BENCH = 0;
    public static final int TAB_POSITION_MESSAGES = 1;
    public static final int TAB_POSITION_DATA = 2;
    public static final int TAB_POSITION_ME = 3;

    /**
     * The tab count and tags come from this array, so the navigator only asks for positions 0 and
     * 1.
     */
    private String[] TABS = {"E-store", "Physical Stores"};
    /**
     * These icon arrays and TABS are returned by reference, so a caller that changes an entry
     * changes what this adapter holds.
     */
    private int[] mIconUnselectIds = {0, 1};
    private int[] mIconSelectIds = {0, 1};
    /**
     * May be null; it is handed unchanged to the online store fragment each time that fragment is
     * created.
     */
    Long supplierId;

    public EshopFragmentAdapter(Long supplierId) {
        this.supplierId = supplierId;
    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case TAB_POSITION_WORK_BENCH:
                // Position 0 builds the online store fragment for supplierId.
                return OnlineShopFragment.newInstance(supplierId);
            case TAB_POSITION_MESSAGES:
                // Position 1 builds the physical stores fragment; any other position throws.
                return OfflineShopFragment.newInstance();
            default:
                throw new IllegalArgumentException("tab position error : " + position);
        }
    }

    @Override
    public String getTag(int position) {
        // The tab title doubles as the fragment tag, so each title must be unique.
        return TABS[position];
    }

    @Override
    public int getCount() {
        return TABS.length;
    }

    public int[] getmIconUnselectIds() {
        return mIconUnselectIds;
    }

    public int[] getmIconSelectIds() {
        return mIconSelectIds;
    }

    public String[] getTABS() {
        return TABS;
    }

}
