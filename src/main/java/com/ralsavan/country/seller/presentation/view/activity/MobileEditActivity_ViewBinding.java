/*
 * Connects MobileEditActivity to its inflated layout. The constructor finds the three views the
 * activity uses by id and fails if a required one is missing. It also sends clicks on rt_mobile,
 * iv_back and tv_save to the activity's onClick through debouncing listeners. unbind reverses this
 * once, clearing the fields and listeners; a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class MobileEditActivity_ViewBinding implements Unbinder {
  private MobileEditActivity target;

  private View rtMobileView;

  private View ivBackView;

  private View tvSaveView;

  public MobileEditActivity_ViewBinding(MobileEditActivity target) {
    // The one-argument form binds against the window's decor view, so the content layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public MobileEditActivity_ViewBinding(final MobileEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", AppCompatTextView.class);
    // rt_mobile is both stored in a field and given a listener, so it is found once, then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.rt_mobile, "field 'rtMobile' and method 'onClick'");
    target.rtMobile = Utils.castView(view, R.id.rt_mobile, "field 'rtMobile'", RelativeLayout.class);
    rtMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    // iv_back and tv_save only get listeners; their views are kept only so unbind can detach those
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobileEditActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.rtMobile = null;
    target.editMobile = null;

    rtMobileView.setOnClickListener(null);
    rtMobileView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
