/*
 * Empty component interface marked @Singleton that extends BaseComponent and declares no provision
 * methods.
 */
package com.ralsavan.country.seller.di.component.base;

import javax.inject.Singleton;

@Singleton
public interface FragmentComponent extends BaseComponent {


}
