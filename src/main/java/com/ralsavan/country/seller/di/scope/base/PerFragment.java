/*
 * Dagger scope that keeps scoped bindings as one instance for each component bearing it.
 */
package com.ralsavan.country.seller.di.scope.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
