/*
 * Fills MainActivity's two button fields from the layout and sends taps on bt_1 to the activity's
 * onClick. bt_2 is bound without a listener, and unbind clears both fields and bt_1's listener.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds the demo screen's two buttons; a click on the first goes to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds bt_1 so its listener can be removed in unbind.
   */
  private View bt1View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the bt1 field and the debounced listener, and a wrong view type
    // fails in castView.
    view = Utils.findRequiredView(source, R.id.bt_1, "field 'bt1' and method 'onClick'");
    target.bt1 = Utils.castView(view, R.id.bt_1, "field 'bt1'", Button.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bt2 gets no listener here, so any handling of its clicks has to be set elsewhere.
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt_2, "field 'bt2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt1 = null;
    target.bt2 = null;

    bt1View.setOnClickListener(null);
    bt1View = null;
  }
}
