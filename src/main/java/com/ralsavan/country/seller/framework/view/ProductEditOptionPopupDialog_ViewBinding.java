/*
 * Binds the views of a product-option popup dialog to its fields and routes their clicks to it.
 * The constructor looks up each required view by id, casts it to the expected widget type, and
 * assigns it to the matching field on the target dialog. Each of the seven TextViews also gets a
 * click listener, and all seven forward to the same onViewClicked method. The constructor must run
 * first and unbind at most once: unbind clears the dialog's view fields and detaches every
 * listener so the views no longer hold the dialog.
 */
package com.ralsavan.country.seller.framework.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Keeps the target and the seven clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class ProductEditOptionPopupDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a second
     * call.
     */
    private ProductEditOptionPopupDialog target;

    /**
     * Each field holds one clicked view only so unbind can remove its listener later; none is read
     * anywhere else.
     */
    private View view7f09097e;
    private View view7f0909a7;
    private View view7f0909a6;
    private View view7f0909a5;
    private View view7f090891;
    private View view7f090830;
    private View view7f090876;

    public ProductEditOptionPopupDialog_ViewBinding(ProductEditOptionPopupDialog target) {
        // Looks up views under the dialog window's decor view, so the dialog's content must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ProductEditOptionPopupDialog_ViewBinding(final ProductEditOptionPopupDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using this description in the message;
        // every lookup below follows the same rule.
        view = Utils.findRequiredView(source, R.id.tv_remove_from_shelf, "field 'tvRemoveFromShelf' and method 'onViewClicked'");
        // castView fails with the field description if the view found is not a TextView.
        target.tvRemoveFromShelf = Utils.castView(view, R.id.tv_remove_from_shelf, "field 'tvRemoveFromShelf'", TextView.class);
        view7f09097e = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // triggers one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven views call the same method, so onViewClicked must tell them apart by
                // the id of the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_as_new, "field 'tvSetAsNew' and method 'onViewClicked'");
        target.tvSetAsNew = Utils.castView(view, R.id.tv_set_as_new, "field 'tvSetAsNew'", TextView.class);
        view7f0909a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_as_hot, "field 'tvSetAsHot' and method 'onViewClicked'");
        target.tvSetAsHot = Utils.castView(view, R.id.tv_set_as_hot, "field 'tvSetAsHot'", TextView.class);
        view7f0909a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_as_discount, "field 'tvSetAsDiscount' and method 'onViewClicked'");
        target.tvSetAsDiscount = Utils.castView(view, R.id.tv_set_as_discount, "field 'tvSetAsDiscount'", TextView.class);
        view7f0909a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download_qr_code, "field 'tvDownloadQrCode' and method 'onViewClicked'");
        target.tvDownloadQrCode = Utils.castView(view, R.id.tv_download_qr_code, "field 'tvDownloadQrCode'", TextView.class);
        view7f090891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_for_online, "field 'tvApplyForOnline' and method 'onViewClicked'");
        target.tvApplyForOnline = Utils.castView(view, R.id.tv_apply_for_online, "field 'tvApplyForOnline'", TextView.class);
        view7f090830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_forever, "field 'tvDeleteForever' and method 'onViewClicked'");
        target.tvDeleteForever = Utils.castView(view, R.id.tv_delete_forever, "field 'tvDeleteForever'", TextView.class);
        view7f090876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four container layouts get no listeners, so unbind only clears their fields;
        // findRequiredViewAsType does the lookup and the cast in one call.
        target.llApplyForOnline = Utils.findRequiredViewAsType(source,
          R.id.ll_apply_for_online, "field 'llApplyForOnline'", LinearLayout.class);
        target.llDeleteForever = Utils.findRequiredViewAsType(source,
          R.id.ll_delete_forever, "field 'llDeleteForever'", LinearLayout.class);
        target.llOnSaleParts = Utils.findRequiredViewAsType(source,
          R.id.ll_on_sale_parts, "field 'llOnSaleParts'", LinearLayout.class);
        target.llSetDsDiscount = Utils.findRequiredViewAsType(source,
          R.id.ll_set_as_discount, "field 'llSetDsDiscount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductEditOptionPopupDialog target = this.target;
        // A second unbind throws here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the dialog drop its view references after unbinding.
        target.tvRemoveFromShelf = null;
        target.tvSetAsNew = null;
        target.tvSetAsHot = null;
        target.tvSetAsDiscount = null;
        target.tvDownloadQrCode = null;
        target.tvApplyForOnline = null;
        target.tvDeleteForever = null;
        target.llApplyForOnline = null;
        target.llDeleteForever = null;
        target.llOnSaleParts = null;
        target.llSetDsDiscount = null;

        // Removing each listener breaks the chain from the view back to target through the
        // anonymous listener.
        view7f09097e.setOnClickListener(null);
        view7f09097e = null;
        view7f0909a7.setOnClickListener(null);
        view7f0909a7 = null;
        view7f0909a6.setOnClickListener(null);
        view7f0909a6 = null;
        view7f0909a5.setOnClickListener(null);
        view7f0909a5 = null;
        view7f090891.setOnClickListener(null);
        view7f090891 = null;
        view7f090830.setOnClickListener(null);
        view7f090830 = null;
        view7f090876.setOnClickListener(null);
        view7f090876 = null;
    }
}
