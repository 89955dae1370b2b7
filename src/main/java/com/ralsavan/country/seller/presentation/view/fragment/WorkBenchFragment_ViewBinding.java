/*
 * Connects WorkBenchFragment to its layout. The constructor fills six view fields by id. It
 * attaches debounced listeners to three of them: the title and the user image both call onUserLogo
 * with the clicked view, and the add icon calls onShowAddPop with no argument. The three click
 * views are kept so unbind can remove their listeners once the fields are cleared.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the workbench's toolbar, function list and refresh container, and routes the add button
 * to onShowAddPop and the shop logo and title to onUserLogo.
 */
public class WorkBenchFragment_ViewBinding implements Unbinder {
  private WorkBenchFragment target;

  private View titleClickView;
  private View addClickView;
  private View userImageClickView;

  public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
    this.target = target;

    View view;
    // The title is looked up once and used as both the tvTitle field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onUserLogo'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserLogo(p0);
      }
    });
    target.rvFrequentUse = Utils.findRequiredViewAsType(source, R.id.rv_frequent_use, "field 'rvFrequentUse'", RecyclerView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", RelativeLayout.class);
    // Unlike the other two listeners, this one calls onShowAddPop without passing the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onShowAddPop'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAddPop();
      }
    });
    // Shares onUserLogo with the title, so the fragment reacts the same whichever one is tapped.
    view = Utils.findRequiredView(source, R.id.civ_user_image, "field 'civUserImage' and method 'onUserLogo'");
    target.civUserImage = Utils.castView(view, R.id.civ_user_image, "field 'civUserImage'", CircleImageView.class);
    userImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserLogo(p0);
      }
    });
    // Every lookup is required. A layout missing any of these ids throws at bind time.
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'srlContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkBenchFragment target = this.target;
    // Allowed once. A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvFrequentUse = null;
    target.llToolbar = null;
    target.ivAdd = null;
    target.civUserImage = null;
    target.srlContainer = null;

    // Listeners are detached so the views stop referencing the fragment.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    userImageClickView.setOnClickListener(null);
    userImageClickView = null;
  }
}
