/*
 * Connects one ViewHplder row to its layout. The constructor looks up each required view by id and
 * stores it in the holder's field. The reduce, add and delete views get debounced click listeners
 * that all forward to the holder's single onClick. It keeps its own references to those three
 * clickable views so unbind can strip their listeners. unbind may run only once: it nulls every
 * holder field and stored view, and a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SelectedProductsAdapter$ViewHplder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelectedProductsAdapter.ViewHplder target;

  /**
   * Kept apart from the holder's field so its listener can still be removed after unbind has
   * nulled target.popReduce.
   */
  private View popReduceView;

  private View popAddView;

  private View ivDeleteView;

  public SelectedProductsAdapter$ViewHplder_ViewBinding(final SelectedProductsAdapter.ViewHplder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated row or the view has another type,
    // with the quoted field description in the message, so the layout and the holder must agree.
    target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
    target.llWhole = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
    target.isNotHaveVip = Utils.findRequiredViewAsType(source, R.id.is_not_have_vip, "field 'isNotHaveVip'", TextView.class);
    // Clickable views are first found as a plain View and then cast, so the same reference can
    // both fill the field and carry the listener.
    view = Utils.findRequiredView(source, R.id.pop_reduce, "field 'popReduce' and method 'onClick'");
    target.popReduce = Utils.castView(view, R.id.pop_reduce, "field 'popReduce'", TextView.class);
    popReduceView = view;
    // The debouncing listener drops any tap that arrives before the main thread has run the
    // re-enable it posts after each handled tap, so a very fast double tap on reduce or add counts
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.popNum = Utils.findRequiredViewAsType(source, R.id.pop_num, "field 'popNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pop_add, "field 'popAdd' and method 'onClick'");
    target.popAdd = Utils.castView(view, R.id.pop_add, "field 'popAdd'", TextView.class);
    popAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPopnum = Utils.findRequiredViewAsType(source, R.id.ll_popnum, "field 'llPopnum'", LinearLayout.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.llShopcartRight = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_right, "field 'llShopcartRight'", LinearLayout.class);
    target.llWholeSalePrice = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price, "field 'llWholeSalePrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectedProductsAdapter.ViewHplder target = this.target;
    // Guards against a second unbind, which would otherwise reach the click views that have
    // already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopcartPic = null;
    target.goodsName = null;
    target.tvSpec = null;
    target.tvModel = null;
    target.retailPrice = null;
    target.llWhole = null;
    target.isNotHaveVip = null;
    target.popReduce = null;
    target.popNum = null;
    target.popAdd = null;
    target.llPopnum = null;
    target.tvStock = null;
    target.tvSubTotal = null;
    target.llShopcartRight = null;
    target.llWholeSalePrice = null;
    target.ivDelete = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the holder reachable.
    popReduceView.setOnClickListener(null);
    popReduceView = null;
    popAddView.setOnClickListener(null);
    popAddView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
