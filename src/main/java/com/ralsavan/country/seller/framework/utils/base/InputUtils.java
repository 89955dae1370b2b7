/*
 * Soft keyboard helpers for EditText fields.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers.
 */
public class InputUtils {

    private InputUtils() {
    }

    /**
     * Focuses the field and asks for the soft keyboard for it.
     */
    public static void getSoftInput(EditText editText) {
        // The field has to be focusable, including in touch mode, before requestFocus can succeed;
        // without that the keyboard has no target.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request, not a force; the system may decline to show the
            // keyboard.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
