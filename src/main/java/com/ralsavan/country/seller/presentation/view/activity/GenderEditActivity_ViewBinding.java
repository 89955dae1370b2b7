/*
 * Finds the gender labels and radio buttons of GenderEditActivity and hooks the back icon and the
 * three rt_ rows to the activity's single onClick. The back icon and the rows get no activity
 * fields. The four private View fields are their only references, kept so unbind() can remove the
 * listeners after nulling the six label and button fields.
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
 * Binds the views of GenderEditActivity by id and routes its clicks.
 */
public class GenderEditActivity_ViewBinding implements Unbinder {
  private GenderEditActivity target;

  private View ivBackView;

  private View rtMaleView;

  private View rtFemaleView;

  private View rtSecrecyView;

  public GenderEditActivity_ViewBinding(GenderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GenderEditActivity_ViewBinding(final GenderEditActivity target, View source) {
    this.target = target;

    // rbMale, rbFemale and rbSecrecy are bound as fields but get no listener here. Clicks arrive
    // only through iv_back and the three rt_ views.
    target.tvMale = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'tvMale'", AppCompatTextView.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tvFemale'", AppCompatTextView.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.tvSecrecy = Utils.findRequiredViewAsType(source, R.id.tv_secrecy, "field 'tvSecrecy'", AppCompatTextView.class);
    target.rbSecrecy = Utils.findRequiredViewAsType(source, R.id.rb_secrecy, "field 'rbSecrecy'", RadioButton.class);
    View view;
    // One onClick serves all four views and tells them apart by p0's id. DebouncingOnClickListener
    // drops a tap that arrives in the same frame as another handled debounced click, so a double
    // tap reaches onClick once.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_male, "method 'onClick'");
    rtMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_female, "method 'onClick'");
    rtFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_secrecy, "method 'onClick'");
    rtSecrecyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GenderEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before clearing, so a second call throws IllegalStateException.
    this.target = null;

    target.tvMale = null;
    target.rbMale = null;
    target.tvFemale = null;
    target.rbFemale = null;
    target.tvSecrecy = null;
    target.rbSecrecy = null;
    // Listeners are removed through the kept views, because the back icon and rows have no
    // activity fields. This stops a late click from calling onClick on an unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtMaleView.setOnClickListener(null);
    rtMaleView = null;
    rtFemaleView.setOnClickListener(null);
    rtFemaleView = null;
    rtSecrecyView.setOnClickListener(null);
    rtSecrecyView = null;
  }
}
