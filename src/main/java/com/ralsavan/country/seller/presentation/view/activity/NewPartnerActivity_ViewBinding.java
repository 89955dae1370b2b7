/*
 * Connects NewPartnerActivity's view fields to views in its layout and routes their clicks. The
 * constructor looks up each id under the given root view, assigns the result to the matching
 * target field, and for the eight clickable views registers a debouncing listener that forwards to
 * target.onClick. It keeps its own reference to each clicked view so unbind can remove those
 * listeners after the target fields are cleared. unbind nulls every bound field and listener, and
 * a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeat unbind is detected.
   */
  private NewPartnerActivity target;

  /**
   * Kept separately from the target's fields because unbind clears those fields first and still
   * needs these views to remove their listeners.
   */
  private View partnerPicView;
  private View mobilePrefixView;
  private View birthdayView;
  private View whatsAppMobilePrefixView;
  private View groupView;
  private View salesmanView;
  private View deleteView;
  private View submitView;

  public NewPartnerActivity_ViewBinding(NewPartnerActivity target) {
    // Uses the window's decor view as the lookup root, so any id anywhere in the activity window,
    // including the toolbar, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewPartnerActivity_ViewBinding(final NewPartnerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Clickable views are found and cast in two steps because the raw view is also needed to
    // attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.partner_pic, "field 'mPartnerPic' and method 'onClick'");
    target.mPartnerPic = Utils.castView(view, R.id.partner_pic, "field 'mPartnerPic'", CircleImageView.class);
    partnerPicView = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share target.onClick, so that method must tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_prefix, "field 'mMobilePrefix' and method 'onClick'");
    target.mMobilePrefix = Utils.castView(view, R.id.mobile_prefix, "field 'mMobilePrefix'", TextView.class);
    mobilePrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handler are bound in one step and get no local reference, since unbind
    // has no listener to remove from them.
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", EditText.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.birthday, "field 'mBirthday' and method 'onClick'");
    target.mBirthday = Utils.castView(view, R.id.birthday, "field 'mBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mWhatsApp = Utils.findRequiredViewAsType(source, R.id.whats_app, "field 'mWhatsApp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.whats_app_mobile_prefix, "field 'mWhatsAppMobilePrefix' and method 'onClick'");
    target.mWhatsAppMobilePrefix = Utils.castView(view, R.id.whats_app_mobile_prefix, "field 'mWhatsAppMobilePrefix'", TextView.class);
    whatsAppMobilePrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFacebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'mFacebook'", EditText.class);
    target.mTwitter = Utils.findRequiredViewAsType(source, R.id.twitter, "field 'mTwitter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.group, "field 'mGroup' and method 'onClick'");
    target.mGroup = Utils.castView(view, R.id.group, "field 'mGroup'", TextView.class);
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salesman, "field 'mSalesman' and method 'onClick'");
    target.mSalesman = Utils.castView(view, R.id.salesman, "field 'mSalesman'", TextView.class);
    salesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPartnerActivity target = this.target;
    // Calling unbind twice throws IllegalStateException here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.mToolbarLeft = null;
    target.mToolbarTitle = null;
    target.mPartnerPic = null;
    target.mMobilePrefix = null;
    target.mMobile = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mBirthday = null;
    target.mEmail = null;
    target.mWhatsApp = null;
    target.mWhatsAppMobilePrefix = null;
    target.mFacebook = null;
    target.mTwitter = null;
    target.mGroup = null;
    target.mSalesman = null;
    target.mDelete = null;
    target.mSubmit = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    partnerPicView.setOnClickListener(null);
    partnerPicView = null;
    mobilePrefixView.setOnClickListener(null);
    mobilePrefixView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    whatsAppMobilePrefixView.setOnClickListener(null);
    whatsAppMobilePrefixView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    salesmanView.setOnClickListener(null);
    salesmanView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
