/*
 * Module with no provider methods; the component builder only null-checks an instance and keeps
 * none.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import dagger.Module;

@Module
public class OneLevelDataModule {

}
