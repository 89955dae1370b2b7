/*
 * Binds the views of a mail list row to the fields of MailListItemAdapter.ViewHolder through
 * ButterKnife utilities and routes clicks on the row container to the holder's onClick. unbind
 * reverses this by clearing the fields and the listener and may run only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class MailListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MailListItemAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View llContainerView;

  public MailListItemAdapter$ViewHolder_ViewBinding(final MailListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error that names the field when the id is not in the row
    // layout.
    target.vMailContentPointUnread = Utils.findRequiredView(source, R.id.v_mail_content_point_unread, "field 'vMailContentPointUnread'");
    target.tvMailContentUserName = Utils.findRequiredViewAsType(source, R.id.tv_mail_content_user_name, "field 'tvMailContentUserName'", TextView.class);
    target.tvMailContentDate = Utils.findRequiredViewAsType(source, R.id.tv_mail_content_date, "field 'tvMailContentDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onClick'");
    target.llContainer = Utils.castView(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    llContainerView = view;
    // The debouncing listener drops clicks that arrive too soon after one it already handled
    // before it forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvMailSubject = Utils.findRequiredViewAsType(source, R.id.tv_mail_subject, "field 'tvMailSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    MailListItemAdapter.ViewHolder target = this.target;
    // Clearing target marks the binding as used up, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMailContentPointUnread = null;
    target.tvMailContentUserName = null;
    target.tvMailContentDate = null;
    target.llContainer = null;
    target.tvMailSubject = null;

    // The listener holds a reference to the holder, so it is removed here before the view
    // reference is dropped.
    llContainerView.setOnClickListener(null);
    llContainerView = null;
  }
}
