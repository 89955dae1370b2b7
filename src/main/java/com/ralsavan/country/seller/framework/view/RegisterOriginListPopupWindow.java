/*
 * Binds BaseListPopupWindow to RegisterOriginItemAdapter and adds no behaviour of its own. The
 * constructor just hands the context and the adapter to the base class.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;

import com.ralsavan.country.seller.framework.view.base.BaseListPopupWindow;
import com.ralsavan.country.seller.presentation.view.adapter.RegisterOriginItemAdapter;

public class RegisterOriginListPopupWindow extends BaseListPopupWindow<RegisterOriginItemAdapter> {
    public RegisterOriginListPopupWindow(Context context, RegisterOriginItemAdapter adapter) {
        super(context, adapter);
    }
}
