/*
 * Binds NicknameEditActivity's back icon, save text and nickname edit field by id, and clears them
 * on unbind. It sets no click listeners.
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
 * Binds the views of NicknameEditActivity by id.
 */
public class NicknameEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind.
   */
  private NicknameEditActivity target;

  public NicknameEditActivity_ViewBinding(NicknameEditActivity target) {
    // Lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NicknameEditActivity_ViewBinding(final NicknameEditActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Only one edit field here, bound from edit_nickname as an EditText.
    target.editNickName = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickName'", EditText.class);
  }

  @Override
  public void unbind() {
    NicknameEditActivity target = this.target;
    // Second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSave = null;
    target.editNickName = null;
  }
}
