/*
 * Declares an empty class with no fields or methods.
 */
package com.ralsavan.country.seller.framework.utils.base;

public class MyBeanUtils {
}
