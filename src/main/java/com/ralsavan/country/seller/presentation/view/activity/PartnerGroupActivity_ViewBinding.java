/*
 * Finds the partner group screen's toolbar parts and list under one root view and stores them in
 * PartnerGroupActivity's lateinit properties. The plus button on the right sends its clicks to the
 * activity's onClick and passes itself. Unbind nulls those properties and removes the listener,
 * and it may run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Keeps the activity and the plus button so that unbind can undo exactly what the constructor set.
 */
public final class PartnerGroupActivity_ViewBinding implements Unbinder {
  private PartnerGroupActivity target;

  private View view_toolbar_right;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public PartnerGroupActivity_ViewBinding(PartnerGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerGroupActivity_ViewBinding(final PartnerGroupActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", ImageView.class);
    view_toolbar_right = view;
    // The debouncing listener drops repeat clicks until the next frame, so a double tap on the
    // plus button opens one name dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartnerGroupActivity target = this.target;
    // The first unbind nulled target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling a lateinit property from here makes any later Kotlin read of it throw
    // UninitializedPropertyAccessException.
    target.mToolbarLeft = null;
    target.mToolbarTitle = null;
    target.mToolbarRight = null;
    target.mRecyclerView = null;

    view_toolbar_right.setOnClickListener(null);
    view_toolbar_right = null;
  }
}
