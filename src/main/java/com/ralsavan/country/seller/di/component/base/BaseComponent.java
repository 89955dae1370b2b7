/*
 * Empty marker type extended by the activity, application, fragment and net component interfaces.
 */
package com.ralsavan.country.seller.di.component.base;

public interface BaseComponent {
}
