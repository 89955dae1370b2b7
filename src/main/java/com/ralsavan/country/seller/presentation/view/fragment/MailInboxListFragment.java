/*
 * Inbox variant of BaseMailListFragment. newInstance attaches an empty argument Bundle, so
 * getArguments returns a bundle that has no keys.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;

public class MailInboxListFragment extends BaseMailListFragment {

    public static MailInboxListFragment newInstance() {
        Bundle args = new Bundle();
        MailInboxListFragment fragment = new MailInboxListFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
