/*
 * Injectable subclass of BaseTempletePresenter that adds nothing, so it keeps the template's empty
 * lifecycle.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.base.BaseTemplateContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;

import javax.inject.Inject;

/**
 * A copy of the template presenter, for trying a screen out.
 */
@PerActivity
public class TestPresenter extends BaseTempletePresenter {

    /**
     * Passes the injected context and view straight up to BaseTempletePresenter.
     */
    @Inject
    public TestPresenter(@ActivityContext Context context, BaseTemplateContract.View view) {
        super(context, view);
    }
}
