/*
 * Dagger subcomponent that fills a MessengerFragment's @Inject fields from MessengerModule's
 * bindings together with whatever the parent component that creates it provides.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.MessengerModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.MessengerFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = MessengerModule.class)
public interface MessengerComponent extends BaseComponent{
    void inject(MessengerFragment messengerFragment);
}
