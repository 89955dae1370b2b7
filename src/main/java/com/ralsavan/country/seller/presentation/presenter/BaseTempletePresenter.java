/*
 * Skeleton presenter for a screen on BaseTemplateContract. Construction only hands the context and
 * view to BasePresenter, and every lifecycle callback does nothing. TestPresenter extends this
 * class, so anything added to these callbacks also runs there unless it is overridden.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.base.BaseTemplateContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Template presenter to copy when adding a screen (goes with BaseTemplateContract): the view comes
 * in through the constructor, every lifecycle step is empty.
 */
@PerActivity
public class BaseTempletePresenter extends BasePresenter<BaseTemplateContract.View> implements BaseTemplateContract.Presenter {

    /**
     * Takes the context bound under the ActivityContext qualifier, plus the view, and passes both
     * straight to BasePresenter.
     */
    @Inject
    public BaseTempletePresenter(@ActivityContext Context context, BaseTemplateContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
