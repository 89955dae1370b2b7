/*
 * Wires an OfflineRechargeAdapter.ViewHolder to its row. The constructor looks up each required
 * view by id and casts it into the holder's field. Taps on the tele text, address layout, mobile
 * text and item container all go to the holder's single onClick, which has to tell them apart by
 * the view it gets. Those four views are also kept here so unbind can detach their listeners.
 * unbind may run only once: it nulls the holder's fields and the kept views.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class OfflineRechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private OfflineRechargeAdapter.ViewHolder target;

  private View view_ll_address;

  private View view_ll_item_container;

  private View view_tv_mobile;

  private View view_tv_tele;

  public OfflineRechargeAdapter$ViewHolder_ViewBinding(final OfflineRechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a row without tv_tele
    // fails at binding time instead of on first use.
    view = Utils.findRequiredView(source, R.id.tv_tele, "field 'tvTele' and method 'onClick'");
    target.tvTele = Utils.castView(view, R.id.tv_tele, "field 'tvTele'", TextView.class);
    view_tv_tele = view;
    // The debouncing listener ignores a tap that comes before the previous one has finished, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are plain fields with no click handler.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivIconAddress = Utils.findRequiredViewAsType(source, R.id.iv_icon_address, "field 'ivIconAddress'", ImageView.class);
    target.tvRechargeAddress = Utils.findRequiredViewAsType(source, R.id.tv_recharge_address, "field 'tvRechargeAddress'", TextView.class);
    // The address layout is clickable as a whole, so a tap on its icon or text also reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view_ll_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onClick'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view_tv_mobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole row container is clickable as well and shares the same onClick as the inner views.
    view = Utils.findRequiredView(source, R.id.ll_item_container, "field 'llItemContainer' and method 'onClick'");
    target.llItemContainer = Utils.castView(view, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
    view_ll_item_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineRechargeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view fields are cleared first, so the holder no longer references its row's
    // views.
    target.tvTele = null;
    target.tvCompanyName = null;
    target.ivIconAddress = null;
    target.tvRechargeAddress = null;
    target.llAddress = null;
    target.tvMobile = null;
    target.llItemContainer = null;

    // Listeners are removed before the kept views are dropped, so the views stop holding callbacks
    // into the holder.
    view_ll_address.setOnClickListener(null);
    view_ll_address = null;
    view_ll_item_container.setOnClickListener(null);
    view_ll_item_container = null;
    view_tv_mobile.setOnClickListener(null);
    view_tv_mobile = null;
    view_tv_tele.setOnClickListener(null);
    view_tv_tele = null;
  }
}
