/*
 * Looks up the seven views of SelectCountrySiteInfoActivity by id and writes them into its fields.
 * Clicks on the select button are sent to onSelect. unbind() clears the fields and the button's
 * listener, and may be called only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of SelectCountrySiteInfoActivity by id and routes its clicks.
 */
public class SelectCountrySiteInfoActivity_ViewBinding implements Unbinder {
  private SelectCountrySiteInfoActivity target;

  /**
   * The select button, held apart from the activity's select field so that unbind can remove its
   * listener after that field is nulled.
   */
  private View selectView;

  public SelectCountrySiteInfoActivity_ViewBinding(SelectCountrySiteInfoActivity target) {
    // Uses the window's decor view as the root, so it works only after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCountrySiteInfoActivity_ViewBinding(final SelectCountrySiteInfoActivity target, View source) {
    this.target = target;

    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", Button.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    View view;
    // select is looked up a second time for the click handler, although it was already bound as a
    // Button above. The message names onSelect, so a failure points at the click binding.
    view = Utils.findRequiredView(source, R.id.select, "method 'onSelect'");
    selectView = view;
    // Taps in quick succession reach onSelect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCountrySiteInfoActivity target = this.target;
    // A null target means unbind has already run, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.toolbarRight = null;
    target.select = null;
    target.flMainContent = null;
    target.rvItems = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
