/*
 * Qualifier that Dagger matches only to the binding carrying it, which separates it from other
 * bindings of the same type.
 */
package com.ralsavan.country.seller.di.qualifier.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BaseUrlCommon {
}
