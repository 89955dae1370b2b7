/*
 * Connects MailItemDetailActivity's bound fields and click handlers to views in its layout, and
 * undoes that on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. The four state pages are given click listeners that
 * call the target's onClick with the tapped view, and the reply view's listener calls onReplay.
 * Views that carry listeners are also kept in this object's own fields so unbind can detach them
 * later. unbind clears every reference and may run only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.MyGridView;

public class MailItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private MailItemDetailActivity target;

  /**
   * Each of these fields keeps a view that received a listener, so unbind can remove that listener
   * after the target's fields are nulled.
   */
  private View pageLoadingClickView;

  private View pageNoDataClickView;

  private View pageNetErrorRetryClickView;

  private View pageServerErrorRetryClickView;

  private View tvMailContactReplyClickView;

  public MailItemDetailActivity_ViewBinding(MailItemDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MailItemDetailActivity_ViewBinding(final MailItemDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    pageLoadingClickView = view;
    // Every state page forwards the tapped view itself, so the target's single onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call, so no extra reference to them
    // is kept here.
    target.rlMailItemDetailContainer = Utils.findRequiredViewAsType(source, R.id.rl_mail_item_detail_container, "field 'rlMailItemDetailContainer'", RelativeLayout.class);
    target.tvMailContactTitleFrom = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_title_from, "field 'tvMailContactTitleFrom'", TextView.class);
    target.tvMailContactFromUser = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_from_user, "field 'tvMailContactFromUser'", TextView.class);
    target.tvMailContactDate = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_date, "field 'tvMailContactDate'", TextView.class);
    target.tvMailContactTitleSubject = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_title_subject, "field 'tvMailContactTitleSubject'", TextView.class);
    target.tvMailContactSubject = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_subject, "field 'tvMailContactSubject'", TextView.class);
    target.wvSpecs = Utils.findRequiredViewAsType(source, R.id.wv_specs, "field 'wvSpecs'", WebView.class);
    target.tvMailContactDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_title, "field 'tvMailContactDetailTitle'", TextView.class);
    target.ivMailContactDetailProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_mail_contact_detail_product_logo, "field 'ivMailContactDetailProductLogo'", ImageView.class);
    target.tvMailContactDetailProductName = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_product_name, "field 'tvMailContactDetailProductName'", TextView.class);
    target.llMailContactDetailPart1 = Utils.findRequiredViewAsType(source, R.id.ll_mail_contact_detail_part_1, "field 'llMailContactDetailPart1'", LinearLayout.class);
    target.tvMailContactDetailName = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_name, "field 'tvMailContactDetailName'", TextView.class);
    target.tvMailContactDetailKnowsTitle = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_knows_title, "field 'tvMailContactDetailKnowsTitle'", TextView.class);
    target.tvMailContactDetailKnows = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_knows, "field 'tvMailContactDetailKnows'", TextView.class);
    target.llMailContactDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_mail_contact_detail_container, "field 'llMailContactDetailContainer'", LinearLayout.class);
    // The reply view is both stored on the target and given a listener that calls onReplay, which
    // takes no view argument.
    view = Utils.findRequiredView(source, R.id.tv_mail_contact_reply, "field 'tvMailContactReply' and method 'onReplay'");
    target.tvMailContactReply = Utils.castView(view, R.id.tv_mail_contact_reply, "field 'tvMailContactReply'", TextView.class);
    tvMailContactReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplay();
      }
    });
    target.gv_detailPics = Utils.findRequiredViewAsType(source, R.id.gv_mail_contact_detail_pics, "field 'gv_detailPics'", MyGridView.class);
    target.llMailContactDetailPart2 = Utils.findRequiredViewAsType(source, R.id.ll_mail_contact_detail_part_2, "field 'llMailContactDetailPart2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind call hits
    // the check and throws.
    MailItemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer refers to the layout's views.
    target.pageLoading = null;
    target.pageNoData = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.rlMailItemDetailContainer = null;
    target.tvMailContactTitleFrom = null;
    target.tvMailContactFromUser = null;
    target.tvMailContactDate = null;
    target.tvMailContactTitleSubject = null;
    target.tvMailContactSubject = null;
    target.wvSpecs = null;
    target.tvMailContactDetailTitle = null;
    target.ivMailContactDetailProductLogo = null;
    target.tvMailContactDetailProductName = null;
    target.llMailContactDetailPart1 = null;
    target.tvMailContactDetailName = null;
    target.tvMailContactDetailKnowsTitle = null;
    target.tvMailContactDetailKnows = null;
    target.llMailContactDetailContainer = null;
    target.tvMailContactReply = null;
    target.gv_detailPics = null;
    target.llMailContactDetailPart2 = null;

    // Detaching each listener stops it from calling back into the activity, and clearing the field
    // drops this object's reference to the view.
    pageLoadingClickView.setOnClickListener(null);
    pageLoadingClickView = null;
    pageNoDataClickView.setOnClickListener(null);
    pageNoDataClickView = null;
    pageNetErrorRetryClickView.setOnClickListener(null);
    pageNetErrorRetryClickView = null;
    pageServerErrorRetryClickView.setOnClickListener(null);
    pageServerErrorRetryClickView = null;
    tvMailContactReplyClickView.setOnClickListener(null);
    tvMailContactReplyClickView = null;
  }
}
