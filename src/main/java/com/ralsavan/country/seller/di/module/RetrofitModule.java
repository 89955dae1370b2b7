/*
 * Dagger module carrying the Singleton annotation but declaring no provides methods.
 */
package com.ralsavan.country.seller.di.module;

import javax.inject.Singleton;

import dagger.Module;

@Module
@Singleton
public class RetrofitModule {
}
