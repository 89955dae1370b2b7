/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package com.ralsavan.country.seller.di.module;

import dagger.Module;

@Module
public class MyCategoryDataModule {
}
