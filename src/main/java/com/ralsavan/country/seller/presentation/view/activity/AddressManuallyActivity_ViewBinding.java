/*
 * Looks up five required views from the activity's window, or from a given root view, and stores
 * them in the activity's fields. unbind() later sets those fields and the stored target back to
 * null, so a binding can be cleared only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * ButterKnife binding of AddressManuallyActivity: its view fields, cleared again in unbind().
 */
public class AddressManuallyActivity_ViewBinding implements Unbinder {
  private AddressManuallyActivity target;

  @UiThread
  public AddressManuallyActivity_ViewBinding(AddressManuallyActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManuallyActivity_ViewBinding(final AddressManuallyActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManuallyActivity target = this.target;
    // The target is read and cleared before any field is nulled, so a second unbind() throws here
    // instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etAddress = null;
    target.btnSave = null;
  }
}
