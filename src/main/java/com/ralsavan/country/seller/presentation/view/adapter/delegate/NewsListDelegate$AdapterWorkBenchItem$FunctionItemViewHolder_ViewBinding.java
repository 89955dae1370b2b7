/*
 * Connects the news item row holder's fields to the views in its row layout, and sends debounced
 * clicks on the root layout to the holder's onClick. The constructor looks up each required view
 * by id, casts it and assigns it to the holder. unbind undoes this by nulling the fields and
 * removing the click listener, and it may run only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class NewsListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private NewsListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  /**
   * Kept so unbind can remove the click listener from this view after the holder's field is
   * nulled.
   */
  private View rootConstraintView;

  public NewsListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(
      final NewsListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names both the field and the click method
    // that need the view.
    view = Utils.findRequiredView(source, R.id.root_constraint, "field 'rootConstraint' and method 'onClick'");
    target.rootConstraint = Utils.castView(view, R.id.root_constraint, "field 'rootConstraint'", ConstraintLayout.class);
    rootConstraintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivInsightsPic = Utils.findRequiredViewAsType(source, R.id.iv_insights_pic, "field 'ivInsightsPic'", ImageView.class);
    target.tvInsightsTitle = Utils.findRequiredViewAsType(source, R.id.tv_insights_title, "field 'tvInsightsTitle'", TextView.class);
    target.tvInsightsContent = Utils.findRequiredViewAsType(source, R.id.tv_insights_content, "field 'tvInsightsContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootConstraint = null;
    target.ivInsightsPic = null;
    target.tvInsightsTitle = null;
    target.tvInsightsContent = null;

    rootConstraintView.setOnClickListener(null);
    rootConstraintView = null;
  }
}
