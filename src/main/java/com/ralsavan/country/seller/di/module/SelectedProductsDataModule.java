/*
 * An empty Dagger module: it declares no provider methods and holds no state.
 */
package com.ralsavan.country.seller.di.module;

import dagger.Module;

@Module
public class SelectedProductsDataModule {
}
