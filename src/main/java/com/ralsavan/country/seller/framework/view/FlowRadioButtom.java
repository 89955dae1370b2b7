/*
 * A plain AppCompatRadioButton subclass with only the code and XML constructors. It adds no
 * behaviour, and layout inflation uses the two-argument constructor.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button placed in a {@link FlowRadioGroup}.
 */
public class FlowRadioButtom extends AppCompatRadioButton {

    public FlowRadioButtom(Context context) {
        super(context);
    }

    public FlowRadioButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
