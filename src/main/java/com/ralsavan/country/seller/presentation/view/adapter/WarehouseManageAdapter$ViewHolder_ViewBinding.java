/*
 * Wires the views of one warehouse list row into the fields of WarehouseManageAdapter.ViewHolder,
 * and clears them again on unbind. The constructor looks up each view by id in the row's root view
 * and casts it to the field's type. unbind drops the holder reference and nulls every field so the
 * row's views are no longer held through the holder. Each binding can be unbound once only.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class WarehouseManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseManageAdapter.ViewHolder target;

  public WarehouseManageAdapter$ViewHolder_ViewBinding(WarehouseManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message, so a layout change breaks at bind time rather than
    // later.
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvWarehouseName1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_1, "field 'tvWarehouseName1'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_is_supporting_self_pick_up = Utils.findRequiredViewAsType(source, R.id.tv_is_supporting_self_pick_up, "field 'tv_is_supporting_self_pick_up'", TextView.class);
    target.tv_defective_goods_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_defective_goods_warehouse, "field 'tv_defective_goods_warehouse'", TextView.class);
    target.vIsDefault = Utils.findRequiredViewAsType(source, R.id.v_is_default, "field 'vIsDefault'", TextView.class);
    target.contentWide = Utils.findRequiredViewAsType(source, R.id.content_wide, "field 'contentWide'", ConstraintLayout.class);
    target.contentLittle = Utils.findRequiredViewAsType(source, R.id.content_little, "field 'contentLittle'", ConstraintLayout.class);
    target.btnDefault = Utils.findRequiredViewAsType(source, R.id.btn_default, "field 'btnDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    WarehouseManageAdapter.ViewHolder target = this.target;
    // A second call fails fast here, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehouseName = null;
    target.tvWarehouseName1 = null;
    target.tvRegion = null;
    target.tvDetailAddress = null;
    target.tv_contact = null;
    target.tv_is_supporting_self_pick_up = null;
    target.tv_defective_goods_warehouse = null;
    target.vIsDefault = null;
    target.contentWide = null;
    target.contentLittle = null;
    target.btnDefault = null;
  }
}
