/*
 * Wires the three image views of a SelectImageAdapter holder. Each view is looked up in the item
 * view, cast to ImageView and stored on the holder. Each one also gets a debouncing click listener
 * that forwards to the holder's onViewClicked. The views are kept in fields so unbind can clear
 * both the holder's fields and the listeners. The constructor must run before unbind, and unbind
 * works only once.
 */
package com.ralsavan.country.seller.framework.view.imagePicker;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SelectImageAdapter$SelectImageViewHolder_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null value means the bindings were already released.
	 */
	private SelectImageAdapter.SelectImageViewHolder target;

	private View view7f090403;

	private View view7f090402;

	private View view7f0903f4;

	@UiThread
	public SelectImageAdapter$SelectImageViewHolder_ViewBinding(final SelectImageAdapter.SelectImageViewHolder target,
	                                                            View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing from the item layout, with a message naming
		// the field and method that need it.
		view = Utils.findRequiredView(source, R.id.iv_image_selected, "field 'ivImageSelected' and method 'onViewClicked'");
		target.ivImageSelected = Utils.castView(view, R.id.iv_image_selected, "field 'ivImageSelected'", ImageView.class);
		view7f090403 = view;
		// DebouncingOnClickListener ignores further clicks until the current one has been handled,
		// so a rapid double tap forwards only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_image_add, "field 'ivImageAdd' and method 'onViewClicked'");
		target.ivImageAdd = Utils.castView(view, R.id.iv_image_add, "field 'ivImageAdd'", ImageView.class);
		view7f090402 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
		target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
		view7f0903f4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectImageAdapter.SelectImageViewHolder target = this.target;
		// A second unbind throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivImageSelected = null;
		target.ivImageAdd = null;
		target.ivDelete = null;

		// Removing the listeners stops the views from referencing the holder through their click
		// callbacks.
		view7f090403.setOnClickListener(null);
		view7f090403 = null;
		view7f090402.setOnClickListener(null);
		view7f090402 = null;
		view7f0903f4.setOnClickListener(null);
		view7f0903f4 = null;
	}
}
