/*
 * Gives a fragment navigator two login pages, one by phone and one by email or username, both
 * built from LoginFragment. The position constants are indexes into TAGS, so getTag and
 * onCreateFragment stay in step, and getCount reports two pages.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.seller.presentation.view.fragment.LoginFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

import javax.inject.Inject;

public class LoginFragmentAdapter implements FragmentNavigatorAdapter {
    /**
     * Index 0 is the phone tag and index 1 the email tag, matching LOGIN_BY_PHONE and
     * LOGIN_BY_EMAIL.
     */
    private String[] TAGS = { "LoginFragmentByPhone", "LoginFragmentByEmail" };
    public static final int LOGIN_BY_PHONE = 0;
    public static final int LOGIN_BY_EMAIL = 1;

    @Inject
    public LoginFragmentAdapter() {

    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case LOGIN_BY_PHONE:
                return LoginFragment.newInstanceForPhone();
            case LOGIN_BY_EMAIL:
                return LoginFragment.newInstanceForEmailUsername();
        }
        // Reached only for a position other than 0 or 1.
        throw new IllegalStateException("LoginFragment position error : position = " + position);
    }

    @Override
    public String getTag(int position) {
        return TAGS[position];
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }
}
