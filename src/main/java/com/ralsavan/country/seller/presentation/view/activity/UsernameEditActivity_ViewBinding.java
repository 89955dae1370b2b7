/*
 * Binds the back icon, the save button and the user name field of UsernameEditActivity by id. When
 * only the activity is given, it searches from the window's decor view. unbind clears the three
 * fields once and throws if called again.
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
 * Binds the views of UsernameEditActivity by id.
 */
public class UsernameEditActivity_ViewBinding implements Unbinder {
  private UsernameEditActivity target;

  public UsernameEditActivity_ViewBinding(UsernameEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsernameEditActivity_ViewBinding(final UsernameEditActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, so the activity's listeners are never
    // set on a null view.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
  }

  @Override
  public void unbind() {
    UsernameEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSave = null;
    target.editUsername = null;
  }
}
