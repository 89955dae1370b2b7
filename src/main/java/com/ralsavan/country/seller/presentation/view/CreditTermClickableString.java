/*
 * A clickable span for credit-term text whose click handler does nothing at all.
 */
package com.ralsavan.country.seller.presentation.view;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 信用期限点击spannableString
 */
public class CreditTermClickableString extends ClickableSpan {

    @Override
    public void onClick(View widget) {
    }
}
