/*
 * Binds KannerView's indicator and pager fields to the views with ids i_indicator and vp_ad, and
 * clears them on unbind; the one-argument constructor searches the KannerView itself.
 */
package com.ralsavan.country.seller.framework.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class KannerView_ViewBinding implements Unbinder {
  private KannerView target;

  @UiThread
  public KannerView_ViewBinding(KannerView target) {
    this(target, target);
  }

  @UiThread
  public KannerView_ViewBinding(KannerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.i_indicator, "field 'mIndicator'", Indicator.class);
    target.mVpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'mVpAd'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KannerView target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mVpAd = null;
  }
}
