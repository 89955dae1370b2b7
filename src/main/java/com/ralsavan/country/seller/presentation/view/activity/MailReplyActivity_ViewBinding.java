/*
 * Connects MailReplyActivity's annotated fields to the views in its layout and wires the Submit
 * button. The constructor looks each id up in the source view, which defaults to the window's
 * decor view, then casts the result and assigns the matching activity field. unbind reverses this
 * by nulling those fields and detaching the click listener, and it may run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class MailReplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MailReplyActivity target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view7f090115;

  public MailReplyActivity_ViewBinding(MailReplyActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MailReplyActivity_ViewBinding(final MailReplyActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.tvMailContactTitleTo = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_title_to, "field 'tvMailContactTitleTo'", TextView.class);
    target.tvMailContactToUser = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_to_user, "field 'tvMailContactToUser'", TextView.class);
    target.tvMailContactTitleSubject = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_title_subject, "field 'tvMailContactTitleSubject'", TextView.class);
    target.tvMailContactSubject = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_subject, "field 'tvMailContactSubject'", TextView.class);
    target.etMailContactReplyContent = Utils.findRequiredViewAsType(source, R.id.et_mail_contact_reply_content, "field 'etMailContactReplyContent'", EditText.class);
    target.flHolderViewContainerPhoto = Utils.findRequiredViewAsType(source, R.id.fl_holder_view_container_photo, "field 'flHolderViewContainerPhoto'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.bt_replay_post_submit, "field 'btReplayPostSubmit' and method 'onSubmit'");
    target.btReplayPostSubmit = Utils.castView(view, R.id.bt_replay_post_submit, "field 'btReplayPostSubmit'", Button.class);
    view7f090115 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first,
    // so rapid taps do not call onSubmit back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MailReplyActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMailContactTitleTo = null;
    target.tvMailContactToUser = null;
    target.tvMailContactTitleSubject = null;
    target.tvMailContactSubject = null;
    target.etMailContactReplyContent = null;
    target.flHolderViewContainerPhoto = null;
    target.btReplayPostSubmit = null;
    target.container = null;
    target.rvPhotos = null;

    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
