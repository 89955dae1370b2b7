/*
 * Wires the online-shop fragment to its inflated layout with ButterKnife. The constructor looks up
 * each view by resource id, casts it and stores it in the fragment's fields. Fifteen of those
 * views get a debouncing click listener, and every one of them calls the fragment's single
 * onViewClicked(View). The binding keeps its own reference to each clickable view so that unbind()
 * can detach the listeners and null the fragment's fields. The constructor runs once per layout,
 * and unbind() may run only once after it.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps the returned object and
 * calls unbind() when the fragment's views go away.
 */
public class OnlineShopFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(), which clears it and uses the null as a marker
     * that the bindings are already gone.
     */
    private OnlineShopFragment target;

    /**
     * These fifteen fields hold the views that got a click listener, so unbind() can remove each
     * listener. Four of them (QR code, introduction, domain and share button rows) exist only here
     * and have no matching field in the fragment.
     */
    private View rlShopLogoView;
    private View rlRegionView;
    private View etShopNameView;
    private View etContactNameView;
    private View etMobileView;
    private View etEmailView;
    private View etWeChatView;
    private View etQqView;
    private View tvPhonePrefixView;
    private View btSubmitView;
    private View ivShareView;
    private View rlEshopQrcodeView;
    private View rlEshopIntroductionView;
    private View rlDomainView;
    private View btShareView;

    /**
     * source is the root of the inflated layout. Every lookup searches under it, and any id not
     * found there throws an IllegalStateException whose message names the missing field or method.
     */
    public OnlineShopFragment_ViewBinding(final OnlineShopFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step, so a view whose class
        // does not match the declared type also fails here rather than later in the fragment.
        target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
        target.tvShopLogo = Utils.findRequiredViewAsType(source, R.id.tv_shop_logo, "field 'tvShopLogo'", TextView.class);
        target.ivShopLogoArrow = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo_arrow, "field 'ivShopLogoArrow'", ImageView.class);
        // Views that also take a click are first fetched as plain Views. That way the listener can
        // be attached even when no typed field exists, and the description string names both the
        // field and the method for the error message.
        View rlShopLogo = Utils.findRequiredView(source, R.id.rl_shop_logo, "field 'rlShopLogo' and method 'onViewClicked'");
        // castView checks that the view found is a RelativeLayout before it is assigned. A layout
        // that changes the widget type makes this throw at bind time.
        target.rlShopLogo = Utils.castView(rlShopLogo, R.id.rl_shop_logo, "field 'rlShopLogo'", RelativeLayout.class);
        // Stored before the listener is set so that unbind() can reach this exact view even after
        // the fragment's field has been nulled.
        rlShopLogoView = rlShopLogo;
        // DebouncingOnClickListener drops a click that arrives before its re-enable runnable has
        // run on the main thread. Rapid double taps on this row, or on any other debounced view,
        // reach onViewClicked at most once per pass.
        rlShopLogo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so the fragment must tell the rows
                // apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.ivShopNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_shop_name_arrow, "field 'ivShopNameArrow'", ImageView.class);
        target.tvSelectedRegion = Utils.findRequiredViewAsType(source, R.id.tv_selected_region, "field 'tvSelectedRegion'", TextView.class);
        target.ivRegionArrow = Utils.findRequiredViewAsType(source, R.id.iv_region_arrow, "field 'ivRegionArrow'", ImageView.class);
        View rlRegion = Utils.findRequiredView(source, R.id.rl_region, "field 'rlRegion' and method 'onViewClicked'");
        target.rlRegion = Utils.castView(rlRegion, R.id.rl_region, "field 'rlRegion'", RelativeLayout.class);
        rlRegionView = rlRegion;
        rlRegion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEshopType = Utils.findRequiredViewAsType(source, R.id.tv_eshop_type, "field 'tvEshopType'", TextView.class);
        View etShopName = Utils.findRequiredView(source, R.id.et_shop_name, "field 'etShopName' and method 'onViewClicked'");
        // Although the field name suggests an edit box, the view is checked only as a TextView, so
        // an EditText in the layout passes the check as a subclass.
        target.etShopName = Utils.castView(etShopName, R.id.et_shop_name, "field 'etShopName'", TextView.class);
        etShopNameView = etShopName;
        etShopName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The lookup uses the et_first_name id while filling the etContactName field. Renaming
        // either one must keep the id and the layout in step.
        View etContactName = Utils.findRequiredView(source, R.id.et_first_name, "field 'etContactName' and method 'onViewClicked'");
        target.etContactName = Utils.castView(etContactName, R.id.et_first_name, "field 'etContactName'", TextView.class);
        etContactNameView = etContactName;
        etContactName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectedDomain = Utils.findRequiredViewAsType(source, R.id.tv_selected_domain, "field 'tvSelectedDomain'", TextView.class);
        View etMobile = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'onViewClicked'");
        target.etMobile = Utils.castView(etMobile, R.id.et_mobile, "field 'etMobile'", TextView.class);
        etMobileView = etMobile;
        etMobile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View etEmail = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'onViewClicked'");
        target.etEmail = Utils.castView(etEmail, R.id.et_email, "field 'etEmail'", TextView.class);
        etEmailView = etEmail;
        etEmail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View etWeChat = Utils.findRequiredView(source, R.id.et_wechat, "field 'etWeChat' and method 'onViewClicked'");
        target.etWeChat = Utils.castView(etWeChat, R.id.et_wechat, "field 'etWeChat'", TextView.class);
        etWeChatView = etWeChat;
        etWeChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local and holder names use etQq while the fragment field is etQQ. The error string
        // quotes the fragment's spelling.
        View etQq = Utils.findRequiredView(source, R.id.et_qq, "field 'etQQ' and method 'onViewClicked'");
        target.etQQ = Utils.castView(etQq, R.id.et_qq, "field 'etQQ'", TextView.class);
        etQqView = etQq;
        etQq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two rows are bound only as fields with no click handler. The fragment can still
        // toggle or style them, but taps on them do nothing here.
        target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
        target.rlQq = Utils.findRequiredViewAsType(source, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
        View tvPhonePrefix = Utils.findRequiredView(source, R.id.tv_phone_prefix, "field 'tvPhonePrefix' and method 'onViewClicked'");
        target.tvPhonePrefix = Utils.castView(tvPhonePrefix, R.id.tv_phone_prefix, "field 'tvPhonePrefix'", TextView.class);
        tvPhonePrefixView = tvPhonePrefix;
        tvPhonePrefix.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is named flMainContent, but the view is looked up as cl_main_content_layout
        // and must be a ConstraintLayout.
        target.flMainContent = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'flMainContent'", ConstraintLayout.class);
        target.tvEshopIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_eshop_introduction, "field 'tvEshopIntroduction'", TextView.class);
        // SelectImageView is a custom view from the app's image picker package. The cast fails if
        // the layout puts any other class under this id.
        target.sivSelectImage = Utils.findRequiredViewAsType(source, R.id.siv_select_image, "field 'sivSelectImage'", SelectImageView.class);
        View btSubmit = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(btSubmit, R.id.bt_submit, "field 'btSubmit'", Button.class);
        btSubmitView = btSubmit;
        btSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View ivShare = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(ivShare, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = ivShare;
        ivShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for its click only. The description string mentions just the method, and the
        // fragment receives no reference to this row.
        View rlEshopQrcode = Utils.findRequiredView(source, R.id.rl_eshop_qrcode, "method 'onViewClicked'");
        rlEshopQrcodeView = rlEshopQrcode;
        rlEshopQrcode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rlEshopIntroduction = Utils.findRequiredView(source, R.id.rl_eshop_introduction, "method 'onViewClicked'");
        rlEshopIntroductionView = rlEshopIntroduction;
        rlEshopIntroduction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rlDomain = Utils.findRequiredView(source, R.id.rl_domain, "method 'onViewClicked'");
        rlDomainView = rlDomain;
        rlDomain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btShare = Utils.findRequiredView(source, R.id.bt_share, "method 'onViewClicked'");
        btShareView = btShare;
        btShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Called when the fragment's views are destroyed. It breaks the links both ways, from fragment
     * to views through the fields and from views to fragment through the listeners, which capture
     * the target.
     */
    @Override
    public void unbind() {
        OnlineShopFragment target = this.target;
        // A second call throws instead of silently passing, so a double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so even if a later step fails, another call is
        // rejected by the check above.
        this.target = null;

        // Nulling these fields means the fragment no longer holds the old view tree. Any use of
        // them after unbind() raises a NullPointerException rather than touching detached views.
        target.ivShopLogo = null;
        target.tvShopLogo = null;
        target.ivShopLogoArrow = null;
        target.rlShopLogo = null;
        target.tvShopName = null;
        target.ivShopNameArrow = null;
        target.tvSelectedRegion = null;
        target.ivRegionArrow = null;
        target.rlRegion = null;
        target.tvEshopType = null;
        target.etShopName = null;
        target.etContactName = null;
        target.tvSelectedDomain = null;
        target.etMobile = null;
        target.etEmail = null;
        target.etWeChat = null;
        target.etQQ = null;
        target.rlWechat = null;
        target.rlQq = null;
        target.tvPhonePrefix = null;
        target.flMainContent = null;
        target.tvEshopIntroduction = null;
        target.sivSelectImage = null;
        target.btSubmit = null;
        target.ivShare = null;

        // Removing each listener drops the anonymous listener, and with it the captured fragment,
        // from views that may outlive this binding. The holder fields are then nulled so the
        // binding itself releases the views.
        rlShopLogoView.setOnClickListener(null);
        rlShopLogoView = null;
        rlRegionView.setOnClickListener(null);
        rlRegionView = null;
        etShopNameView.setOnClickListener(null);
        etShopNameView = null;
        etContactNameView.setOnClickListener(null);
        etContactNameView = null;
        etMobileView.setOnClickListener(null);
        etMobileView = null;
        etEmailView.setOnClickListener(null);
        etEmailView = null;
        etWeChatView.setOnClickListener(null);
        etWeChatView = null;
        etQqView.setOnClickListener(null);
        etQqView = null;
        tvPhonePrefixView.setOnClickListener(null);
        tvPhonePrefixView = null;
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        rlEshopQrcodeView.setOnClickListener(null);
        rlEshopQrcodeView = null;
        rlEshopIntroductionView.setOnClickListener(null);
        rlEshopIntroductionView = null;
        rlDomainView.setOnClickListener(null);
        rlDomainView = null;
        btShareView.setOnClickListener(null);
        btShareView = null;
    }
}
