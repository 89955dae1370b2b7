/*
 * Declares a Dagger module with no bindings, so including it in a component adds nothing to the
 * graph.
 */
package com.ralsavan.country.seller.di.module;

@dagger.Module
public class ApplicationDaoModule {
}
