/*
 * Popup window that shows the given adapter's items in a vertical RecyclerView, sized to wrap its
 * content. It dismisses itself on a touch outside the window or on a touch that reaches the
 * content's root view. The adapter is exposed so callers can fill and update it.
 */
package com.ralsavan.country.seller.framework.view.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;

import java.lang.ref.WeakReference;

public class BaseListPopupWindow<A extends BaseAdapter> extends PopupWindow {

    /**
     * Set by ButterKnife.bind in init and null before that.
     */
    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    A adapter;

    public A getAdapter() {
        return adapter;
    }

    /**
     * Held weakly so the popup does not keep the Context alive; init reads it once at
     * construction.
     */
    WeakReference<Context> ctxRef;

    /**
     * The adapter must be assigned before init, because init attaches it to the list.
     */
    public BaseListPopupWindow(Context context, A adapter) {
        super(context);
        this.adapter = adapter;
        ctxRef = new WeakReference<>(context);
        init(ctxRef.get());
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.base_popup_list, null);
        ButterKnife.bind(this, view);

        // A transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // ACTION_OUTSIDE, a touch outside the window, dismisses the popup and consumes the event.
        // Every other action returns false, so normal touch handling continues.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_OUTSIDE:
                        dismiss();
                        return true;
                    case MotionEvent.ACTION_DOWN:
                        return false;
                }
                return false;
            }
        });
        // Any touch that reaches the root view dismisses the popup. Returning false leaves the
        // event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        rvItems.setLayoutManager(new LinearLayoutManager(context));
        rvItems.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
