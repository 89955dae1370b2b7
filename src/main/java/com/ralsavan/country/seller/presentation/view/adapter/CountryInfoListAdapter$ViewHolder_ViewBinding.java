/*
 * Connects a CountryInfoListAdapter.ViewHolder to its inflated row. The constructor looks up the
 * row container, letter header, flag image, name, check box and code label, and stores them in the
 * holder. Clicks on the container go to onItemclicked and clicks on the check box go to
 * onItemChecked, each through a debounced listener. unbind clears every holder field and detaches
 * both listeners. It works only once, and a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class CountryInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CountryInfoListAdapter.ViewHolder target;
    private View llContainerView;
    private View checkBoxView;

    public CountryInfoListAdapter$ViewHolder_ViewBinding(final CountryInfoListAdapter.ViewHolder target, View source) {

        this.target = target;

        // The same local view is reused for both clickable views; each one is saved in its own
        // field before the variable is reassigned.
        View view = Utils.findRequiredView(source, R.id.ll_item_container, "field 'mLlContainer' and method 'onItemclicked'");
        target.mLlContainer = Utils.castView(view, R.id.ll_item_container, "field 'mLlContainer'", LinearLayout.class);
        llContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemclicked();
            }
        });
        target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tv_country_fristletter, "field 'mTvLetter'", TextView.class);
        target.mIvCountryImg = Utils.findRequiredViewAsType(source, R.id.iv_country_pic, "field 'mIvCountryImg'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mTvName'", TextView.class);
        // A plain click listener is attached, not a checked-change listener. The check box has
        // already toggled itself when the click is reported, so onItemChecked reads the new state.
        view = Utils.findRequiredView(source, R.id.cb_country_check, "field 'mCbSelected' and method 'onItemChecked'");
        target.mCbSelected = Utils.castView(view, R.id.cb_country_check, "field 'mCbSelected'", CheckBox.class);
        checkBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemChecked();
            }
        });
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'mTvCode'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryInfoListAdapter.ViewHolder target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mLlContainer = null;
        target.mTvLetter = null;
        target.mIvCountryImg = null;
        target.mTvName = null;
        target.mCbSelected = null;
        target.mTvCode = null;

        // The saved views are used because the holder's fields were set to null just above.
        llContainerView.setOnClickListener(null);
        llContainerView = null;
        checkBoxView.setOnClickListener(null);
        checkBoxView = null;
    }
}
