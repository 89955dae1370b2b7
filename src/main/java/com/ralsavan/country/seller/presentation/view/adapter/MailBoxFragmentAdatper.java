/*
 * Pager adapter with two fixed tabs, inbox and outbox, whose titles are resolved to strings once,
 * when the adapter is built.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.fragment.MailInboxListFragment;
import com.ralsavan.country.seller.presentation.view.fragment.MailOutboxListFragment;

public class MailBoxFragmentAdatper extends FragmentPagerAdapter {

    private String[] titles = { UIUtils.getString(R.string.inbox_tx), UIUtils.getString(R.string.outbox_tx)};

    public MailBoxFragmentAdatper(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int i) {
        // Position 0 makes the inbox list fragment and 1 the outbox one. FragmentPagerAdapter
        // calls this only when it keeps no fragment for that position yet, and each call returns a
        // new instance.
        if (i == 0) {
            return MailInboxListFragment.newMailReceivedInstance();
        } else if (i == 1) {
            return MailOutboxListFragment.newMailSentInstance();
        }

        throw new IllegalArgumentException("posion falied : " + i);
    }

    @Override
    public int getCount() {
        // The page count comes from the title array, which has two entries. That matches the two
        // positions getItem handles; any other position throws there.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
