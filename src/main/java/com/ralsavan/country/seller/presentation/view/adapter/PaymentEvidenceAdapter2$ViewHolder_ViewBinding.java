/*
 * The constructor sets the holder's single ivEvidence field and throws if iv_evidence is missing
 * or is not an ImageView. unbind may run once: it clears that field, and a repeated call throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of PaymentEvidenceAdapter2.ViewHolder into its fields, and clears them again on unbind.
 */
public class PaymentEvidenceAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a second unbind is detected.
   */
  private PaymentEvidenceAdapter2.ViewHolder target;

  public PaymentEvidenceAdapter2$ViewHolder_ViewBinding(final PaymentEvidenceAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.ivEvidence = Utils.findRequiredViewAsType(source, R.id.iv_evidence, "field 'ivEvidence'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentEvidenceAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvidence = null;
  }
}
