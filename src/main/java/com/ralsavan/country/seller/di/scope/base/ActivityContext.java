/*
 * Qualifier that Dagger uses to choose between bindings sharing one type; it is kept at runtime.
 */
package com.ralsavan.country.seller.di.scope.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
