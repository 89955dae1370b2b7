/*
 * Wires the goods row holder of ScanSelectedProductsAdapter to its views and routes clicks on the
 * minus, plus and delete views to the holder's single onClick. The constructor fills every typed
 * field on the holder. It also keeps each clickable view in a field of its own, so unbind can
 * detach the listeners it set. unbind may be called at most once, after the constructor.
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

public class ScanSelectedProductsAdapter$ViewHplder_ViewBinding implements Unbinder {
  private ScanSelectedProductsAdapter.ViewHplder target;

  /**
   * Clickable views are kept here, apart from the typed fields on the target, so unbind can still
   * reach them after those fields are nulled.
   */
  private View ivDeleteView;

  private View popReduceView;

  private View popAddView;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public ScanSelectedProductsAdapter$ViewHplder_ViewBinding(final ScanSelectedProductsAdapter.ViewHplder target,
      View source) {
    this.target = target;

    View view;
    target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
    target.llWhole = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
    target.isNotHaveVip = Utils.findRequiredViewAsType(source, R.id.is_not_have_vip, "field 'isNotHaveVip'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both and a
    // missing view's error says what needed it.
    view = Utils.findRequiredView(source, R.id.pop_reduce, "field 'popReduce' and method 'onClick'");
    target.popReduce = Utils.castView(view, R.id.pop_reduce, "field 'popReduce'", TextView.class);
    popReduceView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // doesn't change the count twice.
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
    ScanSelectedProductsAdapter.ViewHplder target = this.target;
    // target is cleared before the fields so a repeated call hits this check.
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

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // old holder.
    popReduceView.setOnClickListener(null);
    popReduceView = null;
    popAddView.setOnClickListener(null);
    popAddView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
