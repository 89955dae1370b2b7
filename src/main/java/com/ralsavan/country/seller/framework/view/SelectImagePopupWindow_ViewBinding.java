/*
 * Connects a SelectImagePopupWindow to its inflated layout. The constructor looks up the three
 * buttons by id, stores them in the popup's fields and gives each one a debouncing click listener
 * that calls onViewClicked. unbind undoes this once. The view references are kept only so that
 * their listeners can be removed.
 */
package com.ralsavan.country.seller.framework.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SelectImagePopupWindow_ViewBinding implements Unbinder {
  private SelectImagePopupWindow target;

  private View takePhotoView;
  private View gallerySelectView;
  private View cancelView;

  public SelectImagePopupWindow_ViewBinding(final SelectImagePopupWindow target, View source) {
    this.target = target;

    View view;
    //拍照
    view = Utils.findRequiredView(source, R.id.bt_take_photo, "field 'btTakePhoto' and method 'onViewClicked'");
    target.btTakePhoto = Utils.castView(view, R.id.bt_take_photo, "field 'btTakePhoto'", Button.class);
    // findRequiredView throws if the id is missing from the layout, so reaching this line means
    // the button exists.
    takePhotoView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    //相册选取
    view = Utils.findRequiredView(source, R.id.bt_gallery_select, "field 'btGallerySelect' and method 'onViewClicked'");
    target.btGallerySelect = Utils.castView(view, R.id.bt_gallery_select, "field 'btGallerySelect'", Button.class);
    gallerySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    //取消
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectImagePopupWindow target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btTakePhoto = null;
    target.btGallerySelect = null;
    target.btCancel = null;

    // Removing the listeners stops the buttons from keeping the popup reachable after unbinding.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    gallerySelectView.setOnClickListener(null);
    gallerySelectView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
