/*
 * Declares no bindings, so it adds nothing to a component's graph.
 */
package com.ralsavan.country.seller.di.module;

import dagger.Module;

@Module
public class CreditActivateDataModule {
}
