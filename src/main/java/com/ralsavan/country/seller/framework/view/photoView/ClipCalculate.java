/*
 * Declares one method, calculateTop, that returns a float on request.
 */
package com.ralsavan.country.seller.framework.view.photoView;

public interface ClipCalculate {
    float calculateTop();
}
