/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.garterex.oa.provider;

public class CustomerInfoToBusManag {
}
