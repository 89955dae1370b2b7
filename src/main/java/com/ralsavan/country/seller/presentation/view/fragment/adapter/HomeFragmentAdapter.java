/*
 * Describes the home screen's bottom tabs for a fragment navigator: workbench, messages and
 * report. Titles come from string resources and icons from drawables, and the three arrays share
 * tab indexes. onCreateFragment maps a position to the matching screen fragment, and getTag reuses
 * the title as that fragment's tag.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.fragment.DataFragment;
import com.ralsavan.country.seller.presentation.view.fragment.MeFragment;
import com.ralsavan.country.seller.presentation.view.fragment.MessengerFragment;
import com.ralsavan.country.seller.presentation.view.fragment.WorkBenchFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

import javax.inject.Inject;

public class HomeFragmentAdapter implements FragmentNavigatorAdapter {

    public static final int TAB_POSITION_WORK_BENCH = 0;
    public static final int TAB_POSITION_MESSAGES = 1;
    public static final int TAB_POSITION_DATA = 2;
    public static final int TAB_POSITION_ME = 3;

    /**
     * Titles are resolved through UIUtils when the adapter is built, so they use the resources
     * available at that moment.
     */
    private String[] TABS = {UIUtils.getString(R.string.work_bench), UIUtils.getString(R.string.message), UIUtils.getString(R.string.report)};
    /**
     * Index i in both icon arrays belongs to tab i in TABS: gray icons for unselected tabs and
     * blue for selected.
     */
    private int[] mIconUnselectIds = {R.drawable.tabbar_icon_workbench_gray, R.drawable.tabbar_icon_message_gray, R.drawable.tabbar_icon_data_gray};
    private int[] mIconSelectIds = {R.drawable.tabbar_icon_workbench_blue, R.drawable.tabbar_icon_message_blue, R.drawable.tabbar_icon_data_blue};

    @Inject
    public HomeFragmentAdapter() {

    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case TAB_POSITION_WORK_BENCH:
                return WorkBenchFragment.newInstance();
            case TAB_POSITION_MESSAGES:
                return MessengerFragment.newInstance();
            case TAB_POSITION_DATA:
                return DataFragment.newInstance();
            case TAB_POSITION_ME:
                // The switch also maps position 3 to the me screen, but getCount stays at 3, so a
                // navigator that is bounded by the count requests only positions 0 to 2.
                return MeFragment.newInstance();
            default:
                throw new IllegalArgumentException("tab position error : " + position);
        }
    }

    @Override
    public String getTag(int position) {
        return TABS[position];
    }

    @Override
    public int getCount() {
        // Three, the length of TABS.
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
