/*
 * Price helpers that parse decimal strings into BigDecimal, apply a percentage discount, round in
 * two steps, and format whole amounts with thousands separators. A string that cannot be parsed
 * makes the BigDecimal constructors throw, while numberFormat falls back to 0.
 */
package com.ralsavan.country.seller.framework.utils.base;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtils {

    /**
     * discount is the percentage taken off. Example: "19.99" with 15 gives 0.1999 × 85 = 16.9915,
     * which rounds HALF_DOWN to "16.99". Dividing by 100 always terminates, so divide cannot throw
     * here.
     */
    public static String getDiscountPrice(String primaryPriceStr, double discount) {
        BigDecimal price = new BigDecimal(primaryPriceStr);
        BigDecimal discountPrice = price.divide(new BigDecimal(100)).
                multiply(new BigDecimal(100 - discount))
                .setScale(2, BigDecimal.ROUND_HALF_DOWN);
        return discountPrice.toString();
    }

    /**
     * Rounds the price to 2 decimals first and does not round the product. Example: "10.005" with
     * 15 gives 10.00 (the tie goes down), then 0.1000 × 85 = 8.5.
     */
    public static double calculateDiscountPrice(String primaryPriceStr, int discount) {
        BigDecimal price = new BigDecimal(primaryPriceStr);
        BigDecimal discountPrice = price.setScale(2, BigDecimal.ROUND_HALF_DOWN).
                divide(new BigDecimal(100)).multiply(new BigDecimal(100 - discount));
        return discountPrice.doubleValue();
    }

    /**
     * Rounds HALF_DOWN to 2 decimals, then HALF_UP to a whole number. Example: "2.495" becomes
     * 2.49 and then "2"; "2.5" becomes 2.50 and then "3".
     */
    public static String getRoundHalf(String doPrice) {
        BigDecimal bigDecimal = new BigDecimal(doPrice);
        return new BigDecimal(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Same two steps, but the second rounds to 1 decimal. Example: "2.345" becomes 2.34 and then
     * 2.3.
     */
    public static double getRoundHalf2(String doPrice) {
        BigDecimal bigDecimal = new BigDecimal(doPrice);
        return new BigDecimal(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String getRoundHalfAndShowPrice(String doPrice) {

        // Null input shows as "0" instead of failing in the BigDecimal constructor.
        if (doPrice == null) {
            return "0";
        }

        String tempPrice = BigDecimalUtils.getRoundHalf(doPrice);
        return numberFormat(tempPrice);
    }

    public static String numberFormat(String price) {
        DecimalFormat df;
        if (price == null) {
            return "0";
        }
        if (price.indexOf(".") > 0) {
            switch (price.length() - price.indexOf(".") - 1) {
                case 0:
                    df = new DecimalFormat("###,##0");
                    break;
                case 1:
                    df = new DecimalFormat("###,##0.0");
                    break;
                case 2:
                    df = new DecimalFormat("###,##0.00");
                    break;
                case 3:
                    df = new DecimalFormat("###,##0.000");
                    break;
                case 4:
                    df = new DecimalFormat("###,##0.0000");
                    break;
                case 5:
                    df = new DecimalFormat("###,##0.00000");
                    break;
                default:
                    df = new DecimalFormat("###,##0");
            }
        } else {
            df = new DecimalFormat("###,##0");
        }
        // The result is always formatted without decimal places
        DecimalFormat formatter = new DecimalFormat("###,##0");
        // A string that cannot be parsed leaves y at 0, so the result is "0".
        double y = 0.00;
        try {
            y = Double.parseDouble(price);
        } catch (Exception e) {
        }
        // Example: "1234567.89" becomes "1,234,568".
        return formatter.format(y);
    }
}
