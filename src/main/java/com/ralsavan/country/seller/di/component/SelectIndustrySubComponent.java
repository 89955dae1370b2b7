package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.SelectIndustrySubModule;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectIndustryFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectedIndustryFragment;

import dagger.Subcomponent;

/**
 * Child of SelectIndustryComponent, reached through getMessageComponent. It has its own
 * PerFragment scope below its parent's PerActivity scope, as Dagger requires of a subcomponent;
 * each of its presenters is one per subcomponent.
 */
@PerFragment
@Subcomponent(
        modules = {SelectIndustrySubModule.class, OrderDataModule.class}
)
public interface SelectIndustrySubComponent extends ActivityComponent {
    // inject2 has its own name so the two fragment injectors are easy to tell apart at call sites.
    void inject(SelectIndustryFragment selectIndustryFragment);
    void inject2(SelectedIndustryFragment selectedIndustryFragment);
}
