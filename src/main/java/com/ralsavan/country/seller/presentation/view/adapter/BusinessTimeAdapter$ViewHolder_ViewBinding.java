/*
 * Connects a BusinessTimeAdapter.ViewHolder to its inflated row. The constructor finds the check
 * box, the start and end time labels and the "to" label by id and stores them in the holder.
 * Clicks on either time label go to the holder's onClickView through debounced listeners. unbind
 * undoes all of this once: it clears the holder's fields and detaches both listeners. The two
 * label views are kept in their own fields so those listeners can be removed later.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class BusinessTimeAdapter$ViewHolder_ViewBinding implements Unbinder {

    private BusinessTimeAdapter.ViewHolder target;
    private View startTimeView;
    private View endTimeView;

    public BusinessTimeAdapter$ViewHolder_ViewBinding(final BusinessTimeAdapter.ViewHolder target, View source) {

        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);

        // findRequiredView fails at once with an exception naming this field and method if the
        // layout has no view with this id. A missing id therefore shows up when the row is bound,
        // not when the user clicks.
        View view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onClickView'");
        target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
        startTimeView = view;
        // The debouncing base class drops a second click that arrives before its re-enable step
        // runs on the main thread, so a double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onClickView'");
        target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessTimeAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing
        // quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.checkBox = null;

        target.startTime = null;
        target.tvTo = null;
        target.endTime = null;

        // The saved views, not the holder's fields, are used here because the holder's fields have
        // already been set to null above.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
    }
}
