/*
 * Presenter for the screen behind ShowImageContract. Construction passes the injected context and
 * view to BasePresenter, and it reacts to no lifecycle callback.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.base.ShowImageContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the image viewer; the viewer works on the images it was started with, so there is
 * nothing to load.
 */
@PerActivity
public class ShowImagePresenter extends BasePresenter<ShowImageContract.View> implements ShowImageContract.Presenter {

    /**
     * Takes the context bound under the ActivityContext qualifier, plus the view, and passes both
     * to BasePresenter.
     */
    @Inject
    public ShowImagePresenter(@ActivityContext Context context, ShowImageContract.View view) {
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
