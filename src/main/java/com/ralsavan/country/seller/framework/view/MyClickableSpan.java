/*
 * Passes clicks on a text span to the listener given at construction; with a null listener a click
 * does nothing.
 */
package com.ralsavan.country.seller.framework.view;

import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan {

    private OnLinkClickListener mListener;

    public MyClickableSpan(OnLinkClickListener listener){
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (mListener !=null){
            mListener.onLinkClick(widget);
        }
    }


    /**
     * Receives the clicked widget, not the span.
     */
    public interface OnLinkClickListener{

        void onLinkClick(View view);
    }
}
