/*
 * Callback that receives three floats on each call: pan, clipVWidth and clipVHeight.
 */
package com.ralsavan.country.seller.framework.view.photoView;

public interface OnRotateListener {
    void onRotate(float pan, float clipVWidth, float clipVHeight);
}
