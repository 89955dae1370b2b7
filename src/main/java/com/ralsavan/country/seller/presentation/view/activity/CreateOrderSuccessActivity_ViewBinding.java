/*
 * Looks up six required views of the order-success screen (toolbar parts and two buttons) under a
 * root view and stores them in the activity. The root is the window's decor view unless one is
 * given. unbind() nulls the fields and the stored target, so a second call throws. No click
 * listeners are attached here, so the activity wires its buttons itself.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.ralsavan.country.seller.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of CreateOrderSuccessActivity into its fields, and clears them again on unbind.
 */
public class CreateOrderSuccessActivity_ViewBinding implements Unbinder {
  private CreateOrderSuccessActivity target;

  public CreateOrderSuccessActivity_ViewBinding(CreateOrderSuccessActivity target) {
    // The decor view covers the whole window, so this form only works once the content layout is
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderSuccessActivity_ViewBinding(final CreateOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // class.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // btnBack and btnContinue are bound only as fields; this binding gives neither a click
    // handler.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateOrderSuccessActivity target = this.target;
    // The null target marks a binding that has already been cleared, so unbind() cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.btnBack = null;
    target.btnContinue = null;
  }
}
