/*
 * Qualifier that tells Dagger apart bindings of one type, and runtime retention keeps it readable
 * by reflection.
 */
package com.ralsavan.country.seller.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Main {
}
