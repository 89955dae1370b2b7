/*
 * Declares an empty Dagger module, so including it contributes no bindings.
 */
package com.ralsavan.country.seller.di.module;

import dagger.Module;

@Module
public class ProductKeywordDataModule {

}
