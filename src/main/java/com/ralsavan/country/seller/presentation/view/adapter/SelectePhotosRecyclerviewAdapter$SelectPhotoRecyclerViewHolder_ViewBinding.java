/*
 * Binds the three images of one photo slot to a
 * SelectePhotosRecyclerviewAdapter.SelectPhotoRecyclerViewHolder. A tap on any of them goes to the
 * holder's single onClick, which tells them apart by view id. Each view is found once, cast to
 * ImageView for its field, and kept here so that unbind can detach its listener. unbind then
 * clears the fields and listeners, and it throws if it is called twice.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SelectePhotosRecyclerviewAdapter$SelectPhotoRecyclerViewHolder_ViewBinding implements Unbinder {
  private SelectePhotosRecyclerviewAdapter.SelectPhotoRecyclerViewHolder target;

  private View ivImageSelectedView;

  private View ivImageAddView;

  private View ivDeleteView;

  public SelectePhotosRecyclerviewAdapter$SelectPhotoRecyclerViewHolder_ViewBinding(
      final SelectePhotosRecyclerviewAdapter.SelectPhotoRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used because the same view is needed both as the
    // field value and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_image_selected, "field 'ivImageSelected' and method 'onClick'");
    target.ivImageSelected = Utils.castView(view, R.id.iv_image_selected, "field 'ivImageSelected'", ImageView.class);
    ivImageSelectedView = view;
    // Each view gets its own debouncing listener, but all three forward to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_add, "field 'ivImageAdd' and method 'onClick'");
    target.ivImageAdd = Utils.castView(view, R.id.iv_image_add, "field 'ivImageAdd'", ImageView.class);
    ivImageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    SelectePhotosRecyclerviewAdapter.SelectPhotoRecyclerViewHolder target = this.target;
    // A second unbind call fails here instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageSelected = null;
    target.ivImageAdd = null;
    target.ivDelete = null;

    // Listeners are detached before the saved views are dropped, because each anonymous listener
    // holds target.
    ivImageSelectedView.setOnClickListener(null);
    ivImageSelectedView = null;
    ivImageAddView.setOnClickListener(null);
    ivImageAddView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
