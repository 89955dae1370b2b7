/*
 * Connects UserProfileInfoActivity's layout to the activity in two ways. It writes twenty-three
 * views into the activity's fields, and it attaches click listeners to seventeen views that all
 * call the activity's single onClick with the clicked view. The clickable views are kept in this
 * binding's own fields, not the activity's, because unbind needs them to detach the listeners.
 * Construction has to come after the layout is set. unbind may run once and undoes both halves,
 * fields first, then listeners.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of UserProfileInfoActivity by id and routes its clicks.
 */
public class UserProfileInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks the binding as already cleared.
   */
  private UserProfileInfoActivity target;

  /**
   * This and the following View fields exist only for unbind. They are the click sources, and
   * several of them are also bound as activity fields.
   */
  private View tvCopyView;

  private View rlUserBindView;

  private View rtPhotoView;

  private View rtQrcodeView;

  private View rtFirstandlastView;

  private View rtUsernameView;

  private View rtNicknameView;

  private View rtBirthdayView;

  private View rtGenderView;

  private View rtEmailView;

  private View toolbarLeftView;

  private View rtDepartmentView;

  private View rtPositionView;

  private View rtMobileView;

  private View rtFaxView;

  private View rtTelView;

  private View rtAddressView;

  public UserProfileInfoActivity_ViewBinding(UserProfileInfoActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the whole
    // window content is searched, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Callers that inflate into their own root pass it here, and lookups then see only that subtree.
   */
  public UserProfileInfoActivity_ViewBinding(final UserProfileInfoActivity target, View source) {
    this.target = target;

    // A view missing from the layout or of the wrong class makes this constructor throw before any
    // listener is attached.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // rt_firstandlast is looked up twice: here as a RelativeLayout field and again below as a
    // click source. The same holds for rt_username, rt_nickname, rt_gender and toolbar_left.
    target.rtFirstAndLast = Utils.findRequiredViewAsType(source, R.id.rt_firstandlast, "field 'rtFirstAndLast'", RelativeLayout.class);
    target.rtUsername = Utils.findRequiredViewAsType(source, R.id.rt_username, "field 'rtUsername'", RelativeLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_firstname, "field 'tvFirstName'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tv_lastname, "field 'tvLastName'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
    target.rtNickName = Utils.findRequiredViewAsType(source, R.id.rt_nickname, "field 'rtNickName'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The field name toolbar_left keeps the id's underscore form, unlike the other camel-case
    // fields.
    target.toolbar_left = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbar_left'", ImageView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.tvZip = Utils.findRequiredViewAsType(source, R.id.tv_zip, "field 'tvZip'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // tvTogether is bound like the rest but gets no click listener in this binding.
    target.tvTogether = Utils.findRequiredViewAsType(source, R.id.tv_together, "field 'tvTogether'", TextView.class);
    target.rtGender = Utils.findRequiredViewAsType(source, R.id.rt_gender, "field 'rtGender'", RelativeLayout.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // One local is reused for every click source. Each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // The description names the method, not a field, so a failed lookup's message points at the
    // onClick wiring.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // run its pending reset. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so the activity has to tell the sources
        // apart by the view it receives. The anonymous class also holds the activity through the
        // final target.
        target.onClick(p0);
      }
    });
    // rl_user_bind, like tv_copy, rt_photo, rt_qrcode and most rows after it, is click-only. The
    // activity holds no field for it, so it is reachable only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.rl_user_bind, "method 'onClick'");
    rlUserBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_photo, "method 'onClick'");
    rtPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_qrcode, "method 'onClick'");
    rtQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_firstandlast, "method 'onClick'");
    rtFirstandlastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_username, "method 'onClick'");
    rtUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_nickname, "method 'onClick'");
    rtNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_birthday, "method 'onClick'");
    rtBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_gender, "method 'onClick'");
    rtGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_email, "method 'onClick'");
    rtEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon uses the same click path as the profile rows, so leaving the screen also goes
    // through onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_department, "method 'onClick'");
    rtDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_position, "method 'onClick'");
    rtPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_mobile, "method 'onClick'");
    rtMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_fax, "method 'onClick'");
    rtFaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_tel, "method 'onClick'");
    rtTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last click source. Any new one also needs its own field here and a release line
    // in unbind.
    view = Utils.findRequiredView(source, R.id.rt_address, "method 'onClick'");
    rtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw, rather than call setOnClickListener on
    // fields that are already null.
    this.target = null;

    // Only the activity's references are cleared; the views themselves are untouched and stay in
    // the layout.
    target.ivPhoto = null;
    target.rtFirstAndLast = null;
    target.rtUsername = null;
    target.tvId = null;
    target.tvPosition = null;
    target.tvDepartment = null;
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvUsername = null;
    target.tvNickName = null;
    target.tvMobile = null;
    target.tvFax = null;
    target.rtNickName = null;
    target.tvEmail = null;
    target.toolbar_left = null;
    target.tvAddress1 = null;
    target.tvAddress2 = null;
    target.tvZip = null;
    target.tvBirthday = null;
    target.tvTogether = null;
    target.rtGender = null;
    target.tvGender = null;
    target.tvTel = null;
    // Removing each listener drops the anonymous class that holds the activity, so these views no
    // longer reach it through this binding.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    rlUserBindView.setOnClickListener(null);
    rlUserBindView = null;
    rtPhotoView.setOnClickListener(null);
    rtPhotoView = null;
    rtQrcodeView.setOnClickListener(null);
    rtQrcodeView = null;
    rtFirstandlastView.setOnClickListener(null);
    rtFirstandlastView = null;
    rtUsernameView.setOnClickListener(null);
    rtUsernameView = null;
    rtNicknameView.setOnClickListener(null);
    rtNicknameView = null;
    rtBirthdayView.setOnClickListener(null);
    rtBirthdayView = null;
    rtGenderView.setOnClickListener(null);
    rtGenderView = null;
    rtEmailView.setOnClickListener(null);
    rtEmailView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    rtDepartmentView.setOnClickListener(null);
    rtDepartmentView = null;
    rtPositionView.setOnClickListener(null);
    rtPositionView = null;
    rtMobileView.setOnClickListener(null);
    rtMobileView = null;
    rtFaxView.setOnClickListener(null);
    rtFaxView = null;
    rtTelView.setOnClickListener(null);
    rtTelView = null;
    rtAddressView.setOnClickListener(null);
    rtAddressView = null;
  }
}
