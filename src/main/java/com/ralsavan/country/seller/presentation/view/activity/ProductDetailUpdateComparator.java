/*
 * Orders ProductDetailPromoteBeen items for sorting. When both have an isFlash value of 0, they
 * are ordered by their timeLeft values in ascending order; otherwise they are ordered by the
 * difference of their isFlash values.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.data.model.ProductDetailPromoteBeen;

import java.util.Comparator;

public class ProductDetailUpdateComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator takes Objects, so any other element type fails here with a
        // ClassCastException.
        ProductDetailPromoteBeen l = (ProductDetailPromoteBeen) o1;
        ProductDetailPromoteBeen r = (ProductDetailPromoteBeen) o2;
        if (r.getIsFlash() == 0 && l.getIsFlash() == 0) {
            long timeLeftl;
            long timeLeftr;
            // time left may arrive in scientific notation, e.g. "1.5E9"
            if (l.getTimeLeft().contains("E")) {
                // The mantissa and exponent are parsed separately. For "2.5E3", temp is
                // ["2.5","3"], which gives 2.5 × 10^3 = 2500; the cast to long drops any fraction.
                String[] temp = l.getTimeLeft().split("E");
                timeLeftl = (long) (Double.parseDouble(temp[0]) * Math.pow(10, Double.parseDouble(temp[1])));
            } else {
                // Plain values must be whole numbers; Long.parseLong throws on a decimal point or
                // on text.
                timeLeftl = Long.parseLong(l.getTimeLeft());
            }
            if (r.getTimeLeft().contains("E")) {
                String[] temp = r.getTimeLeft().split("E");
                timeLeftr = (long) (Double.parseDouble(temp[0]) * Math.pow(10, Double.parseDouble(temp[1])));
            } else {
                timeLeftr = Long.parseLong(r.getTimeLeft());
            }
            // The two times are compared as longs, so the order holds however far apart they are.
            return Long.compare(timeLeftl, timeLeftr);
        }
        // Example: isFlash 1 against 0 gives 1, so the flash item sorts after the other. Two items
        // with the same nonzero isFlash compare as equal whatever their timeLeft.
        return l.getIsFlash() - r.getIsFlash();
    }
}
