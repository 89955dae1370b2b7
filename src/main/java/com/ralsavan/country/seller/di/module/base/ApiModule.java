/*
 * Declares a Dagger module that contributes no bindings at all.
 */
package com.ralsavan.country.seller.di.module.base;

@dagger.Module
public final class ApiModule {
}
