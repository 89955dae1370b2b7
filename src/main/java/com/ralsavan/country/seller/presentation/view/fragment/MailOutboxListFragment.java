/*
 * Outbox variant of BaseMailListFragment. newInstance attaches an empty argument Bundle, so
 * getArguments returns a bundle that has no keys.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;

public class MailOutboxListFragment extends BaseMailListFragment{
    public static MailOutboxListFragment newInstance() {
        Bundle args = new Bundle();
        MailOutboxListFragment fragment = new MailOutboxListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
