/*
 * Binds NameEditActivity's back icon, save text and first- and last-name edit fields by id, and
 * unbind clears them. No click listeners are set here, so taps on back or save are handled
 * elsewhere.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of NameEditActivity by id.
 */
public class NameEditActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private NameEditActivity target;

  public NameEditActivity_ViewBinding(NameEditActivity target) {
    // Root for the lookups is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NameEditActivity_ViewBinding(final NameEditActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // The two name fields are bound separately, from edit_firstname and edit_lastname.
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_firstname, "field 'editFirstName'", EditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_lastname, "field 'editLastName'", EditText.class);
  }

  @Override
  public void unbind() {
    NameEditActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code reading them after unbind would
    // fail.
    target.ivBack = null;
    target.tvSave = null;
    target.editFirstName = null;
    target.editLastName = null;
  }
}
