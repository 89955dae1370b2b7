/*
 * Empty interface extending BaseComponent; it declares no members of its own.
 */
package com.ralsavan.country.seller.di.component.base;

public interface NetComponent extends BaseComponent{
}
