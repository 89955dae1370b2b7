/*
 * Dagger subcomponent that fills a MessageFragment's @Inject fields from MessageModule's bindings
 * plus those of the parent component that creates it.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.MessageModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.MessageFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = MessageModule.class)
public interface MessageComponent extends BaseComponent {

    void inject(MessageFragment messageFragment);

}
