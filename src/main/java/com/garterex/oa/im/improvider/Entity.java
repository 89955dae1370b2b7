/*
 * Runtime retention lets the provider read these values by reflection while the app runs; the
 * annotation can be placed on classes only.
 */
package com.garterex.oa.im.improvider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a table of OaProvidersSupplier: uriIdentity is the UriMatcher code of its
 * content URI (content://authority/table), table the SQLite table and fields its columns, the
 * ones a query may ask for.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Entity {

	int uriIdentity();

	String table();

	String[] fields();
}
