/*
 * Dagger subcomponent with its own SpecialScope, used only to fill the @Inject members of a
 * SpecialInjectObject from SpecialModule.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.data.model.SpecialInjectObject;
import com.ralsavan.country.seller.di.module.SpecialModule;
import com.ralsavan.country.seller.di.scope.SpecialScope;

import dagger.Subcomponent;

@SpecialScope
@Subcomponent(
        modules = SpecialModule.class
)
public interface SpecialComponent {
    void injectSpecialObject(SpecialInjectObject specialInjectObject);
}
