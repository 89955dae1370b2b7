/*
 * Binds AddressEditActivity to its layout: the constructor finds seven views by id, assigns them
 * to the activity's fields, and routes clicks on four of them to the activity's onClick. unbind
 * later clears the fields and detaches those click listeners, and it may run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddressEditActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its click listener.
   */
  private View view7f0906d3;

  private View view7f0903de;

  private View view7f090987;

  private View view7f0906e1;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is missing or of the wrong type makes the lookup throw, so the layout
   * must contain every bound id.
   */
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.editAddress1 = Utils.findRequiredViewAsType(source, R.id.edit_address1, "field 'editAddress1'", EditText.class);
    target.editAddress2 = Utils.findRequiredViewAsType(source, R.id.edit_address2, "field 'editAddress2'", EditText.class);
    target.editZip = Utils.findRequiredViewAsType(source, R.id.edit_zip, "field 'editZip'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", AppCompatTextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
    // rt_address is looked up once and used both as the rtAddress field and as a click source.
    view = Utils.findRequiredView(source, R.id.rt_address, "field 'rtAddress' and method 'onClick'");
    target.rtAddress = Utils.castView(view, R.id.rt_address, "field 'rtAddress'", RelativeLayout.class);
    view7f0906d3 = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f090987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_province, "method 'onClick'");
    view7f0906e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    // Throws if the bindings were already cleared, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAddress1 = null;
    target.editAddress2 = null;
    target.editZip = null;
    target.tvCountry = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.rtAddress = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    view7f0906d3.setOnClickListener(null);
    view7f0906d3 = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
    view7f090987.setOnClickListener(null);
    view7f090987 = null;
    view7f0906e1.setOnClickListener(null);
    view7f0906e1 = null;
  }
}
