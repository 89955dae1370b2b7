/*
 * Binds the fifteen views of the goods edit row's ViewHolder by resource id and later clears them.
 * The constructor finds each view in the source view and stores it in the matching holder field.
 * unbind nulls those fields and the stored target, so each binding can be released only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtGoodsForEditDelegate$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder being filled. It is null after unbind, and that null is how a repeated unbind is
	 * detected.
	 */
	private OrderAdtGoodsForEditDelegate.ViewHolder target;

	/**
	 * Each lookup must find a view of the stated type under source, or ButterKnife throws an
	 * exception whose message names the field. The inflated layout therefore has to contain all
	 * fifteen ids with matching widget types.
	 */
	@UiThread
	public OrderAdtGoodsForEditDelegate$ViewHolder_ViewBinding(OrderAdtGoodsForEditDelegate.ViewHolder target, View source) {
		this.target = target;

		target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
		target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
		target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
		target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
		target.rlGoodsItem = Utils.findRequiredViewAsType(source, R.id.rl_goods_item, "field 'rlGoodsItem'", RelativeLayout.class);
		target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
		target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
		target.tvPointQuantity = Utils.findRequiredViewAsType(source, R.id.tv_point_quantity, "field 'tvPointQuantity'", TextView.class);
		target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
		target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
		target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
		target.etReduce = Utils.findRequiredViewAsType(source, R.id.et_reduce, "field 'etReduce'", EditText.class);
		target.tvPointPrice = Utils.findRequiredViewAsType(source, R.id.tv_point_price, "field 'tvPointPrice'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
	}

	/**
	 * this.target is cleared before any field is nulled. A second call then hits the null check
	 * and throws instead of running again.
	 */
	@Override
	@CallSuper
	public void unbind() {
		OrderAdtGoodsForEditDelegate.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every view field drops the holder's references to the inflated views.
		target.ivProductImage = null;
		target.tvProductName = null;
		target.tvProductAttrs = null;
		target.tvProductQuantityPrice = null;
		target.rlGoodsItem = null;
		target.tvOrderQuantity = null;
		target.tvOrderAmount = null;
		target.tvPointQuantity = null;
		target.tvQuantity = null;
		target.etQuantity = null;
		target.tvReduce = null;
		target.etReduce = null;
		target.tvPointPrice = null;
		target.tvPrice = null;
		target.etPrice = null;
	}
}
