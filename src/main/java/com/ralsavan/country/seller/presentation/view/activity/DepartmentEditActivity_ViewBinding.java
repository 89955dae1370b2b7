/*
 * Binds six fields of the department screen, three radio buttons and three text views, under a
 * root view. It also sends clicks on four more views, the three department rows and the back icon,
 * to the activity's single onClick. Those four views get no activity field; this binding keeps
 * them only so unbind() can remove their listeners. unbind() may run once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of DepartmentEditActivity by id and routes its clicks.
 */
public class DepartmentEditActivity_ViewBinding implements Unbinder {
  private DepartmentEditActivity target;

  /**
   * The four click views are held only here, because the activity has no fields for them and
   * unbind() still needs them.
   */
  private View rtCeoView;

  private View rtPurchasingView;

  private View rtSalesView;

  private View ivBackView;

  public DepartmentEditActivity_ViewBinding(DepartmentEditActivity target) {
    // With the decor view as root, all ten ids must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentEditActivity_ViewBinding(final DepartmentEditActivity target, View source) {
    this.target = target;

    // The radio buttons and texts are looked up with a type check; a missing id or a wrong class
    // throws, naming the field.
    target.rbCeo = Utils.findRequiredViewAsType(source, R.id.rb_ceo, "field 'rbCeo'", RadioButton.class);
    target.rbPurchasing = Utils.findRequiredViewAsType(source, R.id.rb_purchasing, "field 'rbPurchasing'", RadioButton.class);
    target.rbSales = Utils.findRequiredViewAsType(source, R.id.rb_sales, "field 'rbSales'", RadioButton.class);
    target.tvCeo = Utils.findRequiredViewAsType(source, R.id.tv_ceo, "field 'tvCeo'", AppCompatTextView.class);
    target.tvPurchasing = Utils.findRequiredViewAsType(source, R.id.tv_purchasing, "field 'tvPurchasing'", AppCompatTextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", AppCompatTextView.class);
    View view;
    // This lookup has no field to cast into, so it only needs the view to exist, and its error
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.rt_ceo, "method 'onClick'");
    rtCeoView = view;
    // The debouncing listener ignores a further click that arrives before the previous one is
    // handled, so a fast double tap on a row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_purchasing, "method 'onClick'");
    rtPurchasingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_sales, "method 'onClick'");
    rtSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon shares the same onClick as the three rows, so the activity has to tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentEditActivity target = this.target;
    // The stored target acts as the bound flag; a second unbind() throws before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCeo = null;
    target.rbPurchasing = null;
    target.rbSales = null;
    target.tvCeo = null;
    target.tvPurchasing = null;
    target.tvSales = null;
    // The listeners are removed through the references saved above, because the activity holds no
    // field for these four views.
    rtCeoView.setOnClickListener(null);
    rtCeoView = null;
    rtPurchasingView.setOnClickListener(null);
    rtPurchasingView = null;
    rtSalesView.setOnClickListener(null);
    rtSalesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
