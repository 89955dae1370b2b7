/*
 * Gives a fragment navigator three registration step pages. Positions 0, 1 and 2 map to the step
 * one, step two verify and step three detail fragments. Each of these fragments receives the
 * current type value at the moment it is created. Because onCreateFragment reads the field then,
 * setType must run before the pages are created for a value other than the default 0 to reach
 * them.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepOneFragment;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepThreeDetailFragment;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepTwoVerifyFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

import javax.inject.Inject;

public class RegisterFragmentAdapter
        implements FragmentNavigatorAdapter {

    /**
     * Indices match the REGISTER_STEP_* constants, so tag i belongs to the fragment built for
     * position i, and getCount returns 3.
     */
    private String[] TAGS = {
            "REGISTER_STEP_ONE",
            "REGISTER_STEP_TWO",
            "REGISTER_STEP_THREE",
    };

    public static final int REGISTER_STEP_ONE = 0;
    public static final int REGISTER_STEP_TWO = 1;
    public static final int REGISTER_STEP_THREE = 2;

    /**
     * Stays 0 until setType is called.
     */
    private int type;

    @Inject
    public RegisterFragmentAdapter() {
    }

    @Override
    public Fragment onCreateFragment(int position) {
        Fragment fragment;
        switch (position) {
            case REGISTER_STEP_ONE:
                fragment = RegisterStepOneFragment.newInstance(type);
                break;
            case REGISTER_STEP_TWO:
                fragment = RegisterStepTwoVerifyFragment.newInstance(type);
                break;
            case REGISTER_STEP_THREE:
                fragment = RegisterStepThreeDetailFragment.newInstance(type);
                break;
            default:
                // Any position outside 0 to 2 throws, and the message carries the bad position.
                throw new IllegalStateException("Register position error : position = " + position);
        }
        return fragment;
    }

    @Override
    public String getTag(int position) {
        // A position past 2 throws ArrayIndexOutOfBoundsException here.
        return TAGS[position];
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }

    /**
     * Only fragments created after this call see the new value; fragments that already exist keep
     * the type they were built with.
     */
    public void setType(int type) {
        this.type = type;
    }
}
